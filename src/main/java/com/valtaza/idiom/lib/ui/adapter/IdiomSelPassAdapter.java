/*
 * Lists levels as numbered tiles, each either locked or open. Items are IdiomPj or IdiomErr
 * levels, and each kind reads its own saved progress from IdiomPjPrefs. bindPassItem opens every
 * level whose id is at most that progress value.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import storage.IdiomPjPrefs;

import yyxm.qqdm.sjbfl.R;

public class IdiomSelPassAdapter extends StkProviderMultiAdapter<Object> {

    public IdiomSelPassAdapter(int curId) {
        super(curId);

        addItemProvider(new SelPassProvider());
    }

    public class SelPassProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_sel_pass;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            if (item instanceof IdiomPj) {
                IdiomPj idiomPj = (IdiomPj) item;
                bindPassItem(helper, idiomPj.getId(), IdiomPjPrefs.getPjPass());
            } else if (item instanceof IdiomErr) {
                IdiomErr idiomErr = (IdiomErr) item;
                // IdiomErr levels keep their own progress under key_idiom_err_pass, which reads as
                // 1 when unset, so a level with id 1 is open before any level is passed.
                bindPassItem(helper, idiomErr.getId(), IdiomPjPrefs.INSTANCE.prefs.getInt("key_idiom_err_pass", 1));
            }
        }

        public final void bindPassItem(BaseViewHolder helper, int id, int passId) {
            TextView tvNum = helper.getView(R.id.tvNum);
            tvNum.setText(String.valueOf(id));
            View lockView = helper.getView(R.id.ivLock);
            // Example: passId 3 opens ids 1 to 3 and locks 4 and up.
            if (passId >= id) {
                tvNum.setEnabled(true);
                lockView.setVisibility(View.GONE);
            } else {
                tvNum.setEnabled(false);
                lockView.setVisibility(View.VISIBLE);
            }
        }
    }
}
