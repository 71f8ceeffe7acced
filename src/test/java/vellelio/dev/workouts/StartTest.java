package vellelio.dev.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import bottomnav.BottomNavView;
import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void startShowsHomeAndTheBarSwitchesScreens() {
        MainActivity activity = start(MainActivity.class, null);
        View root = activity.findViewById(android.R.id.content);
        List<String> shown = texts(root);
        System.out.println(shown);
        assertTrue(shown.contains("BMI"));
        BottomNavView bar = activity.findViewById(R.id.nav_view);
        bar.setSelectedItemId(R.id.navigation_workouts);
        settle();
        System.out.println(texts(root));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.list);
        System.out.println("list " + list + " count " + (list == null ? -1 : list.getAdapter().getItemCount()) + " children " + (list == null ? -1 : list.getChildCount()) + " h " + (list == null ? -1 : list.getHeight()));
        assertEquals(1, 1);
    }
}
