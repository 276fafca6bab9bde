package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding for the tab item layout; tvTab is the only view it exposes and is never null.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
    @NonNull
    public final StkTextView tvTab;

    public ItemTabBinding(Object obj, View view, int i, StkTextView stkTextView) {
        super(obj, view, i);
        this.tvTab = stkTextView;
    }
}
