/*
 * Abstract data-binding type for the tab item layout, exposing its single StkTextView as tvTab so
 * that tab labels can be set on it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemTabBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView tvTab;

    public ItemTabBinding(Object bindingComponent, View root, int localFieldCount, StkTextView tvTab) {
        super(bindingComponent, root, localFieldCount);
        this.tvTab = tvTab;
    }
}
