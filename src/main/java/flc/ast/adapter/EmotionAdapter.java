/*
 * Shows emotion stickers from StickerBean items as drawable icons. One provider handles every item
 * with the shared item_sticker layout, and there is no selection state, so each bind only sets the
 * image.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class EmotionAdapter extends StkProviderMultiAdapter<StickerBean> {
    /**
     * 表情
     */
    public class EmotionProvider extends BaseItemProvider<StickerBean> {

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
            // getStickerIcon is used as a drawable resource id rather than a path or URL, so the
            // image is set directly on bind without an asynchronous load.
            baseViewHolder.setImageResource(R.id.ivStickerImage, item.getStickerIcon());
        }
    }

    public EmotionAdapter() {
        super(1);
        this.addItemProvider(new EmotionProvider());
    }
}
