/*
 * Idiom entry page whose two buttons each start an activity, with both clicks routed through the
 * single onClickCallback.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.Guess4IdiomActivity;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.databinding.FragmentIdiomBinding;

import stark.common.basic.base.BaseNoModelFragment;

import yyxm.qqdm.sjbfl.R;

/**
 * Entry page for the idiom games: btn1 opens idiom guessing and btn2 the idiom fill.
 */
public class IdiomFragment extends BaseNoModelFragment<FragmentIdiomBinding> {
    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener, so taps on either button arrive in onClickCallback.
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than btn1 and btn2 fall through and do nothing.
        if (view.getId() == R.id.btn1) {
            startActivity(Guess4IdiomActivity.class);
        } else if (view.getId() == R.id.btn2) {
            startActivity(IdiomPjActivity.class);
        }
    }
}
