/*
 * Tests the brain-twister game, where tapping an option character in a grid of 20 (rvChar) fills
 * the next answer slot (rvAnswer). A wrong fill is marked and can be taken back by tapping its
 * slot; a right fill opens the result dialog and saves a pass count, so a new activity resumes
 * where the last one stopped. Each test starts with no saved progress unless it writes a count
 * first. The last test checks BrainTwisterGamer's option list directly.
 */
package flc.ast.activity;

import static flc.ast.GameTestHelper.idle;
import static flc.ast.GameTestHelper.itemWithText;
import static flc.ast.GameTestHelper.latestToastText;
import static flc.ast.GameTestHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.model.BrainTwisterGamer;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefs;
import com.valtaza.riddle.lib.model.bean.BrainTwister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;

import yyxm.qqdm.sjbfl.R;

@RunWith(RobolectricTestRunner.class)
public class GuessRiddlesActivityTest {

    @Before
    public void clearProgress() {
        // Progress lives in the riddle preferences and JUnit fixes no test order, so each test
        // starts here with no passes unless it writes a count.
        Utils.getApp().getSharedPreferences("riddle", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static GuessRiddlesActivity open() {
        GuessRiddlesActivity activity = Robolectric.buildActivity(GuessRiddlesActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String title(GuessRiddlesActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void wrongAnswerTakenBackThenRightAnswerGoesOnAndIsResumed() {
        GuessRiddlesActivity activity = open();
        assertEquals("第1关", title(activity));
        assertEquals("什么东西越洗越脏？", ((TextView) activity.findViewById(R.id.tvExplain)).getText().toString());
        RecyclerView slots = activity.findViewById(R.id.rvAnswer);
        RecyclerView options = activity.findViewById(R.id.rvChar);
        // The first twister's answer has one character, so there is one slot, offered among 20
        // option characters.
        assertEquals(1, slots.getChildCount());
        assertEquals(20, options.getChildCount());

        // Option 1 when option 0 is the answer character, else option 0.
        int wrong = options.getChildAt(0) == itemWithText(options, "水") ? 1 : 0;
        String wrongChar = ((TextView) options.getChildAt(wrong).findViewById(R.id.tvChar)).getText().toString();
        tap(options.getChildAt(wrong));
        TextView slot = (TextView) slots.getChildAt(0);
        assertEquals(wrongChar, slot.getText().toString());
        assertEquals(R.drawable.cwjx, shadowOf(slot.getBackground()).getCreatedFromResId());
        // A used option is hidden, not removed, so the grid still holds 20 items.
        assertEquals(View.GONE, options.getChildAt(wrong).findViewById(R.id.tvChar).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // Tapping a filled slot empties it and makes every option visible again.
        tap(slot);
        assertEquals("", ((TextView) slots.getChildAt(0)).getText().toString());
        for (int i = 0; i < options.getChildCount(); i++) {
            assertEquals(View.VISIBLE, options.getChildAt(i).findViewById(R.id.tvChar).getVisibility());
        }

        tap(itemWithText(options, "水"));
        assertEquals(R.drawable.zqjx, shadowOf(slots.getChildAt(0).getBackground()).getCreatedFromResId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btnNext));
        assertEquals("第2关", title(activity));
        assertEquals(2, slots.getChildCount());
        // Passing level 1 stores a pass count of 1 under the twister key for category 经典.
        assertEquals(1, RiddlePrefs.sp.getInt(RiddlePrefs.getPassKey(RiddleConst.FuncType.TWISTER, "经典"), 0));

        // A fresh activity reads that count and resumes at level 2.
        assertEquals("第2关", title(open()));
    }

    @Test
    public void aUsedOptionIsNotTakenTwiceAndOneTakenBackShowsAgain() {
        // Two passes open the third twister, whose answer takes two slots.
        RiddlePrefs.sp.putInt(RiddlePrefs.getPassKey(RiddleConst.FuncType.TWISTER, "经典"), 2);
        GuessRiddlesActivity activity = open();
        assertEquals("什么路最窄？", ((TextView) activity.findViewById(R.id.tvExplain)).getText().toString());
        RecyclerView slots = activity.findViewById(R.id.rvAnswer);
        RecyclerView options = activity.findViewById(R.id.rvChar);
        String last = ((TextView) options.getChildAt(19).findViewById(R.id.tvChar)).getText().toString();

        tap(options.getChildAt(19));
        // The second tap hits the now hidden option and fills nothing, so slot 1 stays empty.
        tap(options.getChildAt(19));
        assertEquals(last, ((TextView) slots.getChildAt(0)).getText().toString());
        assertEquals("", ((TextView) slots.getChildAt(1)).getText().toString());

        tap(slots.getChildAt(0));
        // Taking the character back leaves the count at 20 and shows all options, so the same
        // character can be picked again.
        assertEquals(20, options.getChildCount());
        for (int i = 0; i < options.getChildCount(); i++) {
            assertEquals(View.VISIBLE, options.getChildAt(i).findViewById(R.id.tvChar).getVisibility());
        }
        tap(itemWithText(options, last));
        assertEquals(last, ((TextView) slots.getChildAt(0)).getText().toString());
    }

    @Test
    public void tipsPastTheLastTwisterDoNothing() {
        // Six passes leave no twister to load, so opening toasts that there are no more levels.
        RiddlePrefs.sp.putInt(RiddlePrefs.getPassKey(RiddleConst.FuncType.TWISTER, "经典"), 6);
        GuessRiddlesActivity activity = open();
        assertEquals("没有更多关卡了", latestToastText());
        // A second in, so that this last tap is later than the first tap of the next test (the
        // click guard keeps its time across tests).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no twister loaded, tips only repeats the same toast.
        tap(activity.findViewById(R.id.ivTips));
        assertEquals("没有更多关卡了", latestToastText());
    }

    @Test
    public void optionsHoldTheAnswerAmongDistinctOtherCharacters() {
        BrainTwister twister = BrainTwisterGamer.getInstance().getTwisters().get(3);
        List<String> options = BrainTwisterGamer.getInstance().getOptionChars(twister, 20);
        assertEquals(20, options.size());
        // split("") yields single characters, and each remove takes out one occurrence, so 飞 is
        // removed twice; 20 minus 6 leaves 14 only if every answer character appears as often as
        // it does in the answer.
        for (String c : "飞机还没起飞".split("")) {
            options.remove(c);
        }
        assertEquals(14, options.size());
        // The 14 others are pairwise distinct, letters or digits, and none of them occurs in the
        // answer.
        assertEquals(14, new HashSet<>(options).size());
        for (String c : options) {
            assertTrue(Character.isLetterOrDigit(c.charAt(0)) && !"飞机还没起".contains(c));
        }
    }
}
