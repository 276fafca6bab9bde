/*
 * Binds characters onto tiles whose background follows one adapter-wide styleType: 0 for the plain
 * look, 1 for correct, 2 for wrong. Each setter skips identical values and otherwise redraws every
 * item.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvSingerCharSelStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yyxm.qqdm.sjbfl.R;

public class CharItemSelAdapter extends BaseDBRVAdapter<String, ItemRvSingerCharSelStyleBinding> {

    /**
     * Shared by all items, so one change recolors the whole row rather than a single tile.
     */
    public int styleType;
    public int selPosition = 0;

    public CharItemSelAdapter() {
        super(R.layout.item_rv_singer_char_sel_style, 0);
    }


    @Override
    public void convert(BaseDataBindingHolder<ItemRvSingerCharSelStyleBinding> holder, String s) {
        super.convert(holder, s);
        ItemRvSingerCharSelStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvChar.setText(s);
        // Values other than 0, 1 and 2 set no background, so a recycled tile keeps the background
        // it had before.
        switch (styleType) {
            case 0:
                dataBinding.tvChar.setBackgroundResource(R.drawable.kjx);
                break;
            case 1:
                dataBinding.tvChar.setBackgroundResource(R.drawable.zqjx);
                break;
            case 2:
                dataBinding.tvChar.setBackgroundResource(R.drawable.cwjx);
                break;
        }


    }

    public void setStyleType(int type) {
        if (styleType == type) {
            return;
        }
        styleType = type;
        notifyDataSetChanged();
    }

    public void setSelPosition(int pos) {
        if (selPosition == pos) {
            return;
        }
        selPosition = pos;
        notifyDataSetChanged();
    }
}
