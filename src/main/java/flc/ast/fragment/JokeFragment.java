/*
 * Shows one random joke from a category chosen by tabs. initView builds the tabs from a string
 * array and wires the buttons, and initData then loads category 1. Selecting a tab loads category
 * position + 1 and recolors the tabs. Each successful load replaces mJokeBeanList, from which the
 * page buttons draw a random entry, while the copy button copies the shown text to the clipboard.
 * A failed request toasts its message and leaves the current list and text in place.
 */
package flc.ast.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import callback.ApiCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentJokeBinding;

import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MathUtil;

import yyxm.qqdm.sjbfl.R;

public class JokeFragment extends BaseNoModelFragment<FragmentJokeBinding> {
    /**
     * Null until the first successful load; each later load replaces it entirely.
     */
    private List<JokeBean> mJokeBeanList;

    private void getJoke(int category) {
        ApiManager.jokeApi().getNewestJoke(this, category, new ApiCallback<List<JokeBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<JokeBean> data) {
                // On failure the previous list and text stay as they were.
                if (success) {
                    updateView(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void initTab() {
        String[] tabNames = getResources().getStringArray(R.array.joke_arr);
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab newTab = mDataBinding.tabLayout.newTab();
            // Each tab gets its own inflated item_tab view, so each tab's text view can be
            // recolored on its own.
            View tabView = LayoutInflater.from(this.mContext).inflate(R.layout.item_tab, null);
            TextView textView = tabView.findViewById(R.id.tvTab);
            textView.setText(tabNames[i]);
            // The selection listener is attached only after this loop, so the first tab's starting
            // highlight is set here directly.
            if (i == 0) {
                textView.setBackgroundColor(Color.parseColor("#4CAF4E"));
            }
            newTab.setCustomView(tabView);
            mDataBinding.tabLayout.addTab(newTab);
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setBackgroundColor(Color.parseColor("#4CAF4E"));
                // Categories are 1-based: tab 0 loads category 1, the same one initData requests.
                getJoke(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setBackgroundColor(Color.parseColor("#804CAF4E"));
            }
        });
    }

    private void updateView(List<JokeBean> list) {
        // The list is kept so the page buttons can show other jokes without another request.
        this.mJokeBeanList = list;
        mDataBinding.tvContent.setText(this.mJokeBeanList.get(MathUtil.randomInt(0, this.mJokeBeanList.size() - 1)).getContent());
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        getJoke(1);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this.mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(this.mActivity, mDataBinding.event5);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivPrePage.setOnClickListener(this);
        mDataBinding.ivNextPage.setOnClickListener(this);
        initTab();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The copy action is handled after this block; every other id either pages or is ignored.
        if (id != R.id.ivCopy) {
            // Previous and next behave the same: each shows a random entry, not the neighbouring
            // one.
            if (id == R.id.ivNextPage || id == R.id.ivPrePage) {
                // Nothing to page through until jokes have loaded
                if (this.mJokeBeanList == null || this.mJokeBeanList.isEmpty()) {
                    return;
                }
                mDataBinding.tvContent.setText(this.mJokeBeanList.get(MathUtil.randomInt(0, this.mJokeBeanList.size() - 1)).getContent());
                return;
            }
            return;
        }
        // Trimming drops leading and trailing whitespace; the clip is labelled with the package
        // name.
        String text = mDataBinding.tvContent.getText().toString().trim();
        ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
        ToastUtils.showShort(R.string.have_copy);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_joke;
    }
}
