package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Progress of the idiom games: the idiom-fill pass reached is stored under "key_idiom_pj_pass".
 */
public final class IdiomPjPrefs {
    /**
     * INSTANCE is built during class initialisation, so the prefs file opens when the class is
     * first used.
     */
    public static final IdiomPjPrefs INSTANCE = new IdiomPjPrefs();

    public final SharedPreferences prefs = Utils.getApp().getSharedPreferences("idiom_pj", Context.MODE_PRIVATE);

    /** The idiom-fill pass reached, 1 before any is stored. */
    public static int getPjPass() {
        // Starts at 1, so the first level is open before any progress is stored.
        return INSTANCE.prefs.getInt("key_idiom_pj_pass", 1);
    }
}
