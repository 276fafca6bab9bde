/*
 * Supplies a level-select page with puzzles one page at a time: getPageData runs a PjPageRequest
 * through RxUtil and passes the result to the callback as a List of Object. A null result becomes
 * an empty list.
 */
package com.valtaza.idiom.lib.ui;

import androidx.annotation.NonNull;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.ui.base.BaseSelPassFragment;

import loader.PjPageRequest;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

import yyxm.qqdm.sjbfl.R;

public class IdiomPjSelPassFragment extends BaseSelPassFragment {

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_pp;
    }

    @Override
    public void getPageData(int page, int pageSize, @NonNull IRetCallback<List<Object>> callback) {
        RxUtil.get(new IRetCallback<List<IdiomPj>>() {
            @Override
            public void onResult(List<IdiomPj> pjList) {
                List<Object> objList = new ArrayList<>();
                if (pjList != null) {
                    for (IdiomPj item : pjList) {
                        objList.add(item);
                    }
                }
                // The callback is called even when nothing was loaded, in that case with an empty
                // list.
                callback.onResult(objList);
            }
        }, new PjPageRequest(pageSize, page));
    }
}
