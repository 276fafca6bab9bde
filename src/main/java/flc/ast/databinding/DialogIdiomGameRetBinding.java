/*
 * Holds the result dialog's text and its two buttons; the tests find them by these same ids to
 * read texts such as 恭喜过关 and to tap cancel or next.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/dialog_idiom_game_ret: its views by id.
 */
public class DialogIdiomGameRetBinding extends ViewDataBinding {
    public final TextView tvRet;
    public final TextView btnCancel;
    public final TextView btnNext;

    public DialogIdiomGameRetBinding(View root) {
        super(null, root, 0);
        tvRet = root.findViewById(R.id.tvRet);
        btnCancel = root.findViewById(R.id.btnCancel);
        btnNext = root.findViewById(R.id.btnNext);
    }
}
