/*
 * Binds one character per cell and hides each cell whose adapter position is listed in
 * hiddenPositions; a non-null character also makes its text view request focus.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvSingerCharStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yyxm.qqdm.sjbfl.R;

public class CharItemAdapter extends BaseDBRVAdapter<String, ItemRvSingerCharStyleBinding> {

    public CharItemAdapter() {
        super(R.layout.item_rv_singer_char_style, 0);
    }

    /**
     * Holds positions, not characters, and changing it does not redraw anything, so a change shows
     * only after the affected items are rebound.
     */
    public List<Integer> hiddenPositions = new ArrayList<>();


    @Override
    public void convert(BaseDataBindingHolder<ItemRvSingerCharStyleBinding> holder, String s) {
        super.convert(holder, s);
        ItemRvSingerCharStyleBinding dataBinding = holder.getDataBinding();
        int pos = holder.getBindingAdapterPosition();
        dataBinding.tvChar.setText(s);
        // Visibility is set both ways, so a recycled holder keeps no hidden state from an earlier
        // position.
        dataBinding.tvChar.setVisibility(hiddenPositions.contains(pos) ? View.GONE : View.VISIBLE);
        if (s != null) {
            dataBinding.tvChar.requestFocus();
        }
    }
}
