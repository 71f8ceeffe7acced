/*
 * Checks MainActivity's options tab. Each card must start its intent. The language dialog must
 * store nothing on cancel and store "ar" under selected_locale on OK. A later start of
 * MainActivity must then apply that language to its configuration and to the plan list's text.
 * Screens are opened through StartTest.startOn and clickAndNext, with settle() after clicks that
 * open or close dialogs.
 */
package vellelio.dev.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vellelio.dev.workouts.StartTest.clickAndNext;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest extends AppTestSupport {

    @Test
    public void cardsStartTheirIntents() {
        MainActivity activity = StartTest.startOn(R.id.navigation_options);
        // The rate card opens a VIEW intent on the app's own store listing.
        Intent rate = clickAndNext(activity, activity.findViewById(R.id.ratecard));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=vellelio.dev.fivedaysgymtable", rate.getDataString());

        Intent share = clickAndNext(activity, activity.findViewById(R.id.sendcard));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share card wraps a SEND intent in a chooser. Its text must end with the app's
        // listing id.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=vellelio.dev.fivedaysgymtable"));

        // These three cards open the URIs held in their string resources.
        assertEquals(activity.getString(R.string.MoreApps), clickAndNext(activity, activity.findViewById(R.id.morecard)).getDataString());
        assertEquals(activity.getString(R.string.Terms), clickAndNext(activity, activity.findViewById(R.id.termscard)).getDataString());
        assertEquals(activity.getString(R.string.PrivacyPolicy), clickAndNext(activity, activity.findViewById(R.id.privacycard)).getDataString());
    }

    /**
     * Leaves the dialog open with Arabic checked but not confirmed, so each caller chooses OK or
     * cancel.
     */
    private static Dialog chooseArabic(MainActivity activity) {
        activity.findViewById(R.id.langcard).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.arabicRadioButton)).setChecked(true);
        return dialog;
    }

    @Test
    public void cancelStoresNothing() {
        MainActivity activity = StartTest.startOn(R.id.navigation_options);
        Dialog dialog = chooseArabic(activity);
        dialog.findViewById(R.id.cancel).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // A null result with a null default means the key was never written.
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("selected_locale", null));
    }

    @Test
    public void arabicIsStoredShownAndKeptOverARestart() {
        MainActivity activity = StartTest.startOn(R.id.navigation_options);
        chooseArabic(activity).findViewById(R.id.ok).performClick();
        settle();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("ar", preferences.getString("selected_locale", null));

        // A fresh MainActivity must read the stored value and switch its configuration to Arabic.
        MainActivity restarted = StartTest.startOn(R.id.navigation_workouts);
        assertEquals("ar", restarted.getResources().getConfiguration().locale.getLanguage());
        RecyclerView days = restarted.findViewById(R.id.list);
        // The first two row texts are the first day's Arabic name with a colon, then its Arabic
        // title.
        assertEquals("اليوم الأول:", texts(days).get(0));
        assertEquals("الصدر", texts(days).get(1));

        // Reopening the dialog must preselect the stored language.
        StartTest.startOn(R.id.navigation_options).findViewById(R.id.langcard).performClick();
        settle();
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.arabicRadioButton)).isChecked());
    }
}
