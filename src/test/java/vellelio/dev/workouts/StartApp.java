/*
 * Builds an intent, starts the chosen activity through start(), and then walks the window's decor
 * view twice. The first walk prints every text; the second collects bottom-navigation labels
 * through findBar. It then renders the whole window into a PNG.
 */
package vellelio.dev.workouts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, not part of the test run: starts the manifest's launcher activity
 * (or -Dapp.activity=CLASS with -Dapp.extras=key=value,...; whole numbers go as int extras),
 * prints what the screen shows and writes target/screen-ACTIVITY.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // An empty property means the launcher activity is started.
        String name = System.getProperty("app.activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent();
        // In the launcher case the class name comes from the launch intent's component.
        Class<? extends Activity> activityClass = name.isEmpty()
                ? (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName())
                : (Class<? extends Activity>) Class.forName(name);
        // An empty property splits into a single "" piece that has no '=' and is skipped. The
        // limit of 2 keeps later '=' signs in the value: "a=b=c" gives key a and value "b=c".
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length < 2) {
                continue;
            }
            // "Cat=4" becomes the int 4, while "Name=Day 4" stays a String. Digits beyond the int
            // range, such as 12345678901, make parseInt throw NumberFormatException.
            if (keyValue[1].matches("-?\\d+")) {
                intent.putExtra(keyValue[0], Integer.parseInt(keyValue[1]));
            } else {
                intent.putExtra(keyValue[0], keyValue[1]);
            }
        }
        Activity activity = start(activityClass, intent);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activityClass.getName());
        for (String text : texts(root)) {
            System.out.println(text);
        }
        List<String> barLabels = new ArrayList<>();
        findBar(root, barLabels);
        if (!barLabels.isEmpty()) {
            System.out.println("bottom bar: " + String.join(" | ", barLabels));
        }
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws
        // FileNotFoundException if target does not exist.
        String file = "target/screen-" + activityClass.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    /**
     * Searches depth first and stops descending at a NavigationBarView, adding its menu titles in
     * order. A second bar elsewhere would append its labels after the first bar's.
     */
    private static void findBar(View view, List<String> labels) {
        if (view instanceof NavigationBarView) {
            Menu menu = ((NavigationBarView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                labels.add(menu.getItem(i).getTitle().toString());
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                findBar(((android.view.ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
