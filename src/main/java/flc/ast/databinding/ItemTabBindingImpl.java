/*
 * Concrete binding for the tab item layout. It declares no variables, so its only state is a dirty
 * flag that marks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class ItemTabBindingImpl extends ItemTabBinding {
    /**
     * -1 sets every bit, so bindings count as pending until executeBindings clears them.
     */
    public long mDirtyFlags = -1;

    public ItemTabBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 1 view from the root, and index 0 is the tab text view handed to
        // the parent constructor.
        super(dataBindingComponent, view, 0, (StkTextView) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.tvTab.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single pending rebind; requestRebind schedules executeBindings, which
            // resets the flag to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
