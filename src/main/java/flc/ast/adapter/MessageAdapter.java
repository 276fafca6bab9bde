/*
 * Binds StkResourceBean entries to cards that show an image, a name and a description. The image
 * URL falls back from the thumbnail to the read URL, and Glide loads it asynchronously into a
 * rounded view. One provider with view type 1 handles every item.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

import yyxm.qqdm.sjbfl.R;

public class MessageAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public class MessageProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_message;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResourceBean item) {
            RoundImageView ivMessageImage = baseViewHolder.getView(R.id.ivMessageImage);
            // TextUtils.isEmpty counts both null and "" as missing. For example, a bean with no
            // thumbnail_url loads its read_url. thumbnail(0.1f) first shows a copy at one tenth of
            // the size until the full image arrives.
            String imageUrl = TextUtils.isEmpty(item.getThumbnail_url()) ? item.getRead_url() : item.getThumbnail_url();
            //缓存使用原来的大小
            Glide.with(getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(ivMessageImage);
            // TextView shows empty text for a null value, so a bean without a name or description
            // shows a blank field and does not throw.
            baseViewHolder.setText(R.id.tvMessageName, item.getName());
            baseViewHolder.setText(R.id.tvMessageDesc, item.getDesc());
        }
    }

    public MessageAdapter() {
        super(1);
        this.addItemProvider(new MessageProvider());
    }
}
