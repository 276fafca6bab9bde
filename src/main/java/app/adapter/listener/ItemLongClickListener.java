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
 * A long-click listener for two adapter kinds; type 0 always returns false, so the event is left
 * unconsumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final Object adapter;
    public final Object provider;

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder viewHolder = this.holder;
                    BaseQuickAdapter binderAdapter = (BaseBinderAdapter) adapter;
                    ItemBinderProvider itemBinder = (ItemBinderProvider) this.provider;
                    NullChecks.checkParameter(viewHolder, "$viewHolder");
                    NullChecks.checkParameter(binderAdapter, "this$0");
                    NullChecks.checkParameter(itemBinder, "$provider");
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    // A holder that is not bound gives -1 and skips the data lookup.
                    if (bindingAdapterPosition != -1) {
                        // Headers are removed from the position before indexing the data; an
                        // out-of-range index yields null.
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        if (ListUtils.elementOrNull(binderAdapter.getData(), index) != null) {
                            NullChecks.checkExpression(view, "v");
                        }
                    }
                    return false;
                }
            default:
                // Whether the long click is consumed is decided by the multi-provider adapter.
                return BaseProviderMultiAdapter.e(this.holder, (BaseProviderMultiAdapter) adapter, (ItemProviderBase) this.provider, view);
        }
    }

    public ItemLongClickListener(BaseViewHolder holder, BaseBinderAdapter binderAdapter, ItemBinderProvider provider) {
        type = 0;
        this.holder = holder;
        adapter = binderAdapter;
        this.provider = provider;
    }

    public ItemLongClickListener(BaseViewHolder holder, BaseProviderMultiAdapter multiAdapter, ItemProviderBase provider) {
        type = 1;
        this.holder = holder;
        adapter = multiAdapter;
        this.provider = provider;
    }
}
