/*
 * Shows background choices as a list of StickerBean items, each drawn from its icon resource with
 * a selection marker on top. One provider with view type 1 handles every item. The marker follows
 * each bean's isSelected flag, so it changes only when a bean's flag changes and its row is bound
 * again.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class AddBgAdapter extends StkProviderMultiAdapter<StickerBean> {
    /**
     * 背景添加provider
     */
    public class AddBgProvider extends BaseItemProvider<StickerBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_add_bg;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StickerBean item) {
            baseViewHolder.setImageResource(R.id.ivAddBgIcon,item.getStickerIcon());
            // Passing the negated flag hides the selector layout on unselected rows and shows it
            // on selected ones, so the visible marker matches the bean on each bind.
            baseViewHolder.setGone(R.id.llAddBgSelector, !item.isSelected());
        }
    }
    public AddBgAdapter() {
        super(1);
        this.addItemProvider(new AddBgProvider());
    }
}
