/*
 * One click listener class covers five pairings, chosen by constructor and recorded as a type code
 * from 0 to 4. The two stored objects, first and second, mean different things per code: a holder
 * and a binder adapter, a holder and a provider adapter, an easyadapter adapter and its holder, a
 * tab home activity and its fragment view binder, or an activity and a request dialog object.
 * onClick casts them back to match the code and, except for code 0, hands them with the clicked
 * view to a static method on the owning class.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 binder adapter, 1 provider adapter, 2 multi-item adapter, 3
     * tab activity, 4 permission dialog; code 4 is reached through the default branch.
     */
    public final int type;
    /**
     * Its runtime class depends on type, so it is cast only inside the branch for that code.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    RecyclerView.ViewHolder viewHolder = (BaseViewHolder) first;
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.second;
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    Intrinsics.checkNotNullParameter(binderAdapter, "this$0");
                    // -1 means the holder is unbound, and then neither the adapter call nor the
                    // data lookup runs.
                    int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        int index = bindingAdapterPosition - binderAdapter.getHeaderLayoutCount();
                        // This runs before the range check, so it happens for any bound holder
                        // even when the data index turns out to be out of range.
                        binderAdapter.e(viewHolder.getItemViewType());
                        // getOrNull first confirms that the index lies inside the data list, so
                        // the plain get below cannot throw an index exception.
                        if (CollectionsKt.getOrNull(binderAdapter.getData(), index) != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            binderAdapter.getData().get(index);
                        }
                    }
                    return;
                }
            case 1:
                BaseProviderMultiAdapter.h((BaseViewHolder) first, (BaseProviderMultiAdapter) this.second, view);
                return;
            case 2:
                MultiItemTypeAdapter.b((MultiItemTypeAdapter) first, (ViewHolder) this.second, view);
                return;
            case 3:
                BaseTabFragmentHomeActivity.onTabClick((BaseTabFragmentHomeActivity) first,
                        (BaseTabFragmentHomeActivity.FragmentViewBinder) this.second, view);
                return;
            default:
                StkPermissionHelper.onDialogClick((Activity) first, (com.blankj.utilcode.util.e_2.a_2.a_3) this.second, view);
                return;
        }
    }

    /**
     * Used for the permission request dialog; the argument order puts the activity first and the
     * dialog second.
     */
    public MultiClickListener(Activity activity, com.blankj.utilcode.util.e_2.a_2.a_3 reqDialog) {
        type = 4;
        first = activity;
        this.second = reqDialog;
    }

    public MultiClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter) {
        type = 0;
        first = viewHolder;
        this.second = adapter;
    }

    public MultiClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter) {
        type = 1;
        first = viewHolder;
        this.second = adapter;
    }

    /**
     * Unlike the holder-first constructors, the adapter is stored first here, which the type 2
     * branch casts to match.
     */
    public MultiClickListener(MultiItemTypeAdapter adapter, ViewHolder holder) {
        type = 2;
        first = adapter;
        this.second = holder;
    }

    public MultiClickListener(BaseTabFragmentHomeActivity activity, BaseTabFragmentHomeActivity.FragmentViewBinder viewBinder) {
        type = 3;
        first = activity;
        this.second = viewBinder;
    }
}
