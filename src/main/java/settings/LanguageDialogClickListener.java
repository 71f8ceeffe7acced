/*
 * Handles the OK button of the language dialog and applies a locale to a context's resources.
 * onClick reads the radio group and saves the choice in the default shared preferences. It then
 * applies the choice to the fragment's activity, closes the dialog and recreates the activity.
 * MainActivity passes the saved value to applyLanguage the next time it is created.
 */
package settings;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import vellelio.dev.fivedaysgymtable.R;
import vellelio.dev.workouts.activities.ui.options.OptionsFragment;

/**
 * OK of the language dialog: stores "ar" or "en" under "selected_locale", applies it and
 * recreates the activity.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {
    public final OptionsFragment fragment;
    public final RadioGroup languageRadioGroup;
    public final AlertDialog dialog;

    public LanguageDialogClickListener(OptionsFragment fragment, RadioGroup languageRadioGroup, AlertDialog dialog) {
        this.fragment = fragment;
        this.languageRadioGroup = languageRadioGroup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any other checked id, including none checked (-1), falls back to English.
        String language = languageRadioGroup.getCheckedRadioButtonId() == R.id.arabicRadioButton ? "ar" : "en";
        FragmentActivity activity = fragment.requireActivity();
        // apply() writes to disk in the background, but the in-memory value is already visible to
        // the recreated activity.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("selected_locale", language).apply();
        applyLanguage(activity, language);
        dialog.dismiss();
        activity.recreate();
    }

    /**
     * Puts the language into the configuration of the context and of its application, where the
     * adapters read it.
     */
    public static void applyLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Both Resources objects are updated, because views built from either context read the
        // configuration of their own Resources.
        for (Resources resources : new Resources[] {context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
