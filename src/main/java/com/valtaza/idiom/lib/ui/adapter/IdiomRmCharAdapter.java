/*
 * Shows a row of characters in which some positions are hidden and one can be highlighted as a
 * hint by blinking. Callers register hidden positions with addHidePos, then onTip supplies the
 * selected characters and the hint character and rebinds every item. For each item, convert
 * decides whether it stays hidden, and it starts a blink task on the first item that matches the
 * hint. A Handler on the main looper drives the blinking, and reset cancels it and clears all hint
 * state.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmCharBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yyxm.qqdm.sjbfl.R;

@Keep
public class IdiomRmCharAdapter extends BaseDBRVAdapter<String, ItemIdiomRmCharBinding> {

    private String mStrTip;

    private String mSelChars;

    private TipBlinkTask mTipTask;

    private Handler mHandler;

    /**
     * Adapter positions meant to be hidden; convert drops a position once mSelChars no longer
     * covers its character.
     */
    private List<Integer> mListHidePos = new ArrayList<Integer>();

    /**
     * Blinks one item view in 600 ms steps: hidden, shown, hidden, shown, hidden, then shown for
     * good once blinkCount reaches 5, about 3 s in all.
     */
    public class TipBlinkTask implements Runnable {
        public View itemView;
        public RecyclerView.ViewHolder holder;
        public int blinkCount = 0;

        public TipBlinkTask(RecyclerView.ViewHolder holder) {
            this.itemView = holder.itemView;
            this.holder = holder;
            blinkCount = 0;
        }

        @Override
        public void run() {

            final int adaPos = holder.getAdapterPosition();
            // A position that became hidden in the meantime ends the blinking and stays invisible.
            if (mListHidePos.contains(adaPos)) {
                itemView.setVisibility(View.INVISIBLE);
                return;
            }

            if (blinkCount >= 5) {
                itemView.setVisibility(View.VISIBLE);
                return;
            }

            if (blinkCount % 2 == 0) {
                itemView.setVisibility(View.INVISIBLE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

            // Reposts itself on the main looper; reset or a newer hint removes it from the queue.
            mHandler.postDelayed(this, 600);
            blinkCount++;
        }
    }

    public IdiomRmCharAdapter() {
        super(R.layout.item_idiom_rm_char, 0);
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void addHidePos(int pos) {
        mListHidePos.add(pos);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomRmCharBinding> holder, String s) {
        // Each hidden position uses up one occurrence of its character in mSelChars, the hidden
        // positions before it first, so repeated characters are matched one for one and a rebind
        // gives the same answer.
        if (!TextUtils.isEmpty(mSelChars)) {
            final int pos = holder.getAdapterPosition();
            if (mListHidePos.contains(pos)) {
                int used = 0;
                for (int hidePos : mListHidePos) {
                    if (hidePos < pos && s.equals(getItem(hidePos))) used++;
                }
                // Counts s in mSelChars by the length lost when every s is removed. Example:
                // hidden positions 2 and 5 both hold A, so binding 5 gives used 1. With mSelChars
                // AA the count is 2 > 1 and the item stays hidden. With A alone the count is 1, so
                // position 5 is dropped from the list and shown.
                if (mSelChars.length() - mSelChars.replace(s, "").length() > used) {
                    holder.itemView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // Integer.valueOf makes this remove by value rather than by index.
                    mListHidePos.remove(Integer.valueOf(pos));
                }
            }
        }
        holder.itemView.setVisibility(View.VISIBLE);
        ItemIdiomRmCharBinding db = holder.getDataBinding();
        db.tvChar.setText(s);

        // Only the first bound item equal to the hint blinks, because mStrTip is cleared at once.
        // Any older task is cancelled, so two blink tasks never run together.
        if (mStrTip != null && mStrTip.equals(s)) {
            mStrTip = null;

            if (mTipTask != null) {
                mHandler.removeCallbacks(mTipTask);
            }

            mTipTask = new TipBlinkTask(holder);
            mHandler.post(mTipTask);
        }
    }

    public void onTip(String selChars, String strTip) {
        mSelChars = selChars;
        mStrTip = strTip;
        // Rebinds every item so convert reapplies the hide rules and picks up the hint.
        notifyDataSetChanged();
    }

    public void reset() {
        mSelChars = null;
        mStrTip = null;
        if (mTipTask != null) {
            mHandler.removeCallbacks(mTipTask);
        }
        // With the list cleared, the rebind below shows every position again.
        mListHidePos.clear();
        notifyDataSetChanged();
    }
}
