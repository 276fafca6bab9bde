/*
 * Runs a fill-in-the-blanks riddle level: the question is shown with a row of empty answer slots
 * and a grid of option characters, and the player taps characters into the slots. Progress is a
 * position in the riddle list, saved in RiddlePrefs under the classic twister key, so initData
 * resumes there and each move to a new riddle writes the new position.
 * mCharItemAdapter.hiddenPositions holds the grid cells used, in tap order, and
 * mCharItemSelAdapter.selPosition is the next slot to fill. The two move together when a character
 * is placed or the last one is taken back. A full row is compared with the trimmed answer.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.riddle.lib.model.BrainTwisterGamer;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefs;
import com.valtaza.riddle.lib.model.bean.BrainTwister;

import flc.ast.BaseAc;
import flc.ast.adapter.CharItemAdapter;
import flc.ast.adapter.CharItemSelAdapter;
import flc.ast.databinding.ActivityGuessRiddlesBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

import yyxm.qqdm.sjbfl.R;

/**
 * 猜谜语
 */
public class GuessRiddlesActivity extends BaseAc<ActivityGuessRiddlesBinding> {

    private CharItemSelAdapter mCharItemSelAdapter;
    private CharItemAdapter mCharItemAdapter;
    /**
     * Index in mBrainTwisterList of the riddle on screen, and also the value saved as progress.
     */
    private int mCurPlayPos = 0;
    private List<BrainTwister> mBrainTwisterList;
    private BrainTwister mBrainTwister;
    /**
     * Number of answer slots, taken from the answer's valid character count.
     */
    private int mAnswerLen;

    @Override
    public int onCreate() {
        return R.layout.activity_guess_riddles;
    }

    @Override
    public void initData() {
        mBrainTwisterList = BrainTwisterGamer.getInstance().getTwisters();

        if (mBrainTwisterList == null || mBrainTwisterList.size() == 0) return;

        // Saved positions count from the riddle with id 1. A list that starts with any other id is
        // reversed, so a list running from id 300 down to 1 becomes 1 to 300.
        if (mBrainTwisterList.get(0).getId() != 1) {
            Collections.reverse(mBrainTwisterList);
        }
        String kind = getString(R.string.classic);
        String prefKey = RiddlePrefs.getPassKey(RiddleConst.FuncType.TWISTER, kind);
        // Defaults to 0, the first riddle, when nothing has been saved.
        int beginPos = RiddlePrefs.sp.getInt(prefKey, 0);
        getSomeOnePassData(beginPos);
    }

