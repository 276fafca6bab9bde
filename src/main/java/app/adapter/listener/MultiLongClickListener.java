package app.adapter.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Long-press listener for three adapter pairings, with a type code fixed by the constructor: 0 for
 * a holder with a binder adapter, 1 for a holder with a provider adapter and 2 for an easyadapter
 * adapter with its holder. onLongClick casts first and second back according to that code. The
 * return value reports to Android whether the press was consumed.
 */
public final class MultiLongClickListener implements View.OnLongClickListener {
    /**
     * Only 0, 1 or 2 are ever set; 2 is handled by the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.first;
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.second;
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(binderAdapter, "this$0");
                    // An unbound holder reports -1 and skips the lookup entirely.
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        // Position minus header count gives the data index: position 4 with 1
                        // header is index 3, and getOrNull returns null rather than throwing when
                        // that index is outside the list.
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        // Called before the data check, so it runs for any bound holder.
                        binderAdapter.e(viewHolder.getItemViewType());
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                        }
                    }
                    // The binder branch always reports the long press as not consumed.
                    return false;
                }
            case 1:
                return BaseProviderMultiAdapter.f((BaseViewHolder) this.first, (BaseProviderMultiAdapter) this.second, view);
            default:
                // The multi-item branch returns the helper's own result.
                return MultiItemTypeAdapter.a((MultiItemTypeAdapter) this.first, (ViewHolder) this.second, view);
        }
    }

    public MultiLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter) {
        type = 0;
        this.first = viewHolder;
        this.second = adapter;
    }

    public MultiLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter) {
        type = 1;
        this.first = viewHolder;
        this.second = adapter;
    }

    public MultiLongClickListener(MultiItemTypeAdapter adapter, ViewHolder holder) {
        type = 2;
        this.first = adapter;
        this.second = holder;
    }
}
