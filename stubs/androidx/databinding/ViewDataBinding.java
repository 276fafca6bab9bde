// Stand-in for the data binding runtime's ViewDataBinding (no registry serves the runtime):
// a binding holds its root view and the views of its layout; there are no bound variables.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Collects the views tagged "..._N" under root into slot N, as generated bindings expect. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          Object includes, Object viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapTagged(root, bindings);
        return bindings;
    }

    private static void mapTagged(View view, Object[] bindings) {
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            int index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            if (index < bindings.length) bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                mapTagged(((ViewGroup) view).getChildAt(i), bindings);
            }
        }
    }

    /**
     * This body is empty in this stub, while the data binding library tags the view with its
     * binding here.
     */
    protected void setRootTag(View view) {
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
