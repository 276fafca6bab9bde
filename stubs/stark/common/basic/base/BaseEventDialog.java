// Stand-in for the maker's framework (stark.common, not served): a dialog that binds the layout
// that getContentLayoutId() names and lets the subclass set up its views.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {
    protected DB mContentDataBinding;

    public BaseEventDialog(Context context) {
        super(context);
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentLayoutId(), null, false);
        setContentView(mContentDataBinding.getRoot());
        initContentView(mContentDataBinding.getRoot());
    }

    public abstract int getContentLayoutId();

    public abstract void initContentView(View view);
}