    private void getSomeOnePassData(int pos) {
        mCurPlayPos = pos;
        String kind = getString(R.string.classic);
        //保存闯关数据
        String prefKey = RiddlePrefs.getPassKey(RiddleConst.FuncType.TWISTER, kind);
        // Progress is saved before the bounds check, so moving past the last riddle stores that
        // out-of-range position and later launches show the no-more toast.
        RiddlePrefs.sp.putInt(prefKey, mCurPlayPos);

        if (mBrainTwisterList == null || mBrainTwisterList.size() == 0) return;

        // A position at or past the end of the list yields null and the toast instead of a new
        // riddle.
        BrainTwister brainTwister = pos < mBrainTwisterList.size() ? mBrainTwisterList.get(pos) : null;
        if (brainTwister != null) {
            mBrainTwister = brainTwister;
            getNowPassData(mBrainTwisterList.get(pos));
        } else {
            ToastUtils.showShort(R.string.idiom_no_more_round);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivTips.setOnClickListener(this);

        // The answer slots scroll horizontally, and the option characters sit in a five-column
        // grid below them.
        mDataBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mCharItemSelAdapter = new CharItemSelAdapter();

        mDataBinding.rvAnswer.setAdapter(mCharItemSelAdapter);
        mCharItemSelAdapter.setOnItemClickListener(this);

        mDataBinding.rvChar.setLayoutManager(new GridLayoutManager(this, 5));
        mCharItemAdapter = new CharItemAdapter();
        mDataBinding.rvChar.setAdapter(mCharItemAdapter);
        mCharItemAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps that FastClickUtil reports as too fast are dropped.
        if (FastClickUtil.isFastClick()) return;

        if (adapter instanceof CharItemAdapter) {
            int selPos = mCharItemSelAdapter.selPosition;
            int answerLen = mCharItemSelAdapter.getRealDataCount();
            // When every slot is full, further character taps are ignored until a slot is cleared.
            if (selPos >= answerLen) return;
            String item = mCharItemAdapter.getItem(position);
            //将素字隐藏
            if (!mCharItemAdapter.hiddenPositions.contains(position)) {
                mCharItemSelAdapter.setData(selPos, item);
                mCharItemSelAdapter.setSelPosition(selPos + 1);
                mCharItemAdapter.hiddenPositions.add(position);
                mCharItemAdapter.notifyDataSetChanged();
                //判断结果
                if (mCharItemSelAdapter.selPosition == mCharItemSelAdapter.getRealDataCount()) {
                    StringBuilder builder = new StringBuilder();
                    // Joins the slot strings in slot order, one per item in the answer adapter.
                    int itemCount = mCharItemSelAdapter.getDefItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        builder.append(mCharItemSelAdapter.getItem(i));
                    }
                    String result = builder.toString();
                    if (result.equals(mBrainTwister.getAnswer().trim())) {
                        // Style 1 is set on a correct row, 2 on a wrong one, and 0 when play
                        // resumes.
                        mCharItemSelAdapter.setStyleType(1);
                        new IdiomGameRetDialog(this).setListener(new IdiomGameRetDialog.IdiomGameRetListener() {
                            @Override
                            public void onNext() {
                                mCharItemSelAdapter.setStyleType(0);
                                next();
                            }

                            @Override
                            public void onCancel() {
                                onBackPressed();
                            }
                        }).show();
                    } else {
                        mCharItemSelAdapter.setStyleType(2);
                    }
                }
            }
        } else if (adapter instanceof CharItemSelAdapter) {
            // Tapping any slot undoes the most recent placement, not the tapped slot. With 3
            // characters placed, the entry at index 2 of hiddenPositions is removed, showing that
            // grid cell again, and slot 2 is cleared and becomes the next to fill.
            List<Integer> hiddenPositions = mCharItemAdapter.hiddenPositions;
            if (hiddenPositions != null && hiddenPositions.size() != 0) {
                mCharItemSelAdapter.setStyleType(0);
                int selPos = mCharItemAdapter.hiddenPositions.size() - 1;
                mCharItemSelAdapter.setSelPosition(selPos);
                int lastPos = mCharItemAdapter.hiddenPositions.size() - 1;
                // remove gets an int, so it removes by index rather than by value.
                mCharItemAdapter.hiddenPositions.remove(lastPos);
                mCharItemAdapter.notifyDataSetChanged();
                mCharItemSelAdapter.setData(selPos, "");
                mCharItemSelAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTips && mBrainTwister != null) {
            // The tip button shows the full answer as a toast; with no riddle on screen it does
            // nothing.
            ToastUtils.showShort(mBrainTwister.getAnswer());
        }
    }

    private void next() {
        // Moves one list position forward; getSomeOnePassData saves the new position and handles
        // running past the end.
        getSomeOnePassData(mCurPlayPos + 1);
    }

    private void getNowPassData(BrainTwister brainTwister) {
        mDataBinding.tvTitle.setText(getString(R.string.idiom_pj_index, brainTwister.getId()));
        // Resets the fill cursor to the first slot before the slots are rebuilt.
        mCharItemSelAdapter.setSelPosition(0);

        mAnswerLen = brainTwister.getAnswerValidCharLen();
        List<String> sels = initSelAdapterData();
        mCharItemSelAdapter.setNewInstance(sels);

        mDataBinding.tvExplain.setText(brainTwister.getQuestion());
        // Asks BrainTwisterGamer for 20 option characters, then clears hiddenPositions so the new
        // grid starts with every cell visible.
        mCharItemAdapter.setList(BrainTwisterGamer.getInstance().getOptionChars(brainTwister, 20));
        mCharItemAdapter.hiddenPositions.clear();
    }

    /**
     * Builds one empty string per answer slot, so the slot count equals mAnswerLen.
     */
    private List<String> initSelAdapterData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mAnswerLen; i++) {
            list.add("");
        }
        return list;
    }
}
