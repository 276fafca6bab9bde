package app.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binder.ItemBinderProvider;

import collections.ListUtils;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.ItemProviderBase;

import runtime.NullChecks;

/**
 * A single click listener that serves two adapter kinds; type selects the branch, and the
 * constructor sets it to match the casts in onClick.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final Object adapter;
    public final Object provider;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder viewHolder = this.holder;
                    BaseQuickAdapter binderAdapter = (BaseBinderAdapter) this.adapter;
                    ItemBinderProvider itemBinder = (ItemBinderProvider) this.provider;
                    // The label strings only name the value in the error raised when it is null.
                    NullChecks.checkParameter(viewHolder, "$viewHolder");
                    NullChecks.checkParameter(binderAdapter, "this$0");
                    NullChecks.checkParameter(itemBinder, "$provider");
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    // A position of -1 means the holder is no longer bound, so the click is
                    // ignored.
                    if (bindingAdapterPosition != -1) {
                        // Header rows are subtracted so the index points into the data list; an
                        // index out of range gives null and skips the rest.
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        if (ListUtils.elementOrNull(binderAdapter.getData(), index) != null) {
                            NullChecks.checkExpression(view, "v");
                        }
                    }
                    return;
                }
            default:
                // Type 1 hands the click to the multi-provider adapter with its holder and
                // provider.
                BaseProviderMultiAdapter.g(this.holder, (BaseProviderMultiAdapter) this.adapter, (ItemProviderBase) this.provider, view);
                return;
        }
    }

    public ItemClickListener(BaseViewHolder holder, BaseBinderAdapter adapter, ItemBinderProvider provider) {
        type = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemClickListener(BaseViewHolder holder, BaseProviderMultiAdapter adapter, ItemProviderBase provider) {
        type = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
    }
}
