/*
 * Hosts one fragment below a back button. On setup it records the event on its event container,
 * sends the back button to onBackPressed and puts the subclass's getFragment() into flContainer,
 * replacing whatever was there.
 */
package com.valtaza.idiom.lib.ui.base;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.idiom.lib.databinding.ActivityIdiomBaseSubBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yyxm.qqdm.sjbfl.R;

public abstract class BaseIdiomSubPageActivity extends BaseNoModelActivity<ActivityIdiomBaseSubBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_base_sub;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        addFragment();
    }

    @Override
    public void initData() {

    }

    private void addFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), getFragment(), R.id.flContainer);
    }

    /**
     * Called on each initView; its result becomes the page placed in flContainer.
     */
    public abstract Fragment getFragment();
}
