// Stand-in for the maker's framework (stark.common, not served): drops a click that comes too soon after the last.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // A clock behind the last click (Robolectric starts each test's clock anew) is no fast click.
        boolean fast = now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL;
        if (!fast) sLastClickTime = now;
        return fast;
    }
}
