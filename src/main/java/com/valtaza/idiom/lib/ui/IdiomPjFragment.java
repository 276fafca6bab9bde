/*
 * Runs the idiom-fill puzzle: a 10-column grid of answer cells on top and a 6-column pool of
 * characters below, both filled from the current IdiomPj. The player first taps an answer cell to
 * select it, then taps a pool character; ViewFlyAnimator flies the tapped view to the cell, and
 * only when the flight ends is the character written in. Once no empty cell is left, the board is
 * checked for a pass or the wrong cells are reset. Tapping a filled answer cell flies its
 * character back to the pool. The first puzzle comes from the arguments set by newInstance;
 * onClickNext loads the puzzle with the next id, records that id in preferences, and restarts the
 * countdown, whose length grows with the puzzle's idiom count.
 */
package com.valtaza.idiom.lib.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPjBottomBinding;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPjTopBinding;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCharAdapter;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;

import loader.IdiomPjTask;

import storage.IdiomPjPrefs;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

import yyxm.qqdm.sjbfl.R;

public class IdiomPjFragment extends BaseIdiomSubPageFragment<LayoutIdiomPjTopBinding, LayoutIdiomPjBottomBinding> {

    /**
     * The puzzle on screen: read from the arguments in initData and replaced by each round loaded
     * in onClickNext, which reads its id to find the next one.
     */
    public IdiomPj mIdiomPj;
    private IdiomPjCellAdapter mCellAdapter;
    private IdiomPjCharAdapter mCharAdapter;
    /**
     * One animator shared by both grids; while it runs, every item click is ignored.
     */
    private ViewFlyAnimator mViewFlyAnimator;

    @Override
    public void onClickNext() {
        RxUtil.get(new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj idiomPj) {
                if (idiomPj == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                mIdiomPj = idiomPj;
                // Stores the id of the puzzle just loaded under "key_idiom_pj_pass"; for example,
                // moving on from id 7 loads and saves id 8. apply writes the preference in the
                // background.
                int id = idiomPj.getId();
                IdiomPjPrefs.INSTANCE.prefs.edit().putInt("key_idiom_pj_pass", id).apply();
                mCellAdapter.updatePjCells(idiomPj);
                mCharAdapter.updatePjCells(idiomPj);
                // Replays the top grid's layout animation so the new cells animate in.
                mTopBinding.recyclerView.scheduleLayoutAnimation();

                restartCountDownTime();
            }
        }, new IdiomPjTask(mIdiomPj.getId() + 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dropping clicks during a flight stops a second flight from starting on cells whose state
        // has not been updated yet.
        if (mViewFlyAnimator.isAnimRunning()) {
            return;
        }
        if (adapter instanceof IdiomPjCellAdapter) {
            // 点击答案处的汉字，使其飞回汉字库
            mCellAdapter.selPos = position;
            // Redraws the top grid so the new selection shows before the character, if any, flies
            // back.
            mCellAdapter.notifyDataSetChanged();
            IdiomPjCell cell = mCellAdapter.getItem(position);
            IdiomPjCell selectedCell = cell.getSelWordCell();
            // An empty cell only becomes selected; no character moves, and the click sound still
            // plays.
            if (selectedCell != null) {
                View cellView = mCharAdapter.findCellView(selectedCell);
                mViewFlyAnimator.start(view, cellView, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        // The pool character is made visible again only when the flight lands, so
                        // it does not show in two places at once.
                        selectedCell.setSelected(false);
                        mCharAdapter.notifyDataSetChanged();
                    }
                });
                // The answer cell is cleared at once, before the animation ends, so the cell
                // appears empty while the character is in flight.
                cell.setSelWordCell(null);
                mCellAdapter.notifyDataSetChanged();
            }
            mSoundManager.playClick();
            return;
        }
        // A pool tap needs a selected answer cell as its target; without one the tap plays the
        // error sound and shows a toast.
        IdiomPjCell selectedCell = mCellAdapter.getSelCell();
        if (selectedCell == null) {
            mSoundManager.playError();
            ToastUtils.showShort(R.string.idiom_sel_cell_first);
            return;
        }
        IdiomPjCell cell = (IdiomPjCell) adapter.getItem(position);
        // Marked selected before the flight so it disappears from the pool as the animated copy
        // leaves.
        cell.setSelected(true);
        mCharAdapter.notifyDataSetChanged();
        mSoundManager.playClick();
        // The flight's target is the view of the currently selected answer cell.
        View cellView = mCellAdapter.getSelCellView();
        mViewFlyAnimator.start(view, cellView, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                // An index of -1 means no empty answer cell is left; only then is the board
                // checked, a pass or else the wrong characters sent back.
                int index = mCellAdapter.fillSelCell(cell);
                if (index == -1) {
                    // 如果答对了
                    if (mCellAdapter.isPass()) {
                        mSoundManager.playPass();
                        showGameRetDialog(true);
                    } else {
                        mSoundManager.playError();
                        // 如果答错了
                        mCellAdapter.resetWrongCells();
                        // Redraws the pool so it matches the state left by resetWrongCells.
                        mCharAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initBottomView() {
        // Six characters per row in the pool.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        mBottomBinding.recyclerView.setLayoutManager(layoutManager);
        mCharAdapter = new IdiomPjCharAdapter();
        mCharAdapter.setOnItemClickListener(this);
        mCharAdapter.updatePjCells(mIdiomPj);
        mBottomBinding.recyclerView.setAdapter(mCharAdapter);
    }

    private void initTopView() {
        // Ten answer cells per row on the board.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 10);
        mTopBinding.recyclerView.setLayoutManager(layoutManager);
        mCellAdapter = new IdiomPjCellAdapter();
        mCellAdapter.setOnItemClickListener(this);
        mCellAdapter.updatePjCells(mIdiomPj);
        mTopBinding.recyclerView.setAdapter(mCellAdapter);
    }

    private void initViewFlyAnimator() {
        // Created in a post so it is built after the top grid has been laid out; until that
        // runnable runs, mViewFlyAnimator is null.
        mTopBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mViewFlyAnimator = new ViewFlyAnimator(getActivity());
            }
        });
    }

