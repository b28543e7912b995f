/*
 * Starts MainActivity under Robolectric with native graphics, draws its whole window into a bitmap
 * and writes it out as a PNG. Native mode is what makes the canvas hold real pixels rather than
 * blank ones.
 */
package soltelin.byoplaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import soltelin.byoplaces.activities.MainActivity;

/**
 * The host's part of a start: opens MainActivity as Android would and saves what the screen shows
 * to target/screen.png. Run it with mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // setup() runs the activity through create, start, resume and visible, and the visible
        // step attaches the window so the decor view has a real size. createBitmap throws on a
        // width or height of zero.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which is the project folder
        // under Maven, and writing fails if target does not exist.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
