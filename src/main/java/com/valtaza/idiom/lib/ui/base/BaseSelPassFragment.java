/*
 * Shows an idiom game's levels in a four-column grid, asking the subclass for one page of 20 items
 * at a time as the list reaches its end. Subclasses supply the title image and the page data. The
 * saved pass from IdiomPjPrefs is handed to the adapter and, read again at click time, decides
 * which levels open; an open level replaces this fragment with its fill game page, kept on the
 * back stack.
 */
package com.valtaza.idiom.lib.ui.base;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.databinding.FragmentIdiomSelPassBinding;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.ui.IdiomPjFragment;
import com.valtaza.idiom.lib.ui.adapter.IdiomSelPassAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.inf.IRetCallback;

import storage.IdiomPjPrefs;

import yyxm.qqdm.sjbfl.R;

/**
 * Level list of an idiom game, loaded a page at a time as it is scrolled; a level up to the pass
 * reached opens its game page.
 */
public abstract class BaseSelPassFragment extends BaseNoModelFragment<FragmentIdiomSelPassBinding> {
    private static final int PAGE_SIZE = 20;
    private IdiomSelPassAdapter mAdapter;
    /**
     * Count of pages already added; reset in initView so a rebuilt view loads again from page 1.
     */
    private int mPage;

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_sel_pass;
    }

    @Override
    public void initView() {
        mDataBinding.ivTitle.setImageResource(getTitleImgId());
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mPage = 0;
        mAdapter = new IdiomSelPassAdapter(IdiomPjPrefs.getPjPass());
        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        loadNextPage();
    }

    private void loadNextPage() {
        // Asks for page mPage + 1, so the first request is page 1, and advances mPage only once
        // the data arrives.
        getPageData(mPage + 1, PAGE_SIZE, data -> {
            mPage++;
            mAdapter.addData(data);
            // A short page ends loading: with 45 levels, pages of 20, 20 and 5 arrive and the
            // third ends it; with exactly 40, a third, empty page does.
            if (data.size() < PAGE_SIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = mAdapter.getItem(position);
        // Items are plain Objects, so anything other than an IdiomPj, or a level with an id above
        // the pass, does nothing on click.
        if (item instanceof IdiomPj && ((IdiomPj) item).getId() <= IdiomPjPrefs.getPjPass()) {
            FragmentUtils.replace(this, IdiomPjFragment.newInstance((IdiomPj) item), true);
        }
    }

    @DrawableRes
    public abstract int getTitleImgId();

    public abstract void getPageData(int page, int pageSize, @NonNull IRetCallback<List<Object>> callback);
}
