// Stand-in for the maker's framework (stark.common, not served): a provider-based list adapter in
// which every item is shown by the view type of the provider added last.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> implements LoadMoreModule {
    private int mItemType;

    /** The number is the maker's own setting for the list; this stand-in keeps nothing of it. */
    public StkProviderMultiAdapter(int number) {
        super(null);
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        mItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return mItemType;
    }
}
