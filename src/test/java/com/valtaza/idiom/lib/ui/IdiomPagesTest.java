/*
 * Robolectric tests that play the idiom pages through a host activity, using the player helpers to
 * tap, wait and read the screen. They cover the guessing page's right and wrong answers and its
 * 30-second clock, a win that survives the app going to the background, character order on the
 * pinyin page, and locked levels and advancing on the fill page. Stored progress is cleared before
 * each test, so every test starts at pass 1.
 */
package com.valtaza.idiom.lib.ui;

import static flc.ast.GameTestHelper.idle;
import static flc.ast.GameTestHelper.itemWithText;
import static flc.ast.GameTestHelper.tap;
import static flc.ast.GameTestHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.ToneGenerator;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;

import storage.IdiomPjPrefs;
import yyxm.qqdm.sjbfl.R;

@RunWith(RobolectricTestRunner.class)
public class IdiomPagesTest {

    /** A host activity as the README shows it, for the page that a test sets. */
    public static class Host extends BaseIdiomSubPageActivity {
        /**
         * This is static because Robolectric builds the activity itself; open sets it before
         * building, and getFragment hands it to the base class.
         */
        static Fragment page;

        @Override
        public Fragment getFragment() {
            return page;
        }
    }

    private ActivityController<Host> controller;
    private Host host;

    @Before
    public void clearProgress() {
        // commit writes synchronously, so no stored pass remains and getPjPass returns its default
        // of 1.
        IdiomPjPrefs.INSTANCE.prefs.edit().clear().commit();
    }

    private void open(Fragment page) {
        Host.page = page;
        // setup drives create, start and resume, and idle then runs whatever those steps posted to
        // the main looper.
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
        idle();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int containerId) {
        // Each page's list is the view with id recyclerView inside the given container, so that id
        // can appear in several containers.
        return host.findViewById(containerId).findViewById(R.id.recyclerView);
    }

    private static int lastTone() {
        // Returns the type of the most recently played tone, and throws if no tone has been played
        // yet.
        return ShadowToneGenerator.getPlayedTones().get(ShadowToneGenerator.getPlayedTones().size() - 1).type();
    }

    @Test
    public void guessPageWinsARoundThenRunsOutOfTime() {
        open(new IdiomGuessFragment());
        assertEquals("心思、意念专一，没有别的想法。", text(R.id.textView));
        assertEquals("00:30", text(R.id.tvCountDownTime));
        RecyclerView rows = list(R.id.flBottomContainer);
        View right = itemWithText(rows, "一心一意");
        // Taps a wrong row: the first child unless it is the right answer, otherwise the second.
        tap(rows.getChildAt(rows.getChildAt(0) == right ? 1 : 0));
        assertEquals(ToneGenerator.TONE_PROP_NACK, lastTone());
        assertNull(ShadowDialog.getLatestDialog());
        tap(right);
        assertEquals(ToneGenerator.TONE_PROP_ACK, lastTone());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜过关", ((TextView) dialog.findViewById(R.id.tvRet)).getText().toString());
        tap(dialog.findViewById(R.id.btnNext));
        // The next round shows the explanation of a different idiom.
        assertEquals("画蛇时给蛇添上脚，比喻做了多余的事，反而不恰当。", text(R.id.textView));

        // The tap on btnNext already let one second pass, and 30 more run past the round's 30
        // seconds, so the clock reads 00:00 and the same dialog now says 时间到.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("00:00", text(R.id.tvCountDownTime));
        assertTrue(dialog.isShowing());
        assertEquals("时间到", ((TextView) dialog.findViewById(R.id.tvRet)).getText().toString());
        tap(dialog.findViewById(R.id.btnCancel));
        // After cancel the clock reads 00:29: a fresh 30-second round less the one second that tap
        // idles.
        assertEquals("00:29", text(R.id.tvCountDownTime));
    }

    @Test
    public void aWonRoundStaysWonWhenTheAppComesBack() {
        open(new IdiomGuessFragment());
        tap(itemWithText(list(R.id.flBottomContainer), "一心一意"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pauses, stops, starts and resumes the activity, then waits 31 seconds, one past a
        // round's 30, to check that the timeout does not replace the win shown in the dialog.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(dialog.isShowing());
        assertEquals("恭喜过关", ((TextView) dialog.findViewById(R.id.tvRet)).getText().toString());
    }

    @Test
    public void pinyinPageTakesTheCharactersInOrderAndShowsTheWord() {
        open(new IdiomPyFragment());
        assertEquals("yī xīn yī yì", text(R.id.textView));
        RecyclerView chars = list(R.id.flBottomContainer);
        View xin = itemWithText(chars, "心");
        tap(xin);
        // 心 is not the first character, so tapping it first marks its item with the error
        // background.
        assertEquals(R.drawable.ic_idiom_char_err_bg,
                shadowOf(xin.findViewById(R.id.tvChar).getBackground()).getCreatedFromResId());
        for (String c : new String[]{"一", "心", "一", "意"}) {
            for (int i = 0; i < chars.getChildCount(); i++) {
                View item = chars.getChildAt(i);
                TextView tvChar = item.findViewById(R.id.tvChar);
                // 一 occurs twice, so an item whose tag is TRUE is skipped and the second 一 comes
                // from another item.
                if (tvChar.getText().toString().equals(c) && !Boolean.TRUE.equals(item.getTag())) {
                    tap(item);
                    break;
                }
            }
        }
        assertEquals(View.VISIBLE, host.findViewById(R.id.explainLayout).getVisibility());
        assertEquals("一心一意: yī xīn yī yì", text(R.id.wordView));
        assertEquals("恭喜过关", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvRet)).getText().toString());
    }

    @Test
    public void levelListOpensOnlyReachedLevelsAndTheFillPageGoesOnToTheNext() throws InterruptedException {
        open(new IdiomPjSelPassFragment());
        RecyclerView levels = list(R.id.flContainer);
        // Levels arrive asynchronously, so the test polls until the list shows four of them.
        waitUntil(() -> levels.getChildCount() == 4);
        View level2 = itemWithText(levels, "2");
        assertEquals(View.VISIBLE, level2.findViewById(R.id.ivLock).getVisibility());
        // With progress cleared only pass 1 has been reached, so level 2 shows its lock and
        // tapping it leaves the level list in place.
        tap(level2);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof IdiomPjSelPassFragment);

        tap(itemWithText(levels, "1"));
        IdiomPjFragment page = (IdiomPjFragment) host.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertEquals(1, page.mIdiomPj.getId());
        RecyclerView pool = list(R.id.flBottomContainer);
        // These four taps do not finish level 1, since no dialog appears; the taps of 心 and 一 that
        // follow do.
        for (String c : new String[]{"一", "心", "气", "发"}) {
            tap(itemWithText(pool, c));
        }
        assertNull(ShadowDialog.getLatestDialog());
        tap(itemWithText(pool, "心"));
        tap(itemWithText(pool, "一"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜过关", ((TextView) dialog.findViewById(R.id.tvRet)).getText().toString());
        tap(dialog.findViewById(R.id.btnNext));
        // btnNext loads level 2 asynchronously, so the test polls for it before checking that pass
        // 2 is stored and the dialog is closed.
        waitUntil(() -> page.mIdiomPj.getId() == 2);
        assertEquals(2, IdiomPjPrefs.getPjPass());
        assertFalse(dialog.isShowing());
    }
}
