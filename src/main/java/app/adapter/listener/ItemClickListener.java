/*
 * One click listener class serves two adapter families, and the constructor used fixes a type code
 * that onClick switches on. Type 0 pairs a view holder with a binder adapter and an item binder;
 * type 1 pairs it with a provider multi-adapter and an item provider. The three objects are stored
 * as plain fields and cast back to their concrete types only inside the matching branch, so the
 * type code and the stored objects must agree.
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

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 from the binder-adapter constructor and 1 from the provider one; any value other than 0
     * takes the provider branch.
     */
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
                    BaseItemBinder itemBinder = (BaseItemBinder) this.provider;
                    // Each check throws if its argument is null, so a listener built with a null
                    // holder, adapter or binder fails on the first click.
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(binderAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(itemBinder, "$provider");
                    // The position is read at click time rather than stored, so it follows later
                    // inserts and removals; -1 is RecyclerView.NO_POSITION, meaning the holder is
                    // no longer bound, and the click is ignored.
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        // Header rows sit before data rows, so position 3 with 1 header gives data
                        // index 2; getOrNull returns null for an index below 0 or past the end
                        // instead of throwing.
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                        }
                    }
                    return;
                }
            default:
                // The provider branch passes all three stored objects plus the clicked view.
                BaseProviderMultiAdapter.g(this.holder, (BaseProviderMultiAdapter) this.adapter, (BaseItemProvider) this.provider, view);
                return;
        }
    }

    public ItemClickListener(BaseViewHolder holder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        type = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemClickListener(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        type = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
    }
}
