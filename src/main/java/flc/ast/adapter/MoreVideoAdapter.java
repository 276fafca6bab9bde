/*
 * Binds StkResourceBean video entries to item_more_video cards that show only a preview image, a
 * name and a description, with no playback. The preview URL is the thumbnail if one is present,
 * otherwise the read URL. Glide loads it asynchronously and caches it on disk.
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

public class MoreVideoAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public class VideoProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResourceBean item) {
            RoundImageView ivMoreVideoImage = baseViewHolder.getView(R.id.ivMoreVideoImage);
            // For example, an entry with thumbnail_url set loads that URL, and one with a null or
            // "" thumbnail_url loads read_url. Glide first shows a copy at one tenth of the size,
            // because of thumbnail(0.1f), while the full image loads.
            String imageUrl = TextUtils.isEmpty(item.getThumbnail_url()) ? item.getRead_url() : item.getThumbnail_url();
            //缓存使用原来的大小
            Glide.with(getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(ivMoreVideoImage);
            // The name and description are set on every bind so that a reused view never keeps a
            // previous entry's text.
            baseViewHolder.setText(R.id.tvMoreVideoName, item.getName());
            baseViewHolder.setText(R.id.tvMoreVideoDesc, item.getDesc());
        }
    }

    public MoreVideoAdapter() {
        super(2);
        addItemProvider(new VideoProvider());
    }
}
