/*
 * Shows a round's result text and two buttons in a dialog, and after closing tells the one
 * listener which button was pressed.
 */
package com.valtaza.idiom.lib.ui;

import android.content.Context;
import android.view.View;

import flc.ast.databinding.DialogIdiomGameRetBinding;

import stark.common.basic.base.BaseEventDialog;

import yyxm.qqdm.sjbfl.R;

/**
 * Result of a round of the idiom library's pages: won, lost or out of time. Next goes on to the
 * next round; the other button tries again.
 */
public class IdiomGameRetDialog extends BaseEventDialog<DialogIdiomGameRetBinding> {

    public enum ShowType {
        SUCCESS, FAIL, TIMEOUT
    }

    public interface IListener {
        void onClick(boolean next);
    }

    private IListener mListener;

    public IdiomGameRetDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_idiom_game_ret;
    }

    @Override
    public void initContentView(View view) {
        // The cancel button's text is always replaced with the try-again string, whatever the
        // layout sets.
        mContentDataBinding.btnCancel.setText(R.string.idiom_try_again);
        mContentDataBinding.btnNext.setOnClickListener(v -> onClick(true));
        mContentDataBinding.btnCancel.setOnClickListener(v -> onClick(false));
    }

    private void onClick(boolean next) {
        // Dismissed first, so a listener that starts a new round or opens another dialog runs with
        // this one already closed.
        dismiss();
        // With no listener set, a click only closes the dialog.
        if (mListener != null) mListener.onClick(next);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setShowType(ShowType showType) {
        // Any value other than SUCCESS or FAIL, TIMEOUT or even null, shows the timeout text.
        int textId = showType == ShowType.SUCCESS ? R.string.idiom_ret_success
                : showType == ShowType.FAIL ? R.string.idiom_ret_fail : R.string.idiom_ret_timeout;
        mContentDataBinding.tvRet.setText(textId);
    }
}
