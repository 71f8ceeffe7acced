/*
 * Builds the options screen. It checks thirteen required views, routes six cards to one onClick,
 * links a promo image to a store page, and applies a bold typeface to six labels. onClick opens
 * the store page for this app's own package, or opens the more-apps, terms and privacy URIs from
 * string resources. It can also offer a share chooser carrying the app's store link, or open a
 * language dialog. That dialog preselects Arabic from saved preferences and passes the fragment,
 * radio group and dialog to LanguageDialogClickListener.
 */
package vellelio.dev.workouts.activities.ui.options;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import vellelio.dev.fivedaysgymtable.R;

import settings.DialogCancelClickListener;
import settings.LanguageDialogClickListener;
import settings.OptionsViewModel;

import androidx.viewbinding.ViewBindings;

public class OptionsFragment extends Fragment implements View.OnClickListener {


    public static final int initialValue = 0;



    public TextView sendText, rateText, moreText, termsText, langText, privacyText;
    public CardView rateCard,sendCard,moreCard,privacyCard,termsCard,langCard;
    public ConstraintLayout rootLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        OptionsViewModel optionsViewModel =
                new ViewModelProvider(this).get(OptionsViewModel.class);

        View root =  inflater.inflate(R.layout.fragment_options, container,false);

        // Every required child view must exist, otherwise the missing id is reported
        int id;
        // Each failed lookup breaks out with `id` naming the missing view, so the exception below
        // reports exactly which resource the layout lacks.
        missingId:
        {
            id = R.id.ad1;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.langcard;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.morecard;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.moretxt;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.privacycard;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.privacytxt;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.ratecard;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.ratetxt;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.sendcard;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.sendtxt;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.termscard;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.termstxt;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.textlang;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;

            // The layout root must be a ConstraintLayout, or this cast throws.
            rootLayout =(ConstraintLayout) root;

            rateCard = (CardView) rootLayout.findViewById(R.id.ratecard);
            sendCard= (CardView) rootLayout.findViewById(R.id.sendcard);
            moreCard= (CardView) rootLayout.findViewById(R.id.morecard);
            langCard= (CardView) rootLayout.findViewById(R.id.langcard);
            privacyCard= (CardView) rootLayout.findViewById(R.id.privacycard);
            termsCard= (CardView) rootLayout.findViewById(R.id.termscard);
            // Every card passed the null checks above; all six share this fragment's onClick,
            // which switches on the view id.
            rateCard.setOnClickListener(this);
            langCard.setOnClickListener(this);
            sendCard.setOnClickListener(this);
            moreCard.setOnClickListener(this);
            privacyCard.setOnClickListener(this);
            termsCard.setOnClickListener(this);


            rateText  = (TextView) rootLayout.findViewById(R.id.ratetxt);
            langText = (TextView) rootLayout.findViewById(R.id.textlang);
            sendText = (TextView) rootLayout.findViewById(R.id.sendtxt);
            moreText = (TextView) rootLayout.findViewById(R.id.moretxt);
            privacyText = (TextView) rootLayout.findViewById(R.id.privacytxt);
            termsText = (TextView) rootLayout.findViewById(R.id.termstxt);




            Typeface neueFont = Typeface.createFromAsset(getActivity().getAssets(),"appfonts/cairo_bold.ttf");

            rateText.setTypeface(neueFont);
            langText.setTypeface(neueFont);
            sendText.setTypeface(neueFont);
            moreText.setTypeface(neueFont);
            privacyText.setTypeface(neueFont);
            termsText.setTypeface(neueFont);




            // ad1 was checked at the top of the block, so it is non-null; the cast requires it to
            // be an ImageView.
            ImageView ad1 = (ImageView) rootLayout.findViewById(R.id.ad1);

            ad1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ACTION_VIEW intent for a web URI; startActivity throws
                    // ActivityNotFoundException if no installed app can handle it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.workouts"));
                    startActivity(intent);

                }
            });



            return rootLayout;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ratecard:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // Appending getPackageName makes the store page point at whichever package this
                // app was built as.
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                startActivity(rate);
                break;

            case R.id.morecard:

                // The URIs for more apps, terms and privacy are read from string resources;
                // Uri.parse does not validate them, so a malformed value only fails when an
                // activity tries to open it.
                Uri storeUri = Uri.parse(getResources().getString(R.string.MoreApps));

                Intent goToMarket = new Intent(Intent.ACTION_VIEW,storeUri);

                startActivity(goToMarket);
                break;


            case R.id.termscard:
                Uri webUri2 = Uri.parse(getResources().getString(R.string.Terms));

                Intent goToMarket2 = new Intent(Intent.ACTION_VIEW,webUri2);

                startActivity(goToMarket2);
                break;

            case R.id.privacycard:
                Uri webUri3 = Uri.parse(getResources().getString(R.string.PrivacyPolicy));

                Intent goToMarket3 = new Intent(Intent.ACTION_VIEW,webUri3);

                startActivity(goToMarket3);
                break;

            case R.id.langcard:


                    // The dialog uses the typeface named by R.string.font, not the bold font used
                    // for the option labels.
                    Typeface neueFont = Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.font));


                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    LayoutInflater factory = getLayoutInflater();
                    // Inflated with a null parent because the dialog supplies the container;
                    // layout params on the root of dialog_language are therefore ignored.
                    View inflatedLayout =  factory.inflate(R.layout.dialog_language,null);

                    builder.setView(inflatedLayout);
                    TextView cancelBT,chooseBT,titleBT;
                    chooseBT = (TextView) inflatedLayout.findViewById(R.id.ok);
                    titleBT = (TextView) inflatedLayout.findViewById(R.id.title);
                    cancelBT = (TextView) inflatedLayout.findViewById(R.id.cancel);

                    chooseBT.setTypeface(neueFont);
                    cancelBT.setTypeface(neueFont);
                    titleBT.setTypeface(neueFont);



                    RadioButton radioEnglish = (RadioButton) inflatedLayout.findViewById(R.id.englishRadioButton);
                    RadioButton  radioArabic = (RadioButton) inflatedLayout.findViewById(R.id.arabicRadioButton);


                    radioArabic.setTypeface(neueFont);
                    radioEnglish.setTypeface(neueFont);


                    final RadioGroup languageRadioGroup = (RadioGroup) inflatedLayout.findViewById(R.id.languageRadioGroup);


                    // Only a saved "selected_locale" equal to "ar" checks the Arabic button; a
                    // missing value or any other value, such as "en", makes no check call and
                    // leaves the group as the layout defines it.
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());




                            String values = sharedPref.getString("selected_locale",null);



                   if(values!= null && values.equals("ar") ) languageRadioGroup.check(R.id.arabicRadioButton);



                    // create() is called after setView, so the dialog contains the inflated
                    // layout; both button listeners receive this same dialog instance.
                    final AlertDialog dialog1 = builder.create();


                    // Here `this` is the fragment, because the code is not inside an anonymous
                    // class.
                    chooseBT.setOnClickListener(new LanguageDialogClickListener(this,languageRadioGroup,dialog1));

                    cancelBT.setOnClickListener(new DialogCancelClickListener(dialog1));

                    dialog1.show();


                break;

            case R.id.sendcard:
                // A plain-text share wrapped in a chooser titled from R.string.APD_SEND_TO, so the
                // user picks the target app each time.
                Intent s = new Intent(Intent.ACTION_SEND);
                s.setType("text/plain");
                // The shared text is the app name, the words " Free Application ", and the store
                // link for this package.
                String s1 = getString(R.string.app_name)+" Free Application "+"https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
                s.putExtra(Intent.EXTRA_TEXT, s1);
                s = Intent.createChooser(s, getResources().getText(R.string.APD_SEND_TO));

                startActivity(s);
                break;
            // Clicks from any other view are ignored.
            default:
                // Nothing to do
                return;
        }
    }

}
