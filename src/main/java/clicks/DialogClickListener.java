/*
 * Routes a click on the result dialog's buttons to one of the dialog's two static handlers, chosen
 * by the type fixed at construction.
 */
package clicks;

import android.view.View;

import flc.ast.dialog.IdiomGameRetDialog;

/**
 * Click listener of the result dialog's buttons; type selects the branch: 0 cancel, 1 next.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final IdiomGameRetDialog dialog;

    public DialogClickListener(IdiomGameRetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 goes to cancel; any other value, not just 1, goes to next.
        switch (type) {
            case 0:
                IdiomGameRetDialog.onCancelClick(dialog, view);
                return;
            default:
                IdiomGameRetDialog.onNextClick(dialog, view);
        }
    }
}
