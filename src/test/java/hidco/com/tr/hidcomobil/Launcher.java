/*
 * Finds every activity of the app's own package that answers a MAIN intent in the LAUNCHER
 * category and starts each through Robolectric. It then draws the activity's window into a bitmap
 * and writes that bitmap as a PNG. Native graphics mode makes that drawing render real pixels.
 */
package hidco.com.tr.hidcomobil;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): does the phone launcher's part. It starts each MAIN/LAUNCHER
 * activity of the manifest, prints its title and saves its screen as target/NAME.png. Its name
 * keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {

        // Limiting the intent to the app's package keeps activities of other packages out of the
        // query.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo ri : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {

            String name = ri.activityInfo.name;
            Intent start = new Intent(main).setClassName(ri.activityInfo.packageName, name);
            // setup() runs create, start, post-create, resume and visible, so the window is laid
            // out before its size is read below.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), start).setup().get();
            // The cast requires each launcher activity to be an AppCompatActivity with a support
            // action bar.
            System.out.println(name + ": " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());

            View screen = activity.getWindow().getDecorView();
            // ARGB_8888 keeps full colour and alpha; a zero width or height from the decor view
            // would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // FileOutputStream does not create the target directory, so it must exist. The try
            // block closes the file even if compress fails.
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

}
