/*
 * Gives the Robolectric test classes a per-test set-up and helpers. freshApp makes English the
 * default locale and closes and clears the database singleton so the next access opens it anew. It
 * also runs Room's disk work inline, while main-thread posts wait on the main looper;
 * restoreExecutor undoes this routing. start launches an activity, then settle runs the looper so
 * posted results arrive, and texts gathers visible text for assertions.
 */
package vellelio.dev.workouts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vellelio.dev.workouts.storage.AppDB;

/**
 * Shared set-up of the Robolectric tests: each test gets a fresh copy of the prepackaged database,
 * and Room's background work runs at once, so that the main looper settles with the lists loaded.
 */
public abstract class AppTestSupport {

    @Before
    public void freshApp() {
        Locale.setDefault(Locale.ENGLISH);
        if (AppDB.INSTANCE != null) {
            AppDB.INSTANCE.close();
            AppDB.INSTANCE = null;
        }
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // Disk work runs on the calling thread, so a query has finished before the call
                // that started it returns.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                // Main-thread work is queued instead of run, so it happens only when the looper is
                // advanced, as settle does.
                new android.os.Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.myLooper() == Looper.getMainLooper();
            }
        });
    }

    @After
    public void restoreExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    public static void settle() {
        // Three rounds of 500 ms of looper time let work that was posted during an earlier round
        // also run.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        Intent launch = intent == null ? new Intent() : intent;
        launch.setClass(RuntimeEnvironment.getApplication(), activityClass);
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, launch).setup();
        settle();
        return controller.get();
    }

    /** The text of every shown TextView (buttons and tabs included), in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
