/*
 * Hosts the bottom navigation bar and one fragment at a time in the nav_host_fragment container.
 * onCreate first applies the language saved under "selected_locale", then inflates the layout and
 * hooks the bar to show. On a fresh start it shows Home. show builds a new fragment for the chosen
 * item and replaces whatever the container held.
 */
package vellelio.dev.workouts.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bottomnav.BottomNavView;

import settings.LanguageDialogClickListener;

import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.ui.home.HomeFragment;
import vellelio.dev.workouts.activities.ui.nutritions.PlanFragment;
import vellelio.dev.workouts.activities.ui.options.OptionsFragment;
import vellelio.dev.workouts.activities.ui.workouts.workoutsFragment;

/**
 * The start: the bottom bar switches between Home, Workouts, Plan and Options.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language chosen in Options is applied before any view reads the configuration.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("selected_locale", null);
        if (language != null) {
            LanguageDialogClickListener.applyLanguage(this, language);
        }
        setContentView(R.layout.activity_main);

        BottomNavView navView = findViewById(R.id.nav_view);
        // Returning true marks the tapped item as selected in the bar.
        navView.setOnItemSelectedListener(item -> {
            show(item.getItemId());
            return true;
        });
        // After a recreate the fragment manager brings back the shown fragment itself.
        if (savedInstanceState == null) {
            show(R.id.navigation_home);
        }
    }

    private void show(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_workouts) {
            fragment = new workoutsFragment();
        } else if (itemId == R.id.navigation_plan) {
            fragment = new PlanFragment();
        } else if (itemId == R.id.navigation_options) {
            fragment = new OptionsFragment();
        } else {
            // Home is also the result for any item id not matched above, including
            // navigation_home.
            fragment = new HomeFragment();
        }
        // replace first removes the fragment currently in the container; commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }
}
