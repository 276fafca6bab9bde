package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do as a player: tap, wait, and read the screen. */
public final class GameTestHelper {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread, giving background tasks time, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, then the assertion fails if the
        // condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the view, then lets a second pass (animations end, the next tap is no double tap). */
    public static void tap(View view) {
        // performClick returns false when no click listener is set, so tapping a view that cannot
        // be clicked fails the test.
        assertTrue(view.performClick());
        // A full second of main-looper time lets animations and delayed posts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The child of the list whose text, or a descendant's text, is the given one. */
    public static View itemWithText(ViewGroup list, String text) {
        // Only visible children count; the first match wins, and finding none fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && hasText(child, text)) return child;
        }
        throw new AssertionError("no item shows " + text);
    }

    private static boolean hasText(View view, String text) {
        // A TextView matches only on its own text; groups are searched depth first.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text of the latest toast, which the utility library shows in a view of its own. */
    public static String latestToastText() {
        // Throws when no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
