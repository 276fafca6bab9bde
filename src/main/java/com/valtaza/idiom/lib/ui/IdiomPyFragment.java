/*
 * Runs the pinyin round: the top view shows the answer idiom's pinyin, and a 4-column grid below
 * holds characters produced by IdiomGameUtil.getRandomChar from that idiom. Each tap is checked by
 * IdiomPyGame and the adapter marks the tapped view as right or wrong. When the game reports the
 * round is over, the answer's word, pinyin and explanation are shown, then the result dialog and
 * the pass sound. onClickNext loads the next answer, rebuilds the grid, hides the explanation
 * panel and restarts the countdown; initData calls it once after setup.
 */
package com.valtaza.idiom.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPyBottomBinding;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPyTopBinding;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.game.IdiomPyGame;
import com.valtaza.idiom.lib.model.util.IdiomGameUtil;
import com.valtaza.idiom.lib.ui.adapter.IdiomPyCharAdapter;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.inf.IRetCallback;

import yyxm.qqdm.sjbfl.R;

public class IdiomPyFragment extends BaseIdiomSubPageFragment<LayoutIdiomPyTopBinding, LayoutIdiomPyBottomBinding> {

    private IdiomPyCharAdapter mPyCharAdapter;
    private IdiomPyGame mGame;

    /**
     * Showing fills the panel with the word, its pinyin and its explanation; hiding only collapses
     * the panel with GONE and leaves the old text in place.
     */
    private void showOrHideExplain(boolean show) {
        Idiom correctIdiom = mGame.getAnswerIdiom();
        mBottomBinding.explainLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mBottomBinding.wordView.setText(correctIdiom.getWord() + ": " + correctIdiom.getPinyin());
            mBottomBinding.explainView.setText(correctIdiom.getExplanation());
        }
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_idiom_py_bottom;
    }

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_py_idiom;
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.layout_idiom_py_top;
    }

    @Override
    public void initData() {
        mGame = new IdiomPyGame();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mBottomBinding.recyclerView.setLayoutManager(layoutManager);
        mPyCharAdapter = new IdiomPyCharAdapter();
        mPyCharAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 本轮已结束或该字已点对时，忽略点击
                if (mGame.isThisRoundOver() || mPyCharAdapter.isRightClickedView(view)) {
                    return;
                }

                String item = mPyCharAdapter.getItem(position);
                // The game decides whether the character is right; the adapter then marks the view
                // with that result.
                boolean pressedRight = mGame.checkClickRightChar(item);
                mPyCharAdapter.onClickChar(view, pressedRight);

                if (pressedRight) {
                    // The round-over check runs only after a right tap, so only a right tap can
                    // end the round here.
                    if (mGame.isThisRoundOver()) {
                        showOrHideExplain(true);
                        showGameRetDialog(true);
                        mSoundManager.playPass();
                    } else {
                        mSoundManager.playClick();
                    }
                } else {
                    mSoundManager.playError();
                }
            }
        });
        mBottomBinding.recyclerView.setAdapter(mPyCharAdapter);
        onClickNext();
    }

    @Override
    public void onClickNext() {
        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> idiomList) {
                if (idiomList == null || idiomList.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                Idiom correctIdiom = mGame.getAnswerIdiom();
                // The answer is wrapped in a one-item list because getRandomChar takes a list of
                // idioms.
                List<Idiom> correctIdiomList = new ArrayList<>();
                correctIdiomList.add(correctIdiom);
                List<String> pinyinList = IdiomGameUtil.getRandomChar(correctIdiomList);
                mTopBinding.textView.setText(correctIdiom.getPinyin());
                mPyCharAdapter.setNewInstance(pinyinList);

                // Hides the previous round's explanation before the new countdown starts.
                showOrHideExplain(false);
                restartCountDownTime();
            }
        });
    }
}
