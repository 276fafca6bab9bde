/*
 * Shows text stickers from StickerBean icon resources in the shared item_sticker layout. One
 * provider with view type 1 handles every item, and the rows have no selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class TextAdapter extends StkProviderMultiAdapter<StickerBean> {
    /**
     * 文字
     */
    public class TextProvider extends BaseItemProvider<StickerBean> {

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
            // The icon is a drawable resource id, so each bind sets the image synchronously and
            // replaces whatever a reused view showed before.
            baseViewHolder.setImageResource(R.id.ivStickerImage, item.getStickerIcon());
        }
    }

    public TextAdapter() {
        super(1);
        this.addItemProvider(new TextProvider());
    }
}
