/*
 * Entry page with two buttons. btn1 finds the stored index for the classic saying category, loads
 * that item from the saying database helper and opens the saying screen once the callback returns.
 * btn2 opens the guess-riddles screen directly.
 */
package flc.ast.fragment;

import android.view.View;

import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddleHelper;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.activity.GuessRiddlesActivity;
import flc.ast.activity.RiddleSayingActivity;
import flc.ast.databinding.FragmentRiddleBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;

import yyxm.qqdm.sjbfl.R;

public class RiddleFragment extends BaseNoModelFragment<FragmentRiddleBinding> {
    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this.mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(this.mActivity, mDataBinding.event5);
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.btn1) {
            // Final, so the asynchronous callback below can capture the same index it asked for.
            final int pos = RiddleHelper.getIndex(RiddleConst.FuncType.SAYING, getString(R.string.classic));
            RiddleDaoHelperManager.getSayingDbHelper().get(getString(R.string.classic), pos, new IRetCallback<Object>() {
                @Override
                public void onResult(Object obj) {
                    // The item and its index are passed through static fields on
                    // RiddleSayingActivity, and both are assigned before startActivity is called.
                    RiddleSayingActivity.mCurItem = obj;
                    RiddleSayingActivity.mCurPos = pos;
                    startActivity(RiddleSayingActivity.class);
                }
            });
        } else if (id == R.id.btn2) {
            // Needs no preloaded data, so the screen opens at once.
            startActivity(GuessRiddlesActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_riddle;
    }
}
