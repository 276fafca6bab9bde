/*
 * Frames a timed game page: a shared layout with a title image, a countdown text, top and bottom
 * areas filled from subclass layouts, and a button row with a Next button. initView builds this
 * frame. It also creates a CountDownTimer that reports to this fragment, when needCountDown allows
 * it and the layout has the countdown text. The timer runs between onStart and onStop, stops
 * whenever the result dialog shows, and shows a timeout result when it runs out. The dialog's
 * choice leads to onClickNext or to onTryAgain, which restarts the countdown.
 */
package com.valtaza.idiom.lib.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSubPageBinding;
import com.valtaza.idiom.lib.ui.IdiomGameRetDialog;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

import yyxm.qqdm.sjbfl.R;

public abstract class BaseIdiomSubPageFragment<T extends ViewDataBinding, B extends ViewDataBinding> extends BaseNoModelFragment<FragmentIdiomBaseSubPageBinding> implements CountDownTimer.IListener {

    /**
     * Bindings of the subclass's top and bottom layouts; they are set in initView and are null
     * before it.
     */
    public T mTopBinding;

    public B mBottomBinding;

    public SoundManager mSoundManager;

    public View mViewNext;

    private TextView mTvCountDownTime;

    /**
     * Null when needCountDown is false or the layout lacks tvCountDownTime; every timer call below
     * checks for that.
     */
    public CountDownTimer mCountDownTimer;

    public IdiomGameRetDialog mGameRetDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_base_sub_page;
    }

    @Override
    public void initView() {
        // Event reporting is off unless a subclass returns true from handleEvent1.
        if (handleEvent1()) {
            EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        }
        mSoundManager = SoundManager.getInstance();
        mDataBinding.ivTitle.setImageResource(getTitleImgId());

        if (needCountDown()) {
            mTvCountDownTime = mDataBinding.getRoot().findViewById(R.id.tvCountDownTime);
            if (mTvCountDownTime != null) {
                mTvCountDownTime.setVisibility(View.VISIBLE);
                mCountDownTimer = new CountDownTimer(getCountDownDuration());
                mCountDownTimer.setListener(this);
            }
        }

        // Inflated without a parent, so the root has no layout params and addContentView makes it
        // fill its area.
        mTopBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopLayoutId(), null, false);
        addContentView(mDataBinding.flTopContainer, mTopBinding.getRoot());

        mBottomBinding = DataBindingUtil.inflate(getLayoutInflater(), getBottomLayoutId(), null, false);
        addContentView(mDataBinding.flBottomContainer, mBottomBinding.getRoot());

        // A subclass may return null to show no buttons, or a view without btnNext to leave Next
        // unhandled.
        View btnsView = getButtons(mDataBinding.flButtonContainer);
        if (btnsView != null) {
            addContentView(mDataBinding.flButtonContainer, btnsView);

            View viewNext = btnsView.findViewById(R.id.btnNext);
            if (viewNext != null) {
                mViewNext = viewNext;
                // The fragment itself is the listener, and onClickCallback routes btnNext to
                // onClickNext.
                viewNext.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == R.id.btnNext) {
            onClickNext();
        }
    }

    private void addContentView(ViewGroup viewGroup, View componentView) {
        if (componentView == null) {
            return;
        }
        if (componentView.getLayoutParams() == null) {
            // A view with no params fills its container.
            componentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        viewGroup.addView(componentView);
    }

    public View getButtons(ViewGroup parent) {
        // The parent is passed only for layout params; addContentView does the attaching.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_idiom_sub_page_button, parent, false);
    }

    @LayoutRes
    public abstract int getTopLayoutId();

    @LayoutRes
    public abstract int getBottomLayoutId();

    @DrawableRes
    public abstract int getTitleImgId();

    public boolean handleEvent1() {
        return false;
    }

    public boolean needCountDown() {
        return true;
    }

    /**
     * Passed to CountDownTimer as given, both when it is created and on each restart.
     */
    public int getCountDownDuration() {
        return 30;
    }

    public abstract void onClickNext();

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resets to getCountDownDuration first, so a subclass may change the duration between
            // rounds.
            mCountDownTimer.setOriTime(getCountDownDuration());
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onUpdateTime(int curTime) {
        // Called only by mCountDownTimer, which exists only when mTvCountDownTime was found, so
        // the view is set here. The count is scaled by 1000 before TimeUtil.getMmss formats it.
        mTvCountDownTime.setText(TimeUtil.getMmss(curTime * 1000));
    }

    public void onTryAgain() {
        restartCountDownTime();
    }

    @Override
    public void onEnd() {
        showGameRetDialog(IdiomGameRetDialog.ShowType.TIMEOUT);
    }

    public void showGameRetDialog(boolean success) {
        showGameRetDialog(success ? IdiomGameRetDialog.ShowType.SUCCESS : IdiomGameRetDialog.ShowType.FAIL);
    }

    private void showGameRetDialog(IdiomGameRetDialog.ShowType showType) {
        // The dialog is made once and reused. Its listener sends the next choice to onClickNext
        // and the other choice to onTryAgain.
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(getContext());
            mGameRetDialog.setListener(next -> {
                if (next) {
                    onClickNext();
                } else {
                    onTryAgain();
                }
            });
        }
        mGameRetDialog.setShowType(showType);
        mGameRetDialog.show();
        // The timer stops after any result, timeout and success included. It stays stopped until
        // onTryAgain restarts it or onStart starts it once the dialog is gone.
        stopCountDownTime();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown runs only while the fragment is started and pauses in onStop; a result
        // still showing keeps it stopped until the player goes on.
        if (mGameRetDialog == null || !mGameRetDialog.isShowing()) {
            startCountDownTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paused here so it does not run while the page is hidden; onStart resumes it.
        stopCountDownTime();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
