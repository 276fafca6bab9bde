package loader;

import com.blankj.utilcode.util.ResourceUtils;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the idiom-fill level with the given id, or null when there is none.
 */
public class IdiomPjTask implements Callable<IdiomPj> {
    private final int mId;

    public IdiomPjTask(int id) {
        mId = id;
    }

    @Override
    public IdiomPj call() {
        for (IdiomPj idiomPj : readAll()) {
            // A linear scan over a fresh read, so the cells come back in a new order on every
            // call. With a repeated id, the first line wins.
            if (idiomPj.getId() == mId) return idiomPj;
        }
        return null;
    }

    /**
     * The levels of assets/idiom_pj.txt, one "id|idioms|grid|mask" a line: the grid holds the
     * characters row by row, 10 a row, '.' where there is none; the mask has '*' where a character
     * is hidden. Each level's cells come in random order, the order of its character pool.
     */
    public static List<IdiomPj> readAll() {
        List<IdiomPj> levels = new ArrayList<>();
        for (String line : ResourceUtils.readAssets2List("idiom_pj.txt", "UTF-8")) {
            String[] parts = line.split("\\|");
            String grid = parts[2];
            String mask = parts[3];
            List<IdiomPjCell> cells = new ArrayList<>();
            // The cell's position is its grid index; with 10 per row, index 23 is row 2, column 3.
            // The mask must be at least as long as the grid.
            for (int i = 0; i < grid.length(); i++) {
                if (grid.charAt(i) != '.') {
                    // substring takes one UTF-16 unit, so each grid character must fit in one. The
                    // third argument is true unless the mask hides the cell.
                    cells.add(new IdiomPjCell(i, grid.substring(i, i + 1), mask.charAt(i) != '*'));
                }
            }
            Collections.shuffle(cells);
            levels.add(new IdiomPj(Integer.parseInt(parts[0]), Arrays.asList(parts[1].split(",")), cells));
        }
        return levels;
    }
}