    /**
     * Puts the puzzle in the arguments as a Serializable under "data", the key initData reads it
     * back from.
     */
    public static IdiomPjFragment newInstance(IdiomPj idiomPj) {
        IdiomPjFragment fragment = new IdiomPjFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", idiomPj);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_idiom_pj_bottom;
    }

    @Override
    public View getButtons(ViewGroup buttonsRoot) {
        // Returns no button view for this page.
        return null;
    }

    @Override
    public int getCountDownDuration() {
        // Without a puzzle or an idiom list, the base class's duration is used. Otherwise the
        // limit is 30 for up to 2 idioms, 60 for 3 to 4, 90 for 5 to 6, and 150 above that; for
        // example, a 5-idiom puzzle gets 90.
        if (mIdiomPj == null) {
            return super.getCountDownDuration();
        }
        List<String> idiomList = mIdiomPj.getIdiomList();
        if (idiomList == null) {
            return super.getCountDownDuration();
        }
        int size = idiomList.size();
        if (size <= 2) {
            return 30;
        } else if (size <= 4) {
            return 60;
        } else if (size <= 6) {
            return 90;
        } else {
            return 150;
        }
    }

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_pp;
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.layout_idiom_pj_top;
    }

    @Override
    public void initData() {
        // The question view is set to wrap its content so its height follows the background set
        // below.
        ViewGroup.LayoutParams layoutParams = mDataBinding.quesView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDataBinding.quesView.setLayoutParams(layoutParams);
        mDataBinding.quesView.setBackgroundResource(R.drawable.ic_idiom_pj_ques_bg);
        mDataBinding.answerView.setBackgroundResource(R.drawable.ic_idiom_pj_answer_bg);
        // After layout, the top area takes the question view's measured height so the answer grid
        // fills the same space.
        mDataBinding.quesView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mTopBinding.getRoot().getLayoutParams();
                layoutParams.height = mDataBinding.quesView.getHeight();
                mTopBinding.getRoot().setLayoutParams(layoutParams);
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIdiomPj = (IdiomPj) bundle.getSerializable("data");
        }
        // Without a puzzle, neither grid nor the animator is built, and the method returns early.
        if (mIdiomPj == null) {
            return;
        }
        initTopView();
        initBottomView();
        initViewFlyAnimator();
    }
}
