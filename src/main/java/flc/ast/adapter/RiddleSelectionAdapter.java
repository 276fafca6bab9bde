/*
 * Shows riddles or sayings as answer options through a single item type, with the item's riddle or
 * saying key as its text on the default unselected background.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class RiddleSelectionAdapter extends StkProviderMultiAdapter<Object> {

    public RiddleSelectionAdapter() {
        super(1);
        addItemProvider(new BaseItemProvider<Object>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_idiom_guess;
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                // Items that are neither Riddle nor Saying are bound with null text.
                String selection = null;
                if (item instanceof Riddle) {
                    selection = ((Riddle) item).getRiddleKey();
                } else if (item instanceof Saying) {
                    selection = ((Saying) item).getSayingKey();
                }
                helper.setText(R.id.tvWord, selection);
                // Resetting the background on every bind clears the correct or wrong look set on a
                // clicked row once that row is rebound or reused.
                helper.setBackgroundResource(R.id.tvWord, R.drawable.xxjx);
            }
        });

    }
}
