/*
 * Opens the home screen, moves to its joke page and checks that the jokes shown belong to the
 * selected category, both on first load and after switching category and paging. It then checks
 * that copying puts the shown joke on the clipboard and shows a toast. Jokes are recognised only
 * by their opening characters, matched against JokeApi's table.
 */
package flc.ast;

import static flc.ast.GameTestHelper.idle;
import static flc.ast.GameTestHelper.latestToastText;
import static flc.ast.GameTestHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import yyxm.qqdm.sjbfl.R;

@RunWith(RobolectricTestRunner.class)
public class JokeFragmentTest {

    @Test
    public void switchesCategoryPagesThroughItsJokesAndCopiesOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // JokeApi answers through a post on the main looper, so the joke text exists only after
        // this idle.
        idle();
        TextView content = home.findViewById(R.id.tvContent);
        // These are the openings of the first category's three jokes, so the page starts on that
        // category.
        assertTrue(content.getText().toString().startsWith("老师问") || content.getText().toString().startsWith("儿子问")
                || content.getText().toString().startsWith("同桌借"));

        // Searched inside flContainer because the home screen's own top tabs share the tabLayout
        // id and would be found first from the activity.
        TabLayout categories = home.findViewById(R.id.flContainer).findViewById(R.id.tabLayout);
        assertEquals(4, categories.getTabCount());
        categories.getTabAt(1).select();
        idle();
        TextView workTab = categories.getTabAt(1).getCustomView().findViewById(R.id.tvTab);
        assertEquals(0xFF4CAF4E, ((ColorDrawable) workTab.getBackground()).getColor());
        List<String> workJokes = Arrays.asList("老板说", "同事问", "面试官");
        // The first three characters decide the category; after selecting tab 1 they must be one
        // of the second category's openings.
        assertTrue(workJokes.contains(content.getText().toString().substring(0, 3)));
        tap(home.findViewById(R.id.ivNextPage));
        assertTrue(workJokes.contains(content.getText().toString().substring(0, 3)));

        tap(home.findViewById(R.id.ivCopy));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", latestToastText());
    }
}
