/*
 * Launches the account details screen with a profile, config overrides and sometimes another
 * device language, then checks which fields show the profile's values and which are visible,
 * hidden, enabled or disabled. Every case goes through Screens.launch, so each one builds a fresh
 * activity. The expected results come from the profile values, the keys merged into the config's
 * main object, and the language chosen by AppSettings.
 */
package com.renbevia.sportsbookModule;

import static com.renbevia.sportsbookModule.Screens.PROFILE;
import static com.renbevia.sportsbookModule.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.renbevia.sportsbookModule.activities.MainActivity;
import com.rey.material.widget.EditText;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailsScreenTest {

    /**
     * Reads the current text of a rey EditText; the id must name one, or the cast fails.
     */
    private static String text(MainActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * A rey EditText passes setEnabled on to the input inside it, so a field counts as editable
     * only when it and all of its children are enabled.
     */
    private static boolean enabled(MainActivity activity, int id) {
        return enabled(activity.findViewById(id));
    }

    private static boolean enabled(View view) {
        boolean enabled = view.isEnabled();
        // The instanceof check is part of the loop condition, so a plain view ends the loop at
        // once and only its own isEnabled counts.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            enabled &= enabled(((ViewGroup) view).getChildAt(i));
        }
        return enabled;
    }

    @Test
    public void showsTheSignedInProfile() throws Exception {
        // PROFILE carries country DE, a city, an address, a phone and an empty email; the empty
        // config changes nothing in the shipped file.
        MainActivity activity = launch(PROFILE, "{}");
        assertEquals("Berlin", text(activity, R.id.data_editText_city));
        assertEquals("Main St 1", text(activity, R.id.data_editText_address));
        assertEquals("+49301234567", text(activity, R.id.data_editText_contact_number));
        Spinner country = activity.findViewById(R.id.data_editText_country);
        // CountryManager builds its names with getDisplayCountry, so the expected name is built
        // the same way instead of being written out.
        assertEquals(new Locale("", "DE").getDisplayCountry(), country.getSelectedItem());
        assertTrue(enabled(activity, R.id.data_editText_country));
        // With the empty email in PROFILE, the email field and the shadow view are expected to be
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.data_editText_email).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shadow).getVisibility());

        // XX is no ISO country, so no spinner position matches it; the country spinner is expected
        // to be locked, and a stored email hides the email field.
        activity = launch("{\"countryCode\":\"XX\",\"email\":\"a@b.com\"}", "{}");
        assertFalse(enabled(activity, R.id.data_editText_country));
        assertEquals(View.GONE, activity.findViewById(R.id.data_editText_email).getVisibility());

        // With the fa qualifier, AppSettings picks FAS and the shadow view is expected to be gone.
        RuntimeEnvironment.setQualifiers("fa");
        activity = launch(PROFILE, "{}");
        assertEquals(View.GONE, activity.findViewById(R.id.shadow).getVisibility());
    }

    @Test
    public void appliesTheSiteAndProfileRules() throws Exception {
        // Site 211 is expected to lock only the phone field and leave the city editable.
        MainActivity activity = launch(PROFILE, "{\"main\":{\"siteId\":211}}");
        assertFalse(enabled(activity, R.id.data_editText_contact_number));
        assertTrue(enabled(activity, R.id.data_editText_city));

        // Site 463 is expected to lock country, city and address while the phone stays editable.
        activity = launch(PROFILE, "{\"main\":{\"siteId\":463}}");
        assertFalse(enabled(activity, R.id.data_editText_country));
        assertFalse(enabled(activity, R.id.data_editText_city));
        assertFalse(enabled(activity, R.id.data_editText_address));
        assertTrue(enabled(activity, R.id.data_editText_contact_number));

        // haveFranceWL hides the three address fields entirely rather than disabling them.
        activity = launch(PROFILE, "{\"main\":{\"haveFranceWL\":true}}");
        assertEquals(View.GONE, activity.findViewById(R.id.data_editText_country).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.data_editText_city).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.data_editText_address).getVisibility());

        // With the PIN option on, the password field is hidden and the PIN layout is shown.
        activity = launch(PROFILE, "{\"main\":{\"havePinOption\":true,\"pinCharsCount\":4}}");
        assertEquals(View.GONE, activity.findViewById(R.id.passwd_editText).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pin_layout).getVisibility());
        android.widget.EditText pin = activity.findViewById(R.id.pin_editText);
        // Six digits go in, and pinCharsCount 4 cuts them to 1234 through PinEntryEditText's
        // length filter.
        pin.setText("123456");
        assertEquals("1234", pin.getText().toString());

        // fullProfileNotEditable is expected to lock all five data fields, email included, and
        // hide the save button.
        activity = launch(PROFILE, "{\"main\":{\"fullProfileNotEditable\":true}}");
        for (int id : new int[]{R.id.data_editText_country, R.id.data_editText_city,
                R.id.data_editText_address, R.id.data_editText_contact_number, R.id.data_editText_email}) {
            assertFalse(enabled(activity, id));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.acc_btn_save).getVisibility());
    }
}
