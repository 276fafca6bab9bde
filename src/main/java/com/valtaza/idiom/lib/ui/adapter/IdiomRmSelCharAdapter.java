/*
 * Holds the slots of the answer being built, with one slot marked as selected. setTipPosition
 * moves the selection and blanks that slot and every slot after it. concatItemsToIdiom joins the
 * slots into the answer string.
 */
package com.valtaza.idiom.lib.ui.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmSelCharBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yyxm.qqdm.sjbfl.R;

@Keep
public class IdiomRmSelCharAdapter extends BaseDBRVAdapter<String,ItemIdiomRmSelCharBinding> {

    private int selPosition = 0;

    public IdiomRmSelCharAdapter() {
        super(R.layout.item_idiom_rm_sel_char, 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomRmSelCharBinding> holder, String item) {
        ItemIdiomRmSelCharBinding db = holder.getDataBinding();
        db.tvChar.setText(item);
        // Compared against the holder's position, so a changed selPosition shows only after the
        // rebind done in setSelPosition.
        db.tvChar.setSelected(holder.getAdapterPosition() == selPosition);
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int i) {
        // Choosing the same index again skips the full rebind.
        if (this.selPosition == i) {
            return;
        }
        this.selPosition = i;
        notifyDataSetChanged();
    }

    /**
     * Example: with slots A, B, C, D, setTipPosition(2) selects slot 2 and leaves A, B, empty,
     * empty, which concatItemsToIdiom turns into AB.
     */
    public void setTipPosition(int i) {
        setSelPosition(i);

        for (; i < getDefItemCount(); i++) {
            setData(i, "");
        }
    }

    public String concatItemsToIdiom() {
        StringBuilder stringBuilder = new StringBuilder();
        int count = getDefItemCount();
        for (int i = 0; i < count; ++i) {
            String answer = getItem(i);
            // Empty slots add nothing, so the result may be shorter than the slot count.
            stringBuilder.append(answer);
        }
        return stringBuilder.toString();
    }
}
