/*
 * Shows puzzle layouts as non-interactive previews, drawing each PuzzleLayout into a
 * SquarePuzzleView. The line colour marks the row whose adapter position equals selectedPosition.
 * Because each bind reads the field, both the old and the new selected rows must be bound again
 * after it changes.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.SquarePuzzleView;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class StyleAdapter extends StkProviderMultiAdapter<PuzzleLayout> {

    /**
     * This value is compared with getAdapterPosition. The default of 0 highlights the first row
     * until the field is changed.
     */
    public int selectedPosition;

    public StyleAdapter() {
        super(1);
        // A StkEmptyProvider built with 50 is registered before StyleProvider, which handles view
        // type 1.
        this.addItemProvider(new StkEmptyProvider<>(50));
        this.addItemProvider(new StyleProvider());
    }

    public class StyleProvider extends BaseItemProvider<PuzzleLayout> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, PuzzleLayout item) {
            SquarePuzzleView view = baseViewHolder.getView(R.id.styleImage);
            view.setNeedDrawLine(true);
            view.setNeedDrawOuterLine(true);
            // Touch is turned off, so the preview only displays the layout.
            view.setTouchEnable(false);
            view.setPuzzleLayout(item);
            // For example, with selectedPosition set to 3, only the row at position 3 gets the
            // first colour, and every other row gets the second.
            if (selectedPosition == baseViewHolder.getAdapterPosition()) {
                view.setLineColor(Color.parseColor("#8467FF"));
            } else {
                view.setLineColor(Color.parseColor("#929292"));
            }
        }
    }
}
