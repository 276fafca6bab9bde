/*
 * Runs an idiom puzzle level: a grid of cells, some blank, plus a set of candidate characters,
 * loaded by IdiomPjTask and delivered through RxUtil. The player selects a cell and then taps a
 * character, which flies to that cell through mViewFlyAnimator and is filled in when the flight
 * ends. Tapping a filled cell empties it and flies its character back. When fillSelCell returns
 * -1, isPass decides between a result dialog and resetting the wrong cells. The level to start
 * from comes from IdiomPjPrefs, and each newly loaded level id is written back.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCharAdapter;

import loader.IdiomPjTask;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdiomPjBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import storage.IdiomPjPrefs;

import runnable.PostLayoutRunnable;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

import yyxm.qqdm.sjbfl.R;

public class IdiomPjActivity extends BaseAc<ActivityIdiomPjBinding> {

    /**
     * Level on screen; onClickNext derives the next id from it.
     */
    private IdiomPj mIdiomPj;
    private IdiomPjCharAdapter mCharAdapter;
    private IdiomPjCellAdapter mCellAdapter;
    /**
     * Read on every item tap to block input while a character is in flight.
     */
    public ViewFlyAnimator mViewFlyAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pj;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivTips.setOnClickListener(this);

        int currentId = IdiomPjPrefs.getPjPass();
        IdiomPjTask task = new IdiomPjTask(currentId);
        RxUtil.get(new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj data) {
                if (data == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                mDataBinding.tvTitle.setText(getString(R.string.idiom_pj_index, data.getId()));
                mIdiomPj = data;
                // Cells use a 10-column grid and characters a 6-column grid. Both adapters are
                // created only here, when the first level arrives, so a null result leaves them
                // unset.
                mDataBinding.rvCell.setLayoutManager(new GridLayoutManager(mContext, 10));
                mCellAdapter = new IdiomPjCellAdapter();
                mCellAdapter.setOnItemClickListener(IdiomPjActivity.this);
                mCellAdapter.updatePjCells(data);
                mDataBinding.rvCell.setAdapter(mCellAdapter);
                mDataBinding.rvChar.setLayoutManager(new GridLayoutManager(mContext, 6));
                mCharAdapter = new IdiomPjCharAdapter();
                mCharAdapter.setOnItemClickListener(IdiomPjActivity.this);
                mCharAdapter.updatePjCells(data);
                mDataBinding.rvChar.setAdapter(mCharAdapter);
                // Queued on rvCell instead of run now, so it runs after this callback returns and
                // the new adapters have been attached.
                mDataBinding.rvCell.post(new PostLayoutRunnable(IdiomPjActivity.this));
            }
        }, task);
    }

    @Override
    public void onClickCallback(View view) {
        // Until a level has loaded there are no adapters, and the tip does nothing.
        if (view == mDataBinding.ivTips && mCharAdapter != null) {
            //自动找到条目 发起一次点击事件到点击条目，后续效果根据点击位置走
            View cellView = mCharAdapter.findCellView(mCellAdapter.getSelCell());
            // findCellView may find no matching view, and then the tip does nothing.
            if (cellView != null) {
                cellView.performClick();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any tap while a character is flying is ignored, so cells and characters never change in
        // the middle of an animation.
        if (mViewFlyAnimator.isAnimRunning()) return;

        if (adapter instanceof IdiomPjCellAdapter) {
            // Tapping a cell makes it the selected cell, whether it is filled or blank.
            mCellAdapter.selPos = position;
            mCellAdapter.notifyDataSetChanged();
            final IdiomPjCell pjCell = mCellAdapter.getItem(position);
            IdiomPjCell selWordCell = pjCell.getSelWordCell();
            // A filled cell is emptied at once, but its character is shown as unselected again
            // only when the flight back to the grid ends.
            if (selWordCell != null) {
                View selWordCellView = mCharAdapter.findCellView(selWordCell);
                mViewFlyAnimator.start(view, selWordCellView, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        selWordCell.setSelected(false);
                        mCharAdapter.notifyDataSetChanged();
                    }
                });
                pjCell.setSelWordCell(null);
                //清空显示
                mCellAdapter.notifyDataSetChanged();
            }
        } else {
            // A character can be placed only after a cell is selected.
            if (mCellAdapter.getSelCell() == null) {
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }
            final IdiomPjCell wordCell = (IdiomPjCell) adapter.getItem(position);
            // The character is marked selected before it flies, and the cell is filled only in
            // onAnimEnd, so the grid and the cell change at different moments.
            wordCell.setSelected(true);
            mCharAdapter.notifyDataSetChanged();
            View endView = mCellAdapter.getSelCellView();
            mViewFlyAnimator.start(view, endView, new ViewFlyAnimator.IListener() {
                @Override
                public void onAnimEnd() {
                    // Only a return value of -1 leads to the pass check; any other value needs no
                    // further step here.
                    int idx = mCellAdapter.fillSelCell(wordCell);
                    if (idx == -1) {
                        if (mCellAdapter.isPass()) {  // 是否显示结束对话框
                            new IdiomGameRetDialog(IdiomPjActivity.this).setListener(new IdiomGameRetDialog.IdiomGameRetListener() {
                                @Override
                                public void onNext() {
                                    onClickNext();
                                }

                                @Override
                                public void onCancel() {
                                    onBackPressed();
                                }
                            }).show();
                        } else {
                            // Without a pass, the wrong cells are reset and the character grid is
                            // redrawn.
                            mCellAdapter.resetWrongCells();
                            mCharAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    public void onClickNext() {
        IRetCallback<IdiomPj> retCallback = new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj data) {
                if (data == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                mDataBinding.tvTitle.setText(getString(R.string.idiom_pj_index, data.getId()));
                mIdiomPj = data;
                int currentId = data.getId();
                // The new id is saved only once the level has loaded, so a null result keeps the
                // level stored before.
                IdiomPjPrefs.INSTANCE.prefs.edit().putInt("key_idiom_pj_pass", currentId).apply();
                // The existing adapters are refilled rather than recreated, so this path relies on
                // the first load in initView having created them.
                mCellAdapter.updatePjCells(data);
                mCharAdapter.updatePjCells(data);
                mDataBinding.rvCell.scheduleLayoutAnimation();  //动画处理
            }
        };
        // The next id is the current one plus one, so level 12 asks the task for level 13.
        IdiomPjTask task = new IdiomPjTask(mIdiomPj.getId() + 1);
        RxUtil.get(retCallback, task);
    }
}
