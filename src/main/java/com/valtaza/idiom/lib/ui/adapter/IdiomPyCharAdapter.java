/*
 * Binds string character tiles and marks them when clicked. onClickChar paints a tile as right or
 * wrong and stores the outcome in the view tag, and isRightClickedView reads that tag back.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.databinding.ItemIdiomPyCharBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yyxm.qqdm.sjbfl.R;

@Keep
public class IdiomPyCharAdapter extends BaseDBRVAdapter<String, ItemIdiomPyCharBinding> {

    private String nextExpectChar;

    public IdiomPyCharAdapter() {
        super(R.layout.item_idiom_py_char, 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomPyCharBinding> holder, String s) {
        ItemIdiomPyCharBinding db = holder.getDataBinding();
        db.tvChar.setBackgroundResource(R.drawable.ic_idiom_char_normal_bg);
        db.tvChar.setText(s);
        db.tvChar.setTextColor(getContext().getResources().getColor(R.color.idiom_char_normal));
        holder.itemView.setTag(Boolean.FALSE);
    }

    public boolean isRightClickedView(@NonNull View view) {
        // Reads the Boolean tag set by convert or onClickChar; it is true only after onClickChar
        // was called with right set.
        return (boolean) view.getTag();
    }

    public void onClickChar(@NonNull View view, boolean right) {
        TextView tvChar = view.findViewById(R.id.tvChar);
        tvChar.setTextColor(getContext().getResources().getColor(R.color.idiom_char_click));
        tvChar.setBackgroundResource(right ? R.drawable.ic_idiom_char_right_bg : R.drawable.ic_idiom_char_err_bg);
        // Keeping the outcome on the view lets isRightClickedView answer from the view alone,
        // without a lookup in the data.
        view.setTag(right);
    }
}
