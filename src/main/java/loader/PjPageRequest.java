/*
 * Cuts one page out of the full level list, which IdiomPjTask.readAll reads again and reshuffles
 * on every call.
 */
package loader;

import com.valtaza.idiom.lib.model.bean.IdiomPj;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads one page of the idiom-fill levels; pages count from 1.
 */
public class PjPageRequest implements Callable<List<IdiomPj>> {
    private final int mPageSize;
    private final int mPage;

    public PjPageRequest(int pageSize, int page) {
        mPageSize = pageSize;
        mPage = page;
    }

    @Override
    public List<IdiomPj> call() {
        List<IdiomPj> all = IdiomPjTask.readAll();
        // Both ends are clamped to the list size. With 10 levels and a pageSize of 4, page 3 gives
        // indices 8 and 9, and page 4 gives an empty list. A page below 1 makes from negative,
        // which subList rejects.
        int from = Math.min((mPage - 1) * mPageSize, all.size());
        // The copy detaches the page from the full list that subList only views.
        return new ArrayList<>(all.subList(from, Math.min(from + mPageSize, all.size())));
    }
}
