/*
 * Drives the main screen under Robolectric and checks what a user sees. It covers the home
 * fragment with its three calculator cards and banner, the four-item bottom bar switching between
 * the home, workouts, plan and options fragments, and the workouts list opening only training
 * days. It also checks that English titles stay in place under a French locale. The three static
 * helpers build on start, settle and texts from AppTestSupport: startOn opens MainActivity on a
 * chosen tab, shown reads the fragment in the navigation host, and clickAndNext clicks a view and
 * returns the activity launch that click produced.
 */
package vellelio.dev.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import bottomnav.BottomNavMenuView;
import bottomnav.BottomNavView;
import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.BMIActivity;
import vellelio.dev.workouts.activities.CaloriesNeeded;
import vellelio.dev.workouts.activities.ExecisePlanViewActivity;
import vellelio.dev.workouts.activities.MainActivity;
import vellelio.dev.workouts.activities.PerfectWeight;
import vellelio.dev.workouts.activities.ui.home.HomeFragment;
import vellelio.dev.workouts.activities.ui.nutritions.PlanFragment;
import vellelio.dev.workouts.activities.ui.options.OptionsFragment;
import vellelio.dev.workouts.activities.ui.workouts.workoutsFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /**
     * Reads the fragment now attached to the navigation host container, which is how each test
     * tells which tab's screen is showing.
     */
    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Selects the tab the way a tap on the bar would, then calls settle before returning, so
     * callers can look up that tab's views straight away.
     */
    static MainActivity startOn(int item) {
        MainActivity activity = start(MainActivity.class, null);
        ((BottomNavView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        settle();
        return activity;
    }

    /**
     * Robolectric records launches instead of starting them; getNextStartedActivity removes and
     * returns the oldest recorded one, or null when the click launched nothing, which the rest-day
     * check relies on.
     */
    static Intent clickAndNext(Activity activity, View view) {
        view.performClick();
        settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsHomeAndTheBarSwitchesScreens() {
        MainActivity activity = start(MainActivity.class, null);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(texts(activity.findViewById(R.id.nav_host_fragment)).containsAll(Arrays.asList("Ideal weight", "BMI", "Calories")));
        BottomNavView bar = activity.findViewById(R.id.nav_view);
        assertEquals(4, ((BottomNavMenuView) bar.getChildAt(0)).getChildCount());

        bar.setSelectedItemId(R.id.navigation_workouts);
        settle();
        assertTrue(shown(activity) instanceof workoutsFragment);
        bar.setSelectedItemId(R.id.navigation_plan);
        settle();
        assertTrue(shown(activity) instanceof PlanFragment);
        bar.setSelectedItemId(R.id.navigation_options);
        settle();
        assertTrue(shown(activity) instanceof OptionsFragment);

        // The lists are observed only while their tab's view lives.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        // The three selections run back to back with no settle between; if each tab visit left an
        // observer on the activity lifecycle, the count read above would grow by the number of
        // leaked ones.
        bar.setSelectedItemId(R.id.navigation_workouts);
        bar.setSelectedItemId(R.id.navigation_plan);
        bar.setSelectedItemId(R.id.navigation_options);
        settle();
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
    }

    @Test
    public void homeCardsOpenTheCalculatorsAndTheBannerShows() {
        MainActivity activity = start(MainActivity.class, null);
        android.view.ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        // AdView sets its height to round(dp height × density), so at density 2 a 90 dp banner is
        // 180 px and 180 / 2 gives back 90; a 50 dp banner would fail here.
        assertEquals(90, banner.getChildAt(0).getHeight() / Math.round(activity.getResources().getDisplayMetrics().density));
        assertEquals(CaloriesNeeded.class.getName(), clickAndNext(activity, activity.findViewById(R.id.neededCaloriesCard)).getComponent().getClassName());
        assertEquals(PerfectWeight.class.getName(), clickAndNext(activity, activity.findViewById(R.id.BestWeightCard)).getComponent().getClassName());
        assertEquals(BMIActivity.class.getName(), clickAndNext(activity, activity.findViewById(R.id.BodyFatsCard)).getComponent().getClassName());
    }

    @Test
    public void workoutsListPlanOneDaysAndOpenOnlyTrainingDays() {
        MainActivity activity = startOn(R.id.navigation_workouts);
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getItemCount());
        // Each row supplies two texts, the day label then its title, so the first six texts cover
        // days 1 to 3, and day 3 is a rest day.
        assertEquals(Arrays.asList("Day 1:", "Chest", "Day 2:", "Back", "Day 3:", "Rest"), texts(list).subList(0, 6));

        // Child 1 is the Day 2 row, whose launch carries the day name and the number 2 under Cat;
        // child 2 is the Day 3 rest row, whose click starts nothing.
        Intent open = clickAndNext(activity, list.getChildAt(1));
        assertEquals(ExecisePlanViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Day 2", open.getStringExtra("Name"));
        assertEquals(2, open.getIntExtra("Cat", 0));
        assertNull(clickAndNext(activity, list.getChildAt(2)));

        // The ad1 view opens a Play Store app page through a plain view intent.
        Intent store = clickAndNext(activity, activity.findViewById(R.id.ad1));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    @Config(qualifiers = "fr")
    public void anotherDeviceLanguageGetsTheEnglishTitles() {
        // With the device language set to French, the list titles, the Name extra, the exercise
        // screen's first entry and the plan tab's first entry must still come out in English.
        MainActivity activity = startOn(R.id.navigation_workouts);
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(Arrays.asList("Day 1:", "Chest"), texts(list).subList(0, 2));
        assertEquals("Day 2", clickAndNext(activity, list.getChildAt(1)).getStringExtra("Name"));
        // Starts a separate exercise screen for day 4 with the intent from ScreensTest.day and
        // reads the first text of its list.
        assertEquals("Squat", texts(start(ExecisePlanViewActivity.class, ScreensTest.day(4, "Day 4")).findViewById(R.id.list)).get(0));
        ((BottomNavView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_plan);
        settle();
        assertEquals("Bench Press", texts(activity.findViewById(R.id.list)).get(0));
    }
}
