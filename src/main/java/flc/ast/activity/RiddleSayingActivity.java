/*
 * Runs a multiple-choice quiz over riddles or sayings, starting from the item held in the static
 * mCurItem at position mCurPos. initData takes the kind and DAO from that item's type. Once the
 * count arrives, getOtherSelections loads three other items of that kind, adds the current one and
 * shows all four shuffled. A correct pick opens a result dialog whose next button calls next. That
 * loads the following item, saves it as progress and rebuilds the options.
 */
package flc.ast.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefs;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.RiddleSelectionAdapter;
import flc.ast.databinding.ActivityGuess4IdiomBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RandomUtil;

import yyxm.qqdm.sjbfl.R;

public class RiddleSayingActivity extends BaseAc<ActivityGuess4IdiomBinding> {

    /**
     * 总共几条数据
     */
    private int mTotalCount;
    /**
     * 种类
     */
    private String mKind;
    /**
     * 当前item
     */
    public static Object mCurItem;
    /**
     * 当前pos
     */
    public static int mCurPos;
    /**
     * 仓库
     */
    private DaoHelper mDaoHelper;

    /**
     * Refilled with each round's shuffled options.
     */
    private RiddleSelectionAdapter mSelectionAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_guess4_idiom;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent1(mDataBinding.event11);
        getStartEvent5(mDataBinding.event5);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivTips.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mDataBinding.rvIdioms.setLayoutManager(layoutManager);
        // Adds 15 dp of space below every option row.
        mDataBinding.rvIdioms.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, SizeUtils.dp2px(15.0F));
            }
        });
        mSelectionAdapter = new RiddleSelectionAdapter();
        mSelectionAdapter.setOnItemClickListener(this);
        mDataBinding.rvIdioms.setAdapter(mSelectionAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivTips) {
            // The tips button reveals the answer by toasting the current item's key.
            ToastUtils.showShort(getCurItemKey());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // An option is correct when its key equals the current item's key. The clicked row changes
        // its own background directly, and only a correct pick opens the dialog, so a wrong pick
        // can be retried.
        Object selection = adapter.getItem(position);
        String key = null;
        if (selection instanceof Riddle) {
            key = ((Riddle) selection).getRiddleKey();
        } else if (selection instanceof Saying) {
            key = ((Saying) selection).getSayingKey();
        }
        boolean correct = getCurItemKey().equals(key);
        view.setBackgroundResource(correct ? R.drawable.zqjxa : R.drawable.cwjxa);
        if (correct) {
            new IdiomGameRetDialog(this)
                    .setListener(new IdiomGameRetDialog.IdiomGameRetListener() {
                        @Override
                        public void onCancel() {
                            RiddleSayingActivity.this.onBackPressed();
                        }

                        @Override
                        public void onNext() {
                            next();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void initData() {
        // Kind and DAO both come from mCurItem's type, so mCurItem must already be set when this
        // runs.
        mKind = getKind();
        mDaoHelper = getDaoHelper();
        mDaoHelper.getCount(mKind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                // getOtherSelections relies on mTotalCount being set first.
                mTotalCount = count;
                getOtherSelections();
            }
        });
    }

    public void next() {
        // The next position is both the index fetched and, once an item is found there, the
        // progress saved, so a restart resumes at the item then on screen.
        int index = mCurPos + 1;
        mDaoHelper.get(mKind, index, new IRetCallback<Object>() {
            @Override
            public void onResult(Object o) {
                // Past the last item the DAO gives null, and the screen, position and saved
                // progress stay as they are.
                if (o == null) {
                    return;
                }
                mCurPos = index;
                RiddleConst.FuncType funcType = getFuncType();
                String prefKey = RiddlePrefs.getPassKey(funcType, mKind);
                RiddlePrefs.sp.putInt(prefKey, mCurPos);
                mCurItem = o;
                getOtherSelections();
            }
        });
    }

    /**
     * Picks the wrong options as up to three items of the current kind, excluding the current
     * item's id, read from offset mCurPos - 1.
     */
    private void getOtherSelections() {
        List<Integer> exludeIds = new ArrayList<>();
        int curItemId = getCurItemId();
        exludeIds.add(curItemId);
        int limit = 3;
        int offset = mCurPos - 1;
        // When the window would run past the items left after exclusion, it restarts at 0. With 10
        // items and mCurPos 8, 7 + 3 > 9 gives offset 0, while mCurPos 5 keeps offset 4.
        if (offset + limit > mTotalCount - exludeIds.size()) {
            offset = 0;
        }
        mDaoHelper.get(mKind, exludeIds, limit, offset, new IRetCallback<List<Object>>() {
            @Override
            public void onResult(List<Object> wrongItems) {
                // A null result leaves the previous options and text on screen; otherwise the
                // answer joins the wrong items before shuffling, so its slot varies.
                if (wrongItems != null) {
                    wrongItems.add(mCurItem);
                    List<Object> newList = RandomUtil.randomSortList(wrongItems);
                    mSelectionAdapter.setNewInstance(newList);
                    updateContentView();
                }
            }
        });
    }

    private void updateContentView() {
        // Shows progress as, for example, "5/10" for position 5 of 10 items, inserted into the
        // riddle_index_fmt string.
        mDataBinding.tvIndex.setText(getString(R.string.riddle_index_fmt, mCurPos +
                "/" + mTotalCount));
        mDataBinding.tvDesc.setText(getCurItemDesc());
    }

    public int getCurItemId() {
        int id;
        if (mCurItem instanceof Saying) {
            // The id is narrowed with an int cast so it fits the Integer exclusion list.
            id = (int) (((Saying) mCurItem).getSayingId());
        } else { // riddle
            id = (int) ((Riddle) mCurItem).getRiddleId();
        }
        return id;
    }

    public String getCurItemDesc() {
        String desc;
        if (mCurItem instanceof Saying) {
            desc = ((Saying) mCurItem).getSayingDes();
        } else { // riddle
            desc = ((Riddle) mCurItem).getRiddleDes();
        }
        return desc;
    }

    public String getCurItemKey() {
        String key;
        if (mCurItem instanceof Saying) {
            key = ((Saying) mCurItem).getSayingKey();
        } else { // riddle
            key = ((Riddle) mCurItem).getRiddleKey();
        }
        return key;
    }

    public String getKind() {
        String kind;
        if (mCurItem instanceof Saying) {
            kind = ((Saying) mCurItem).getSayingKind();
        } else { // riddle
            kind = ((Riddle) mCurItem).getRiddleKind();
        }
        return kind;
    }

    public RiddleConst.FuncType getFuncType() {
        // Any item that is not a Saying counts as a riddle, the same fallback the other getters
        // use.
        RiddleConst.FuncType funcType = RiddleConst.FuncType.RIDDLE;
        if (mCurItem instanceof Saying) {
            funcType = RiddleConst.FuncType.SAYING;
        }
        return funcType;
    }

    public DaoHelper getDaoHelper() {
        DaoHelper daoHelper;
        if (mCurItem instanceof Saying) {
            daoHelper = RiddleDaoHelperManager.getSayingDbHelper();
        } else { // riddle
            daoHelper = RiddleDaoHelperManager.getRiddleDbHelper();
        }
        return daoHelper;
    }

}
