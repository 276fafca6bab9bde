/*
 * Shows character stickers from StickerBean icon resources in the shared item_sticker layout. One
 * provider handles every item, and the rows have no selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class PeopleAdapter extends StkProviderMultiAdapter<StickerBean> {

    /**
     * 形象
     */
    public class PeopleProvider extends BaseItemProvider<StickerBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StickerBean item) {
            // The icon value is a drawable resource id, so the image is set synchronously on each
            // bind.
            baseViewHolder.setImageResource(R.id.ivStickerImage, item.getStickerIcon());
        }
    }
    public PeopleAdapter() {
        super(1);
        this.addItemProvider(new PeopleProvider());
    }
}
