/*
 * Lets the user view and edit the editor preferences kept in the default SharedPreferences.
 * onCreate reads each key, with its default, into a switch or text field, and shows a banner ad
 * unless the "unlock" flag is set. The reset menu action only puts the widgets back to their
 * defaults. Nothing is written until the home (Up) item is chosen, which checks the two numeric
 * fields, writes every key, raises GlobalVar.settingsChanged and finishes. The key names and
 * defaults used in onCreate, reset and save must stay in step with one another.
 */
package com.solnelin.rustprogrammingcompiler;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Each widget maps to exactly one preference key: it is filled from that key in onCreate and
     * read back into it in the home branch.
     */
    private Switch switchShowWarning;
    private EditText txtFontSize;
    private EditText txtTabSpace;
    private Switch switchSoftTabs;
    private Switch switchLineHighlight;
    private Switch switchWordWrap;
    private Switch switchIndentation;
    private Switch switchSyntaxHighlight;
    private Switch switchCodeCompletion;
    private Switch switchBracketCompletion;
    private Switch switchKeyboard;
    /**
     * Default SharedPreferences of the application context, assigned in onCreate and used again
     * when saving.
     */
    SharedPreferences sharedPref;

    /**
     * Banner ad that is loaded or hidden once in onCreate, depending on the "unlock" key.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(android.R.color.transparent);
        actionBar.setHomeAsUpIndicator(R.drawable.back);
        setTitle("Settings");

        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        switchShowWarning = findViewById(R.id.switchShowWarning);
        // Every switch defaults to true, font size to 14 and tab space to 4, the same values the
        // reset action writes into the widgets.
        switchShowWarning.setChecked(sharedPref.getBoolean("showWarning", true));
        txtFontSize = findViewById(R.id.txtFontSize);
        txtFontSize.setText(String.valueOf(sharedPref.getInt("fontSize", 14)));
        // Puts the cursor after the last digit so that typing appends to the number.
        txtFontSize.setSelection(txtFontSize.getText().length());
        txtTabSpace = findViewById(R.id.txtTabSpace);
        txtTabSpace.setText(String.valueOf(sharedPref.getInt("tabSpace", 4)));
        txtTabSpace.setSelection(txtTabSpace.getText().length());
        switchSoftTabs = findViewById(R.id.switchSoftTabs);
        switchSoftTabs.setChecked(sharedPref.getBoolean("softTabs", true));
        switchLineHighlight = findViewById(R.id.switchLineHighlight);
        switchLineHighlight.setChecked(sharedPref.getBoolean("lineHighlight", true));
        switchWordWrap = findViewById(R.id.switchWordWrap);
        switchWordWrap.setChecked(sharedPref.getBoolean("wordWrap", true));
        switchIndentation = findViewById(R.id.switchIndentation);
        switchIndentation.setChecked(sharedPref.getBoolean("autoIndentation", true));
        switchSyntaxHighlight = findViewById(R.id.switchSyntaxHighlight);
        switchSyntaxHighlight.setChecked(sharedPref.getBoolean("syntaxHighlight", true));
        switchCodeCompletion = findViewById(R.id.switchCodeCompletion);
        switchCodeCompletion.setChecked(sharedPref.getBoolean("codeCompletion", true));
        switchBracketCompletion = findViewById(R.id.switchBracketCompletion);
        switchBracketCompletion.setChecked(sharedPref.getBoolean("bracketCompletion", true));
        switchKeyboard = findViewById(R.id.switchKeyboard);
        switchKeyboard.setChecked(sharedPref.getBoolean("extendedKeyboard", true));

        // The key defaults to false, so an ad is requested whenever the unlock flag has never been
        // stored.
        Boolean unlock = sharedPref.getBoolean("unlock",false);
        mAdView = findViewById(R.id.adView);
        if(!unlock) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        else {
            // GONE, unlike INVISIBLE, also frees the space the banner would take in the layout.
            mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Save the settings and close; out-of-range or invalid numbers fall back to defaults
                int fontSize = 14;
                try {
                    fontSize = Integer.parseInt(txtFontSize.getText().toString());
                    if (fontSize < 8 || fontSize > 72) fontSize = 14;
                } catch (Exception ex) {
                }

                // Same scheme with an inclusive range of 2..16: "1" or "20" become 4, while "2"
                // stays.
                int tabSpace = 4;
                try {
                    tabSpace = Integer.parseInt(txtTabSpace.getText().toString());
                    if (tabSpace < 2 || tabSpace > 16) tabSpace = 4;
                } catch (Exception ex) {
                }

                // Set on every save, whether or not any value actually changed.
                GlobalVar.settingsChanged = true;
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("showWarning", switchShowWarning.isChecked());
                editor.putInt("fontSize", fontSize);
                editor.putInt("tabSpace", tabSpace);
                editor.putBoolean("softTabs", switchSoftTabs.isChecked());
                editor.putBoolean("lineHighlight", switchLineHighlight.isChecked());
                editor.putBoolean("wordWrap", switchWordWrap.isChecked());
                editor.putBoolean("autoIndentation", switchIndentation.isChecked());
                editor.putBoolean("syntaxHighlight", switchSyntaxHighlight.isChecked());
                editor.putBoolean("codeCompletion", switchCodeCompletion.isChecked());
                editor.putBoolean("bracketCompletion", switchBracketCompletion.isChecked());
                editor.putBoolean("extendedKeyboard", switchKeyboard.isChecked());
                // commit writes synchronously, so the values are stored before finish closes the
                // activity.
                editor.commit();
                finish();
                return true;
            // Reset touches only the widgets; the defaults are stored only if the user then takes
            // the home branch.
            case R.id.action_reset:
                switchShowWarning.setChecked(true);
                txtFontSize.setText("14");
                txtTabSpace.setText("4");
                switchSoftTabs.setChecked(true);
                switchLineHighlight.setChecked(true);
                switchWordWrap.setChecked(true);
                switchIndentation.setChecked(true);
                switchSyntaxHighlight.setChecked(true);
                switchCodeCompletion.setChecked(true);
                switchBracketCompletion.setChecked(true);
                switchKeyboard.setChecked(true);
                return true;
            default:
                // Items this class does not handle go to AppCompatActivity's handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
