/*
 * Shows cartoon images from the icon resources of StickerBean items in the item_image_cartoon
 * layout. One provider handles every item, and the rows carry no selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class ImageCartoonAdapter extends StkProviderMultiAdapter<StickerBean> {
    /**
     * 漫画
     */
    public class ImageCartoonProvider extends BaseItemProvider<StickerBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image_cartoon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StickerBean item) {
            // The icon is a drawable resource id, so the image is set synchronously on each bind
            // without an image-loading request.
            baseViewHolder.setImageResource(R.id.ivImageCartoonImage, item.getStickerIcon());
        }
    }
    public ImageCartoonAdapter() {
        super(1);
        this.addItemProvider(new ImageCartoonProvider());
    }
}
