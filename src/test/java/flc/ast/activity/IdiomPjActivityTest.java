/*
 * Tests the idiom crossword game, where pool characters (rvChar) fill the selected blank of a grid
 * (rvCell) and the pass number is saved in IdiomPjPrefs. The activity tests clear that store and
 * open level 1. They play it through a fill, a take-back and a solve, check that a character is
 * refused when no cell is chosen, and check that a pass of 99 loads nothing. The last test drives
 * IdiomPjCellAdapter on level 1 directly to show which cells a wrong full grid sends back.
 */
package flc.ast.activity;

import static flc.ast.GameTestHelper.itemWithText;
import static flc.ast.GameTestHelper.latestToastText;
import static flc.ast.GameTestHelper.tap;
import static flc.ast.GameTestHelper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import loader.IdiomPjTask;
import storage.IdiomPjPrefs;
import yyxm.qqdm.sjbfl.R;

@RunWith(RobolectricTestRunner.class)
public class IdiomPjActivityTest {

    @Before
    public void clearProgress() {
        IdiomPjPrefs.INSTANCE.prefs.edit().clear().commit();
    }

    private IdiomPjActivity open() throws InterruptedException {
        IdiomPjActivity activity = Robolectric.buildActivity(IdiomPjActivity.class).setup().get();
        RecyclerView pool = activity.findViewById(R.id.rvChar);
        // Loading finishes later than setup, so the test polls until the pool has items and the
        // fly animator is set.
        waitUntil(() -> pool.getChildCount() > 0 && activity.mViewFlyAnimator != null);
        return activity;
    }

    private static String title(IdiomPjActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String cellText(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvChar)).getText().toString();
    }

    private static int visibleCount(RecyclerView pool) {
        int count = 0;
        for (int i = 0; i < pool.getChildCount(); i++) {
            // Used pool characters are hidden, not removed, so visibility counts what is still
            // free.
            if (pool.getChildAt(i).getVisibility() == View.VISIBLE) count++;
        }
        return count;
    }

    @Test
    public void solvesTheSavedLevelAfterACorrectionAndResumesAtTheNext() throws InterruptedException {
        IdiomPjActivity activity = open();
        assertEquals("第1关", title(activity));
        RecyclerView grid = activity.findViewById(R.id.rvCell);
        RecyclerView pool = activity.findViewById(R.id.rvChar);
        assertEquals(4, pool.getChildCount());

        // The first pick goes into grid position 1, the cell selected on load.
        tap(itemWithText(pool, "一"));
        assertEquals("一", cellText(grid, 1));
        assertEquals(3, visibleCount(pool));
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("", cellText(grid, 1));
        assertEquals(4, visibleCount(pool));

        for (String character : new String[]{"心", "一", "气"}) {
            tap(itemWithText(pool, character));
        }
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // Three picks leave the level unfinished with no dialog; the result dialog appears only
        // after tips.
        tap(activity.findViewById(R.id.ivTips));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btnNext));
        assertFalse(dialog.isShowing());
        waitUntil(() -> title(activity).equals("第2关"));
        // The stored pass is the level now open, 2 after solving level 1.
        assertEquals(2, IdiomPjPrefs.getPjPass());

        assertEquals("第2关", title(open()));
    }

    @Test
    public void aCharacterWithNoCellSelectedIsRefused() throws InterruptedException {
        IdiomPjActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.rvCell);
        // After a tap on grid position 0, a pool pick is refused with a toast and nothing leaves
        // the pool.
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        tap(itemWithText(activity.findViewById(R.id.rvChar), "心"));
        assertEquals("请先选择一个格子", latestToastText());
        assertEquals(4, visibleCount(activity.findViewById(R.id.rvChar)));
    }

    @Test
    public void tipsWithNoLevelLoadedDoNothing() throws InterruptedException {
        // A pass of 99 written under the raw key leaves no level to load; the toast arrives
        // asynchronously, hence the wait.
        IdiomPjPrefs.INSTANCE.prefs.edit().putInt("key_idiom_pj_pass", 99).commit();
        IdiomPjActivity activity = Robolectric.buildActivity(IdiomPjActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("没有更多关卡了", latestToastText());
        tap(activity.findViewById(R.id.ivTips));
    }

    @Test
    public void aFullGridWithWrongCharactersSendsOnlyTheWrongOnesBack() {
        IdiomPj level = new IdiomPjTask(1).call();
        IdiomPjCellAdapter cells = new IdiomPjCellAdapter();
        cells.updatePjCells(level);
        IdiomPjCell xin = null;
        IdiomPjCell yi = null;
        IdiomPjCell qi = null;
        IdiomPjCell fa = null;
        for (IdiomPjCell cell : level.getPjCells()) {
            if (cell.getIndex() == 1) xin = cell;
            if (cell.getIndex() == 2) yi = cell;
            if (cell.getIndex() == 13) qi = cell;
            if (cell.getIndex() == 33) fa = cell;
        }
        // Each fill puts a word cell into the selected blank and returns the next blank. Grid 1
        // takes yi, 2 takes xin, 13 takes qi and 33 takes fa, returning 2, 13, 33 and then -1 once
        // no blank is left. Because yi and xin sit at each other's index, the grid does not pass.
        assertEquals(2, cells.fillSelCell(yi));
        assertEquals(13, cells.fillSelCell(xin));
        assertEquals(33, cells.fillSelCell(qi));
        assertEquals(-1, cells.fillSelCell(fa));
        assertFalse(cells.isPass());
        // resetWrongCells clears the selected flag of the cells it sends back and empties only
        // wrongly filled cells: 2 is empty, while 13 keeps qi. It then selects the first emptied
        // cell, 1.
        yi.setSelected(true);
        cells.resetWrongCells();
        assertFalse(yi.isSelected());
        assertEquals(1, cells.selPos);
        assertEquals(null, cells.getItem(2).getSelWordCell());
        assertEquals(qi, cells.getItem(13).getSelWordCell());
        // Refilling 1 with xin returns 2, the remaining blank; putting yi there completes a grid
        // that now passes.
        assertEquals(2, cells.fillSelCell(xin));
        assertEquals(-1, cells.fillSelCell(yi));
        assertTrue(cells.isPass());
    }
}
