/*
 * Tests the sayings quiz, opened the way a player does from the home screen's riddle tab, and the
 * riddle and saying database helpers behind it. Each round offers four choices: a wrong pick is
 * marked, and a right one opens the result dialog, whose next button loads the following item. The
 * pass count is kept in the riddle preferences, which are cleared before each test. Other tests
 * start at the last saying, swap in a riddle through the activity's static fields, and query the
 * helpers directly.
 */
package flc.ast.activity;

import static flc.ast.GameTestHelper.idle;
import static flc.ast.GameTestHelper.itemWithText;
import static flc.ast.GameTestHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefs;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.HomeActivity;
import yyxm.qqdm.sjbfl.R;

@RunWith(RobolectricTestRunner.class)
public class RiddleSayingActivityTest {

    @Before
    public void clearProgress() {
        Utils.getApp().getSharedPreferences("riddle", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Opens the sayings quiz from the home screen's riddle page, as a player does. */
    private static RiddleSayingActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        tap(home.findViewById(R.id.btn1));
        // Robolectric only records the next activity instead of starting it; the test checks the
        // recorded intent and builds the activity with it, so whatever the home screen put in the
        // intent reaches it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RiddleSayingActivity.class.getName(), intent.getComponent().getClassName());
        RiddleSayingActivity activity = Robolectric.buildActivity(RiddleSayingActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String desc(RiddleSayingActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString();
    }

    private static void answer(RiddleSayingActivity activity, String key) {
        RecyclerView choices = activity.findViewById(R.id.rvIdioms);
        assertEquals(4, choices.getAdapter().getItemCount());
        // Taps a choice known to be wrong, then the key, checking each background resource and
        // that only the right pick opens a dialog.
        int wrong = choices.getChildAt(0) == itemWithText(choices, key) ? 1 : 0;
        tap(choices.getChildAt(wrong));
        assertEquals(R.drawable.cwjxa, shadowOf(choices.getChildAt(wrong).getBackground()).getCreatedFromResId());
        assertNull(ShadowDialog.getLatestDialog());
        tap(itemWithText(choices, key));
        assertEquals(R.drawable.zqjxa, shadowOf(itemWithText(choices, key).getBackground()).getCreatedFromResId());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNext));
        // Clearing the latest dialog lets the next call's null check see only its own round.
        ShadowDialog.reset();
    }

    @Test
    public void answersTwoSayingsAndFindsTheThirdOnReturning() {
        RiddleSayingActivity activity = openFromHome();
        assertEquals("泥菩萨过江", desc(activity));
        answer(activity, "自身难保");
        assertEquals("外甥打灯笼", desc(activity));
        answer(activity, "照旧");
        assertEquals("竹篮打水", desc(activity));
        activity.finish();

        activity = openFromHome();
        assertEquals("竹篮打水", desc(activity));
        // Reopening resumes at the third saying, with two of eight passed.
        assertEquals("进度：2/8", ((TextView) activity.findViewById(R.id.tvIndex)).getText().toString());
    }

    @Test
    public void afterTheLastSayingIsAnsweredReturningShowsItAgain() {
        // Seven passes start the quiz at the eighth and last saying.
        RiddlePrefs.sp.putInt(RiddlePrefs.getPassKey(RiddleConst.FuncType.SAYING, "经典"), 7);
        RiddleSayingActivity activity = openFromHome();
        assertEquals("千里送鹅毛", desc(activity));
        answer(activity, "礼轻情意重");
        assertEquals("千里送鹅毛", desc(activity));
        activity.finish();

        activity = openFromHome();
        assertEquals("千里送鹅毛", desc(activity));
        // Answering the last saying keeps it on screen and leaves the count at 7.
        assertEquals("进度：7/8", ((TextView) activity.findViewById(R.id.tvIndex)).getText().toString());
    }

    @Test
    public void riddlesRunThroughTheRiddleTable() {
        List<Object> found = new ArrayList<>();
        // The helper hands the first riddle to the callback before get returns, so it can be read
        // at once.
        RiddleDaoHelperManager.getRiddleDbHelper().get("经典", 0, found::add);
        // Setting the static item and position before building, with no intent, makes the activity
        // show this riddle.
        RiddleSayingActivity.mCurItem = found.get(0);
        RiddleSayingActivity.mCurPos = 0;
        RiddleSayingActivity activity = Robolectric.buildActivity(RiddleSayingActivity.class).setup().get();
        assertEquals("麻屋子，红帐子，里面住着白胖子（打一食物）", desc(activity));
        answer(activity, "花生");
        assertTrue(desc(activity).startsWith("有面没有口"));
    }

    @Test
    public void distractorsLeaveOutTheExcludedIdsAndAnIndexPastTheEndGivesNothing() {
        List<Object> found = new ArrayList<>();
        // With ids 1 and 2 excluded and the numbers 3 and 5, the saying helper gives a one-item
        // list.
        RiddleDaoHelperManager.getSayingDbHelper().get("经典", Arrays.asList(1, 2), 3, 5, found::add);
        assertEquals(1, ((List<?>) found.get(0)).size());
        // Four riddles come back, and none has the excluded id 3.
        RiddleDaoHelperManager.getRiddleDbHelper().get("经典", Arrays.asList(3), 10, 0, found::add);
        List<Object> riddles = (List<Object>) found.get(1);
        assertEquals(4, riddles.size());
        for (Object riddle : riddles) {
            assertTrue(((Riddle) riddle).getRiddleId() != 3);
        }
        // Index 8 is one past the eighth saying and gives null.
        RiddleDaoHelperManager.getSayingDbHelper().get("经典", 8, found::add);
        assertNull(found.get(2));
    }
}
