/*
 * Shows idiom choices whose backgrounds mark answers. Unclicked items keep the default background,
 * and clicked positions show correct or wrong depending on equality with the answer idiom. onClick
 * records a position once and redraws only that item. setAnswerIdiom starts a new round by
 * clearing the clicks and redrawing all items.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.databinding.ItemIdiomGuessBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yyxm.qqdm.sjbfl.R;

@Keep
public class IdiomGuessAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomGuessBinding> {
    private Idiom mAnswerIdiom;
    /**
     * Positions clicked in the current round; onClick adds each position at most once.
     */
    private List<Integer> mSelPosList = new ArrayList<>();

    public IdiomGuessAdapter() {
        super(R.layout.item_idiom_guess, 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomGuessBinding> holder, Idiom item) {
        int pos = holder.getBindingAdapterPosition();
        ItemIdiomGuessBinding dataBinding = holder.getDataBinding();
        dataBinding.tvWord.setText(item.getWord());
        // 默认未选中背景，选中后按对错显示
        int bgId = R.drawable.xxjx;
        if (mSelPosList.contains(pos)) {
            bgId = item.equals(mAnswerIdiom) ? R.drawable.zqjxa : R.drawable.cwjxa;
        }
        dataBinding.tvWord.setBackgroundResource(bgId);
    }

    public void onClick(int pos) {
        if (!mSelPosList.contains(pos)) {
            mSelPosList.add(pos);
            notifyItemChanged(pos);
        }
    }

    public void setAnswerIdiom(Idiom answerIdiom) {
        mAnswerIdiom = answerIdiom;
        mSelPosList.clear();
        notifyDataSetChanged();
    }
}
