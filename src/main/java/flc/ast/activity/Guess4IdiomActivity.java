/*
 * Runs a multiple-choice idiom round: an IdiomGuessGame supplies a list of candidate idioms and
 * one answer, whose id and explanation are shown above a vertical list of the candidates. A tap
 * passes its position to the adapter and then compares the tapped idiom with the game's answer. A
 * match opens a result dialog, whose next button loads another round through onClickNext and whose
 * cancel button leaves the screen. The tips button toasts the answer's word. initView creates
 * mGame before the first onClickNext, which needs it.
 */
package flc.ast.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.game.IdiomGuessGame;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomGuessAdapter;
import flc.ast.databinding.ActivityGuess4IdiomBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.inf.IRetCallback;

import yyxm.qqdm.sjbfl.R;

public class Guess4IdiomActivity extends BaseAc<ActivityGuess4IdiomBinding> {

    private IdiomGuessAdapter mGuessAdapter;
    private IdiomGuessGame mGame;

    @Override
    public int onCreate() {
        return R.layout.activity_guess4_idiom;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent1(mDataBinding.event11);
        getStartEvent5(mDataBinding.event5);

        mGame = new IdiomGuessGame();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.rvIdioms.setLayoutManager(lm);
        // Adds 15dp of space below every row and none on the other sides.
        mDataBinding.rvIdioms.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, SizeUtils.dp2px(15.0F));
            }
        });
        mGuessAdapter = new IdiomGuessAdapter();
        mGuessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter is told about every tap, right or wrong, before the match check.
                mGuessAdapter.onClick(position);
                Idiom selItem = mGuessAdapter.getItem(position);
                // Only a match, judged by Idiom.equals, leads to anything more here; a wrong pick
                // gets no extra handling in this method.
                if (selItem.equals(mGame.getAnswerIdiom())) {
                    new IdiomGameRetDialog(Guess4IdiomActivity.this).setListener(new IdiomGameRetDialog.IdiomGameRetListener() {
                        @Override
                        public void onNext() {
                            onClickNext();
                        }

                        @Override
                        public void onCancel() {
                            onBackPressed();
                        }
                    }).show();
                }
            }
        });
        mDataBinding.rvIdioms.setAdapter(mGuessAdapter);
        // The first round is requested only after the adapter is attached, because the callback
        // fills that adapter.
        onClickNext();
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivTips.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTips) {
            Idiom answerIdiom = mGame.getAnswerIdiom();
            // Requires a loaded round, because the answer returned by getAnswerIdiom is
            // dereferenced without a null check.
            ToastUtils.showShort(answerIdiom.getWord());
        }
    }

    public void onClickNext() {
        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> data) {
                // A null or empty list ends play: a toast appears and the previous round stays on
                // screen.
                if (data == null || data.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                // The answer is read inside the callback, after next has produced the new round,
                // so the title, explanation and adapter all match the new list.
                Idiom answerIdiom = mGame.getAnswerIdiom();
                mDataBinding.tvTitle.setText(getString(R.string.idiom_pj_index, answerIdiom.getId()));
                mDataBinding.tvExplain.setText(answerIdiom.getExplanation());
                // setNewInstance replaces the whole list, and the answer is then handed to the
                // adapter for the same round.
                mGuessAdapter.setNewInstance(data);
                mGuessAdapter.setAnswerIdiom(answerIdiom);
            }
        });
    }

}
