/*
 * Robolectric tests for the settings screen, opened through the main menu as the app does. They
 * cover the defaults shown on open, the ad hidden once "unlock" is stored, every field saved on
 * Up, the range checks on font size and tab width, and the reset item. All tests share the app's
 * default SharedPreferences, which they both write and read.
 */
package com.solnelin.rustprogrammingcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * All nine switches; the tests set them together and expect each to default to checked.
     */
    private static final int[] SWITCHES = {R.id.switchShowWarning, R.id.switchSoftTabs, R.id.switchLineHighlight,
            R.id.switchWordWrap, R.id.switchIndentation, R.id.switchSyntaxHighlight, R.id.switchCodeCompletion,
            R.id.switchBracketCompletion, R.id.switchKeyboard};
    /**
     * Preference names the tests expect the switch states to be saved under, each as a boolean.
     */
    private static final String[] KEYS = {"showWarning", "softTabs", "lineHighlight", "wordWrap",
            "autoIndentation", "syntaxHighlight", "codeCompletion", "bracketCompletion", "extendedKeyboard"};

    /**
     * The app's default preferences, where the tests expect settings to be stored and "unlock" to
     * be read.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Opens the settings as the app does: from the main screen's menu. */
    private SettingsActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // Building from the intent the menu click recorded gives the settings activity what the
        // app itself would pass.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    private static void setSizes(SettingsActivity settings, String fontSize, String tabSpace) {
        ((EditText) settings.findViewById(R.id.txtFontSize)).setText(fontSize);
        ((EditText) settings.findViewById(R.id.txtTabSpace)).setText(tabSpace);
    }

    private static void assertShowsDefaults(SettingsActivity settings) {
        assertEquals("14", ((EditText) settings.findViewById(R.id.txtFontSize)).getText().toString());
        assertEquals("4", ((EditText) settings.findViewById(R.id.txtTabSpace)).getText().toString());
        for (int id : SWITCHES) {
            assertTrue(((Switch) settings.findViewById(id)).isChecked());
        }
    }

    @Test
    public void opensWithDefaultsAndAdUnlessUnlocked() {
        SettingsActivity settings = openSettings();
        assertShowsDefaults(settings);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.adView).getVisibility());

        // commit, not apply, writes synchronously, so the next opening is sure to see the flag.
        prefs.edit().putBoolean("unlock", true).commit();
        assertEquals(View.GONE, openSettings().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void upSavesEverySettingAndCloses() {
        // The flag is static, so it is cleared first to show that this save is what sets it.
        GlobalVar.settingsChanged = false;
        SettingsActivity settings = openSettings();
        setSizes(settings, "20", "8");
        for (int id : SWITCHES) {
            ((Switch) settings.findViewById(id)).setChecked(false);
        }
        // android.R.id.home is the Up arrow; the test expects handling it to save, finish and
        // return true.
        assertTrue(settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));

        assertTrue(settings.isFinishing());
        assertTrue(GlobalVar.settingsChanged);
        assertEquals(20, prefs.getInt("fontSize", 0));
        assertEquals(8, prefs.getInt("tabSpace", 0));
        for (String key : KEYS) {
            // The default true in getBoolean makes a missing key fail the check as well as a
            // stored true.
            assertFalse(key, prefs.getBoolean(key, true));
        }
        // Reopening shows the saved values are loaded back into the fields.
        SettingsActivity reopened = openSettings();
        assertEquals("20", ((EditText) reopened.findViewById(R.id.txtFontSize)).getText().toString());
        for (int id : SWITCHES) {
            assertFalse(((Switch) reopened.findViewById(id)).isChecked());
        }
    }

    @Test
    public void sizesOutsideTheirRangeOrNotNumbersFallBackToDefaults() {
        // Each row holds typed font size, typed tab width, expected saved font size and expected
        // saved tab width. Rows 1 and 2 fall just outside the bounds 8 to 72 and 2 to 16, while
        // rows 4 and 5 sit on them, so both ranges are expected inclusive. Non-numbers and empty
        // text give 14 and 4.
        String[][] cases = {{"7", "1", "14", "4"}, {"73", "17", "14", "4"}, {"abc", "", "14", "4"},
                {"8", "16", "8", "16"}, {"72", "2", "72", "2"}};
        for (String[] c : cases) {
            SettingsActivity settings = openSettings();
            setSizes(settings, c[0], c[1]);
            // The return value is not checked here; only what got saved matters.
            settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            // The typed text is the failure message, so a failing row names its input.
            assertEquals(c[0], Integer.parseInt(c[2]), prefs.getInt("fontSize", 0));
            assertEquals(c[1], Integer.parseInt(c[3]), prefs.getInt("tabSpace", 0));
        }
    }

    @Test
    public void resetShowsDefaultsAndSavesNothing() {
        SettingsActivity settings = openSettings();
        setSizes(settings, "30", "6");
        for (int id : SWITCHES) {
            ((Switch) settings.findViewById(id)).setChecked(false);
        }
        // Reset is expected to restore the defaults on screen, keep the activity open and write
        // nothing.
        assertTrue(settings.onOptionsItemSelected(new RoboMenuItem(R.id.action_reset)));

        assertShowsDefaults(settings);
        assertFalse(settings.isFinishing());
        // Holds only because Robolectric starts each test with empty preferences; any key written
        // by reset would make it fail.
        assertTrue(prefs.getAll().isEmpty());
    }
}
