/*
 * Result dialog with cancel and next buttons. Each button dismisses the dialog first and then
 * notifies the optional listener set through setListener. The buttons get a DialogClickListener
 * built with this dialog and a code of 0 or 1, and that listener reaches the private handlers
 * through the static entry points.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import clicks.DialogClickListener;

import flc.ast.databinding.DialogIdiomGameRetBinding;

import stark.common.basic.base.BaseEventDialog;

import yyxm.qqdm.sjbfl.R;

public class IdiomGameRetDialog extends BaseEventDialog<DialogIdiomGameRetBinding> {
    /**
     * Optional; when it stays null, both buttons only close the dialog.
     */
    private IdiomGameRetListener listener;

    public interface IdiomGameRetListener {
        void onCancel();

        void onNext();
    }

    public IdiomGameRetDialog(@NonNull Activity activity) {
        super(activity);
    }

    // Static entry points invoked by the shared click listener class
    public static void onCancelClick(IdiomGameRetDialog dialog, View view) {
        dialog.cancelClick(view);
    }

    public static void onNextClick(IdiomGameRetDialog dialog, View view) {
        dialog.nextClick(view);
    }

    private void cancelClick(View view) {
        // Dismissing before the callback means the listener always runs with the dialog already
        // closed.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void nextClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onNext();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_idiom_game_ret;
    }

    @Override
    public void initContentView(View view) {
        // The second argument tells the shared listener which button was pressed.
        mContentDataBinding.btnCancel.setOnClickListener(new DialogClickListener(this, 0));
        mContentDataBinding.btnNext.setOnClickListener(new DialogClickListener(this, 1));
    }

    /**
     * Returns this, so the call can be chained right after the constructor.
     */
    public IdiomGameRetDialog setListener(IdiomGameRetListener idiomGameRetListener) {
        this.listener = idiomGameRetListener;
        return this;
    }
}
