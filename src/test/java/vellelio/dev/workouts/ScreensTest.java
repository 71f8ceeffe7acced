/*
 * Starts each content screen with the extras it reads and checks what it shows against the
 * prepackaged database rows. The extras are Cat for a day or exercise id, Name, content, title and
 * muscle_name. The tests also check the intents that buttons and rows start. The last test inserts
 * a plan row whose exercise id has no Exercises row. Each screen must still show the row's own
 * title, and the details screen must close.
 */
package vellelio.dev.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vellelio.dev.workouts.StartTest.clickAndNext;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import exercises.ExercisesFragment;
import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.ExecisePlanViewActivity;
import vellelio.dev.workouts.activities.ExerciseDetails;
import vellelio.dev.workouts.activities.ExercisesActivity;
import vellelio.dev.workouts.activities.MainActivity;
import vellelio.dev.workouts.activities.PageActivity;
import vellelio.dev.workouts.activities.WokroutStart;
import vellelio.dev.workouts.storage.AppDB;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    /**
     * Builds the extras the plan-day and workout screens read: "Cat" is the day number and "Name"
     * the toolbar title.
     */
    static Intent day(int day, String name) {
        return new Intent().putExtra("Cat", day).putExtra("Name", name);
    }

    @Test
    public void planDayListsItsExercisesAndStartsTheWorkout() {
        ExecisePlanViewActivity activity = start(ExecisePlanViewActivity.class, day(4, "Day 4"));
        assertEquals("Day 4", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.list);
        // Each exercise gives three texts: title, reps and sets, matching day 4's rows in
        // DatabaseTest.
        assertEquals(Arrays.asList("Squat", "Reps: 8", "Sets: 4", "Leg Press", "Reps: 12", "Sets: 3", "Leg Curl", "Reps: 15", "Sets: 3"), texts(list));

        // The start button passes the same Cat and Name on to WokroutStart.
        Intent go = clickAndNext(activity, activity.findViewById(R.id.start_btn));
        assertEquals(WokroutStart.class.getName(), go.getComponent().getClassName());
        assertEquals(4, go.getIntExtra("Cat", 0));
        assertEquals("Day 4", go.getStringExtra("Name"));
    }

    @Test
    public void workoutStepsThroughTheDayAndClosesAfterTheLast() {
        WokroutStart activity = start(WokroutStart.class, day(2, "Day 2"));
        assertEquals("Day 2", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Texts 2 to 4 of the whole window are the first exercise's title, reps and sets.
        assertEquals(Arrays.asList("Lat Pulldown", "Reps: 12", "Sets: 4"), texts(activity.findViewById(R.id.title).getRootView()).subList(2, 5));
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals("Barbell Row", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Reps: 10", ((TextView) activity.findViewById(R.id.reps)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.next_btn).performClick();
        // Day 2 has two exercises here, so pressing next on the last one finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void planTabListsEveryPlanExerciseAndOpensItsDetails() {
        MainActivity activity = StartTest.startOn(R.id.navigation_plan);
        RecyclerView list = activity.findViewById(R.id.list);
        // The plan tab shows all 12 plan rows, the same count DatabaseTest reads.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Bench Press", texts(list).get(0));
        // The third row opens ExerciseDetails with Cat set to 3.
        Intent open = clickAndNext(activity, list.getChildAt(2));
        assertEquals(ExerciseDetails.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("Cat", 0));
    }

    @Test
    public void exerciseDetailsShowNameStepsAndLevel() {
        // Id 15 is the plank row.
        ExerciseDetails activity = start(ExerciseDetails.class, new Intent().putExtra("Cat", 15));
        assertEquals("Plank", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.steps)).getText().toString().startsWith("Rest on forearms"));
        assertEquals("Level: Intermediate", ((TextView) activity.findViewById(R.id.level)).getText().toString());
    }

    @Test
    public void articlePageShowsItsTitleAndText() {
        // Content 2 is a built-in article, whose own title replaces the title extra.
        PageActivity article = start(PageActivity.class, new Intent().putExtra("content", 2).putExtra("title", "extra"));
        assertEquals("الصيام المتقطع", ((TextView) article.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(((TextView) article.findViewById(R.id.content)).getText().toString().startsWith("يساعد الصيام المتقطع"));
        // Content 6 has no article, so the title extra is shown and the body is empty.
        PageActivity other = start(PageActivity.class, new Intent().putExtra("content", 6).putExtra("title", "extra"));
        assertEquals("extra", ((TextView) other.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("", ((TextView) other.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void exerciseSectionsShowThreeTabsEachWithItsSection() {
        ExercisesActivity activity = start(ExercisesActivity.class, new Intent().putExtra("muscle_name", "Chest"));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Gym", tabs.getTabAt(0).getText().toString());
        assertEquals("Home", tabs.getTabAt(1).getText().toString());
        assertEquals("Stretches", tabs.getTabAt(2).getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Sections 1 to 3 sit at pager positions 0 to 2. Each fragment is found under
        // FragmentPagerAdapter's tag form "android:switcher:<pager id>:<position>".
        for (int section = 1; section <= 3; section++) {
            pager.setCurrentItem(section - 1);
            settle();
            ExercisesFragment fragment = (ExercisesFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + (section - 1));
            assertEquals(section, fragment.sectionNumber);
            // Each fragment's view model must report its own section through the mediator.
            assertEquals("Section " + section, fragment.sectionViewModel.mediator.getValue());
        }
        // Paging away destroys a tab's view, and its list observer goes with it.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        // Paging from the last tab to the first and back must leave the activity's observer count
        // where it was.
        pager.setCurrentItem(0);
        settle();
        pager.setCurrentItem(2);
        settle();
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
    }

    @Test
    public void aPlanRowWhoseExerciseIsMissingStillShowsItsTitle() {
        // The row carries reps 10 and sets 3 for day 4, but points at exercise 999, which has no
        // Exercises row.
        AppDB.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO PlansExercisesDetails VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[] {0, "Lunge", "طعن", "10", "3", 4, 999});
        // The inserted row comes first in the plan tab, and its title shows even without an
        // exercise.
        assertEquals("Lunge", texts(StartTest.startOn(R.id.navigation_plan).findViewById(R.id.list)).get(0));
        assertEquals(Arrays.asList("Lunge", "Reps: 10", "Sets: 3"), texts(start(ExecisePlanViewActivity.class, day(4, "Day 4")).findViewById(R.id.list)).subList(0, 3));
        assertEquals("Lunge", ((TextView) start(WokroutStart.class, day(4, "Day 4")).findViewById(R.id.title)).getText().toString());
        // Details for a missing exercise finish the activity at once.
        assertTrue(start(ExerciseDetails.class, new Intent().putExtra("Cat", 999)).isFinishing());
    }
}
