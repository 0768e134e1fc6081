/*
 * Renders MainActivity's first screen with Robolectric's native graphics and writes it to
 * target/screen.png. Any dialog that is showing is drawn centred over a dimmed screen.
 */
package net.melmera.sdktest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (mvn test -Dtest=StartApp): Robolectric as the Android host sets up the manifest's
 * provider and starts MainActivity, then what the screen shows is saved to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The provider comes first so that FirebaseApp exists when MainActivity starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "net.melmera.sdktest.firebaseinitprovider");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted startup work, so that a dialog shown at startup exists before drawing.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog has its own window, which the activity's decor view does not draw, so it is
        // painted on top.
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Black at alpha 0x99, roughly 60% opacity, dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            // Shifting by half the size difference centres the dialog: a 1080-wide screen and a
            // 900-wide dialog move it 90 to the right.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is resolved against the working directory, and opening the stream fails if
        // target does not exist.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored, since PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is saved to " + png);
    }
}
