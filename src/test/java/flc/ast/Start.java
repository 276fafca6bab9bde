/*
 * Builds the chosen activity and lets queued and background work settle. It then walks the decor
 * view to print the visible texts and renders the view into a PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command: launches the launcher activity in Robolectric, prints the texts its screen
 * shows and saves a picture of it to target/screen.png. Set -Dscreen=ClassName to start another
 * activity of the app (e.g. activity.IdiomPjActivity) instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The property holds a class name relative to flc.ast; an unknown name fails in forName
        // and a class that is not an activity fails in asSubclass.
        String screen = System.getProperty("screen", "HomeActivity");
        Class<?> activityClass = Class.forName("flc.ast." + screen);
        android.app.Activity activity = Robolectric.buildActivity(activityClass.asSubclass(android.app.Activity.class)).setup().get();
        // Fifty rounds of a 10 ms sleep and an idle give about half a second of real time, so
        // results posted from other threads run before the screen is read.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            GameTestHelper.idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activityClass.getSimpleName() + ":");
        printTexts(root);
        // NATIVE graphics mode lets draw produce real pixels; the bitmap takes the laid-out size
        // of the decor view under the configured screen qualifier.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static void printTexts(View view) throws IOException {
        // A view that is not visible is skipped with its whole subtree; the rest print depth-first
        // in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
