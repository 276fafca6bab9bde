/*
 * Shows frame colour swatches, each a circle filled with its FrameBean's colour string, with a
 * selector overlay on selected beans. One provider with view type 1 handles every item.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FrameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleRelativeLayout;

import yyxm.qqdm.sjbfl.R;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {
    public class FrameProvider extends BaseItemProvider<FrameBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, FrameBean item) {
            CircleRelativeLayout crl = baseViewHolder.getView(R.id.crl);
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // getFrameColor must return a form such as "#RRGGBB" or "#AARRGGBB".
            crl.setColor(Color.parseColor(item.getFrameColor()));
            // setVisible leaves the hidden overlay INVISIBLE rather than GONE, so it still takes
            // up space and the row keeps the same size whether or not it is selected.
            baseViewHolder.setVisible(R.id.flFrameSelector, item.isSelected());
        }
    }
    public FrameAdapter() {
        super(8);
        this.addItemProvider(new FrameProvider());
    }
}
