/*
 * Binds StkResourceBean entries to the larger item_more_message cards, each with an image, a name
 * and a description. Only the layout and view ids differ from the single-row message list. The
 * image comes from the thumbnail URL or, failing that, the read URL, and Glide loads it
 * asynchronously.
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

public class MoreMessageAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public class MoreMessageProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_message;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResourceBean item) {
            RoundImageView ivMoreMessageImage = baseViewHolder.getView(R.id.ivMoreMessageImage);
            // A null or "" thumbnail_url makes the load use read_url. Because of thumbnail(0.1f),
            // a copy at one tenth of the size shows first, and DiskCacheStrategy.ALL keeps both
            // the original and the decoded images on disk for later binds.
            String imageUrl = TextUtils.isEmpty(item.getThumbnail_url()) ? item.getRead_url() : item.getThumbnail_url();
            //缓存使用原来的大小
            Glide.with(getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .into(ivMoreMessageImage);
            // A null name or desc is shown as empty text. The rows have no click or selection
            // state of their own.
            baseViewHolder.setText(R.id.tvMoreMessageName, item.getName());
            baseViewHolder.setText(R.id.tvMoreMessageDesc, item.getDesc());
        }
    }

    public MoreMessageAdapter() {
        super(2);
        addItemProvider(new MoreMessageProvider());
    }
}
