/*
 * Fills the home tab bar from a string array and swaps one of three page fragments into
 * flContainer as tabs are selected.
 */
package flc.ast;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.IdiomFragment;
import flc.ast.fragment.JokeFragment;
import flc.ast.fragment.RiddleFragment;

import yyxm.qqdm.sjbfl.R;

/**
 * Home screen: the idiom, riddle and joke pages, switched by the tabs below them.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The pages are made once per activity and tab position n shows mPages[n], so home_tabs must
     * list its titles in this order and have at most three.
     */
    private final Fragment[] mPages = {new IdiomFragment(), new RiddleFragment(), new JokeFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        for (String title : getResources().getStringArray(R.array.home_tabs)) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(title));
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab fires no callback; the first page is shown here instead.
        showPage(0);
    }

    @Override
    public void initData() {
    }

    private void showPage(int position) {
        // replace drops whatever page is showing, and commit is asynchronous, so the new page
        // appears on a later pass of the main looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mPages[position]).commit();
    }
}
