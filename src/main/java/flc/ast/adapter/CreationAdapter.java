/*
 * Lists saved works as thumbnails loaded from their paths, each with a play badge and a selection
 * checkbox. The single provider reads the adapter's selectMode field on each bind, so a new
 * selectMode value reaches only the rows bound after it is set, such as after a full refresh.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.u;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CreationBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import yyxm.qqdm.sjbfl.R;

public class CreationAdapter extends StkProviderMultiAdapter<CreationBean> {

    //选中模式，为1时隐藏选择框
    public int selectMode;


    /**
     * 作品
     */
    public class CreationProvider extends BaseItemProvider<CreationBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_creation;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, CreationBean item) {
            RoundImageView ivCreationImage = baseViewHolder.getView(R.id.ivCreationImage);
            Glide.with(getContext()).load(item.getCreationPath()).into(ivCreationImage);
            // The play icon is hidden when u.h returns true for the item's path and shown when it
            // returns false.
            baseViewHolder.setGone(R.id.ivCreationPlay, u.h(item.getCreationPath()));
            if (selectMode == 1) {
                baseViewHolder.setGone(R.id.ivCreationSelector, true);
            } else {
                baseViewHolder.setGone(R.id.ivCreationSelector, false);
                // The checkbox state must be set on every bind, because RecyclerView reuses item
                // views and a reused view would otherwise keep the previous row's state.
                baseViewHolder.getView(R.id.ivCreationSelector).setSelected(item.isSelected());
            }
        }
    }
    public CreationAdapter() {
        super(2);
        this.addItemProvider(new CreationProvider());
    }
}
