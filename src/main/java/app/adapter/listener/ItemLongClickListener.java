/*
 * Long-press counterpart of the item click listener: the constructor picks type 0 for a binder
 * adapter with an item binder, or type 1 for a provider multi-adapter with an item provider.
 * onLongClick casts the stored objects back according to that code, so the code and the objects
 * must stay in step. The returned boolean tells Android whether the long press was consumed.
 */
package app.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 from the binder constructor, 1 from the provider constructor; only 0 selects the binder
     * branch.
     */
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
                    BaseItemBinder itemBinder = (BaseItemBinder) this.provider;
                    // Each check throws when its argument is null, so null constructor arguments
                    // surface on the first long press.
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(binderAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemBinder, "$provider");
                    // A holder that is no longer bound reports -1 and is skipped, since no data
                    // item matches it.
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        // Subtracting the header count maps adapter positions to data indexes:
                        // position 2 with 2 headers gives index 0; getOrNull keeps a negative or
                        // too-large index from throwing.
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                        }
                    }
                    // The binder branch returns false on every path, leaving the long press
                    // unconsumed.
                    return false;
                }
            default:
                // The provider branch returns whatever the adapter's static helper decides.
                return BaseProviderMultiAdapter.e(this.holder, (BaseProviderMultiAdapter) adapter, (BaseItemProvider) this.provider, view);
        }
    }

    public ItemLongClickListener(BaseViewHolder holder, BaseBinderAdapter binderAdapter, BaseItemBinder provider) {
        type = 0;
        this.holder = holder;
        adapter = binderAdapter;
        this.provider = provider;
    }

    public ItemLongClickListener(BaseViewHolder holder, BaseProviderMultiAdapter multiAdapter, BaseItemProvider provider) {
        type = 1;
        this.holder = holder;
        adapter = multiAdapter;
        this.provider = provider;
    }
}
