/*
 * Checks the four-choice idiom game on screen and in its model. On screen, the activity starts at
 * level 1 and tips toasts the answer; a wrong row gets the cwjxa background and no dialog, while
 * the right row opens the result dialog, whose next button loads level 2. The model test runs
 * IdiomGuessGame one round past its end.
 */
package flc.ast.activity;

import static flc.ast.GameTestHelper.idle;
import static flc.ast.GameTestHelper.itemWithText;
import static flc.ast.GameTestHelper.latestToastText;
import static flc.ast.GameTestHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.game.IdiomGuessGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import yyxm.qqdm.sjbfl.R;

@RunWith(RobolectricTestRunner.class)
public class Guess4IdiomActivityTest {

    @Test
    public void wrongPickStaysRedRightPickOpensResultAndNextLoadsTheFollowingRound() {
        Guess4IdiomActivity activity = Robolectric.buildActivity(Guess4IdiomActivity.class).setup().get();
        idle();
        RecyclerView rows = activity.findViewById(R.id.rvIdioms);
        assertEquals("第1关", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("心思、意念专一，没有别的想法。", ((TextView) activity.findViewById(R.id.tvExplain)).getText().toString());
        assertEquals(4, rows.getAdapter().getItemCount());

        tap(activity.findViewById(R.id.ivTips));
        assertEquals("一心一意", latestToastText());

        // Picks a wrong row: row 1 when row 0 is the answer, else row 0; with one answer among
        // four rows, either choice is wrong.
        int wrong = rows.getChildAt(0) == itemWithText(rows, "一心一意") ? 1 : 0;
        tap(rows.getChildAt(wrong));
        assertEquals(R.drawable.cwjxa, shadowOf(rows.getChildAt(wrong).getBackground()).getCreatedFromResId());
        assertNull(ShadowDialog.getLatestDialog());

        tap(itemWithText(rows, "一心一意"));
        assertEquals(R.drawable.zqjxa, shadowOf(itemWithText(rows, "一心一意").getBackground()).getCreatedFromResId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btnNext));
        assertFalse(dialog.isShowing());
        assertEquals("第2关", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        itemWithText(rows, "画蛇添足");
    }

    @Test
    public void pastTheLastRoundTheGameAnswersNothingAndKeepsTheLastAnswer() {
        IdiomGuessGame game = new IdiomGuessGame();
        List<List<Idiom>> rounds = new ArrayList<>();
        // Calls next once more than there are idioms, so the last callback is for the round past
        // the end.
        for (int i = 0; i <= IdiomGuessGame.getIdioms().size(); i++) {
            game.next(rounds::add);
        }
        // The entry before the final null is the last real round, and the answer stays on it after
        // the empty call.
        List<Idiom> last = rounds.get(rounds.size() - 2);
        assertNull(rounds.get(rounds.size() - 1));
        assertTrue(last.contains(game.getAnswerIdiom()));
        assertEquals(12, game.getAnswerIdiom().getId());
        assertEquals(4, last.size());
    }
}
