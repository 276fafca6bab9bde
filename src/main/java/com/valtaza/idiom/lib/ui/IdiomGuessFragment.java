/*
 * Runs the idiom-guess round: the top view shows the answer idiom's explanation and a vertical
 * list below offers candidate idioms. initData builds the game, the list and its click handler,
 * then calls onClickNext to load the first round. onClickNext asks IdiomGuessGame for the next
 * candidate list and reads the round's answer from the same game. A tap marks the row through the
 * adapter and compares it with that answer: a match opens the result dialog and plays the pass
 * sound, anything else plays the error sound. mGame must exist before onClickNext runs, which
 * initData ensures.
 */
package com.valtaza.idiom.lib.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessBottomBinding;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessTopBinding;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.game.IdiomGuessGame;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;

import flc.ast.adapter.IdiomGuessAdapter;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.inf.IRetCallback;

import yyxm.qqdm.sjbfl.R;

public class IdiomGuessFragment extends BaseIdiomSubPageFragment<LayoutIdiomGuessTopBinding, LayoutIdiomGuessBottomBinding> {

    private IdiomGuessGame mGame;
    private IdiomGuessAdapter mGuessAdapter;

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_idiom_guess_bottom;
    }

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_guess;
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.layout_idiom_guess_top;
    }

    @Override
    public void initData() {
        mGame = new IdiomGuessGame();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBottomBinding.recyclerView.setLayoutManager(layoutManager);
        mBottomBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 15dp of space below each row only, so rows are separated without padding on
                // the other sides.
                outRect.set(0, 0, 0, SizeUtils.dp2px(15.0F));
            }
        });
        mGuessAdapter = new IdiomGuessAdapter();
        mGuessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter is told about the tap before the answer check, so the tapped row is
                // marked whether it is right or wrong.
                mGuessAdapter.onClick(position);
                Idiom item = mGuessAdapter.getItem(position);
                Idiom correctIdiom = mGame.getAnswerIdiom();
                // Compares with equals against the game's current answer, so a candidate matches
                // whenever it equals that idiom.
                if (item.equals(correctIdiom)) {
                    showGameRetDialog(true);
                    mSoundManager.playPass();
                } else {
                    mSoundManager.playError();
                }
            }
        });
        mBottomBinding.recyclerView.setAdapter(mGuessAdapter);
        // Loads the first round; it must come after mGame and mGuessAdapter are set above, because
        // the callback uses both.
        onClickNext();
    }

    @Override
    public void onClickNext() {
        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> idiomList) {
                // A null or empty list means no further round; the toast is shown and the current
                // board and countdown are left as they are.
                if (idiomList == null || idiomList.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                // Read only after next has delivered the list, so the answer belongs to the new
                // round and not the old one.
                Idiom correctIdiom = mGame.getAnswerIdiom();
                mTopBinding.textView.setText(correctIdiom.getExplanation());
                mGuessAdapter.setNewInstance(idiomList);
                // The answer is passed to the adapter after the new list is set, so the adapter
                // holds both the rows and the answer for the same round.
                mGuessAdapter.setAnswerIdiom(correctIdiom);

                restartCountDownTime();
            }
        });
    }
}
