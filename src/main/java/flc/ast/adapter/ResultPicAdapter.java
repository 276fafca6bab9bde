/*
 * Shows the picked media items as rounded image tiles, loading each one from the path in its
 * SelectMediaEntity. Two providers are registered: a StkEmptyProvider built with 75, and
 * ResultPicProvider, which handles view type 1.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import yyxm.qqdm.sjbfl.R;

public class ResultPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public class ResultPicProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_result_pic;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SelectMediaEntity item) {
            RoundImageView riv = baseViewHolder.getView(R.id.ivResultPicImage);
            // Glide loads the path asynchronously, so the tile stays empty until decoding
            // finishes. Glide also cancels any earlier request on this reused view, which stops a
            // late load from putting an old picture into a new row.
            Glide.with(getContext())
                .load(item.getPath())
                .into(riv);
        }
    }

    public ResultPicAdapter() {
        super(1);
        // The StkEmptyProvider is registered next to ResultPicProvider. Only ResultPicProvider
        // binds SelectMediaEntity images into item_result_pic.
        this.addItemProvider(new StkEmptyProvider<>(75));
        this.addItemProvider(new ResultPicProvider());
    }
}
