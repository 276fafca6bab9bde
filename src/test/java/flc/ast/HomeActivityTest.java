/*
 * Walks the home screen as a user would. It checks which page each tab puts in flContainer and
 * which activity each page button starts, using Robolectric's record of started activities.
 */
package flc.ast;

import static flc.ast.GameTestHelper.idle;
import static flc.ast.GameTestHelper.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.Guess4IdiomActivity;
import flc.ast.activity.GuessRiddlesActivity;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.activity.RiddleSayingActivity;
import flc.ast.fragment.IdiomFragment;
import flc.ast.fragment.JokeFragment;
import flc.ast.fragment.RiddleFragment;
import yyxm.qqdm.sjbfl.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void everyTabAndButtonOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The idiom page is already shown before any tab is selected.
        assertEquals(IdiomFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.flContainer).getClass());
        tap(home.findViewById(R.id.btn1));
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by its own tap.
        assertEquals(Guess4IdiomActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.findViewById(R.id.btn2));
        assertEquals(IdiomPjActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting a tab commits the page swap asynchronously, so the main looper must run before
        // the container is checked. btn1 and btn2 then resolve to the riddle page's buttons, since
        // the idiom page has been replaced.
        idle();
        assertEquals(RiddleFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.flContainer).getClass());
        tap(home.findViewById(R.id.btn1));
        assertEquals(RiddleSayingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(home.findViewById(R.id.btn2));
        assertEquals(GuessRiddlesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        assertEquals(JokeFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.flContainer).getClass());
    }
}
