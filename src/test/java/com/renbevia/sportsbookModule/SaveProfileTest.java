/*
 * Presses the save button of the account details screen against two local server stubs, one at the
 * sportsbook address and one at the operator address, and reads the dialog that each save ends in.
 * The update posts on its own thread and answers through the fragment. Because of that, every
 * check first waits in awaitDialog before it looks at what a stub received or at the static save
 * flag.
 */
package com.renbevia.sportsbookModule;

import static com.renbevia.sportsbookModule.Screens.PROFILE;
import static com.renbevia.sportsbookModule.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.renbevia.sportsbookModule.activities.MainActivity;
import com.renbevia.sportsbookModule.controllers.DataController;
import com.renbevia.sportsbookModule.fragments.AccountDetailsFragment;
import com.rey.material.app.DialogFragment;
import com.rey.material.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.SportsbookServerStub;

@RunWith(RobolectricTestRunner.class)
public class SaveProfileTest {

    private SportsbookServerStub sportsbook;
    private SportsbookServerStub operator;
    /**
     * The last dialog already read, so that a second save in the same test waits for a new one.
     */
    private Dialog shown;

    @Before
    public void startServers() throws Exception {
        // Both stubs are built with secret, the password the saves below succeed with; wrong is
        // expected to be refused.
        sportsbook = new SportsbookServerStub("secret");
        operator = new SportsbookServerStub("secret");
        // sCanSave is static and outlives any activity, so each test starts with save available.
        AccountDetailsFragment.sCanSave = true;
    }

    @After
    public void stopServers() {
        sportsbook.stop();
        operator.stop();
    }

    /**
     * main holds extra keys ending in a comma, such as "operatorIntegrationEnabled":true, which
     * are placed before the two stub addresses inside the main object.
     */
    private MainActivity open(String profile, String main) throws Exception {
        return launch(profile, "{\"main\":{" + main + "\"sportsbookUrl\":\"" + sportsbook.getUrl()
                + "\",\"operatorUrl\":\"" + operator.getUrl() + "\"}}");
    }

    private static void save(MainActivity activity, String city, String phone, String email, String password) {
        ((EditText) activity.findViewById(R.id.data_editText_city)).setText(city);
        ((EditText) activity.findViewById(R.id.data_editText_contact_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.data_editText_email)).setText(email);
        ((EditText) activity.findViewById(R.id.passwd_editText)).setText(password);
        // The click runs the fragment's checks, and only input that passes them reaches the
        // network.
        activity.findViewById(R.id.acc_btn_save).performClick();
    }

    /**
     * Waits for a dialog other than the last one seen, and gives its text.
     */
    private String awaitDialog() throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds, before the test fails with no dialog.
        for (int i = 0; i < 500; i++) {
            // Idling the main looper runs work posted to the UI thread, where the answer's dialog
            // appears.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Comparing with shown keeps a dialog left from an earlier save from being read twice.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                return shadowOf(dialog.getWindow().getDecorView()).innerText();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void savesToTheSportsbookServer() throws Exception {
        MainActivity activity = open(PROFILE, "");
        save(activity, "Hamburg", "+49401234567", "new@mail.com", "secret");
        // A good save shows the success text in a dialog fragment that follows the account details
        // fragment, and the stub stores the new city and email.
        assertTrue(awaitDialog().contains("Your profile is updated."));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof DialogFragment);
        assertEquals("Hamburg", sportsbook.getProfile().path("city").asText());
        assertEquals("new@mail.com", sportsbook.getProfile().path("email").asText());
        // The flag is back on after the answer, so the next save can start.
        assertTrue(AccountDetailsFragment.sCanSave);

        save(activity, "Bremen", "+49401234567", "new@mail.com", "wrong");
        // The refused password brings the failure text; the stub counts both requests but still
        // holds Hamburg.
        assertTrue(awaitDialog().contains("The password is wrong."));
        assertEquals(2, sportsbook.getRequests());
        assertEquals("Hamburg", sportsbook.getProfile().path("city").asText());

        sportsbook.stop();
        save(activity, "Bremen", "+49401234567", "new@mail.com", "secret");
        // With the stub stopped, the message of the connection's IOException reaches the error
        // dialog, and save is released again.
        assertTrue(awaitDialog().contains("Connection refused"));
        assertTrue(AccountDetailsFragment.sCanSave);
    }

    @Test
    public void savesThroughTheOperatorIntegration() throws Exception {
        MainActivity activity = open(PROFILE, "\"operatorIntegrationEnabled\":true,");
        save(activity, "Hamburg", "+49401234567", "new@mail.com", "secret");
        assertTrue(awaitDialog().contains("Your profile is updated."));
        // With operator integration on, the post goes to the operator stub and the sportsbook stub
        // gets none.
        assertEquals("Hamburg", operator.getProfile().path("city").asText());
        assertEquals(0, sportsbook.getRequests());
    }

    @Test
    public void savesAnUnknownCountryOrWithoutAConfig() throws Exception {
        MainActivity activity = open(PROFILE.replace("DE", "XX"), "");
        save(activity, "Hamburg", "+49401234567", "new@mail.com", "secret");
        awaitDialog();
        // XX matches no spinner position, yet the save sends the code unchanged.
        assertEquals("XX", sportsbook.getProfile().path("countryCode").asText());

        // Without a config the update address is empty, so new URL fails with a no protocol
        // message before any request, and the count stays at the first save's one.
        DataController.getInstance().appConfig = null;
        save(activity, "Bremen", "12", "new@mail.com", "secret");
        assertTrue(awaitDialog().contains("no protocol"));
        assertEquals(1, sportsbook.getRequests());
        assertTrue(AccountDetailsFragment.sCanSave);
    }

    @Test
    public void refusesBadInputInTheFragmentsOrder() throws Exception {
        MainActivity activity = open(PROFILE.replace("DE", " "), "");
        save(activity, "Hamburg", "12", "bad", "secret");
        // Country, phone and email are all bad here, and the country message is expected first.
        assertTrue(awaitDialog().contains(activity.getString(R.string.acc_msg_country_not_set)));

        activity = open(PROFILE, "");
        save(activity, "Hamburg", "12", "bad", "secret");
        // Then phone is checked before email, and email before the empty city.
        assertTrue(awaitDialog().contains(activity.getString(R.string.invalid_phone_number)));
        save(activity, "Hamburg", "+49401234567", "bad", "secret");
        assertTrue(awaitDialog().contains(activity.getString(R.string.invalid_email_address)));
        save(activity, "", "+49401234567", "new@mail.com", "secret");
        assertTrue(awaitDialog().contains(activity.getString(R.string.acc_msg_fill_all)));
        // None of the refused saves reaches the stub, and each leaves save available.
        assertEquals(0, sportsbook.getRequests());
        assertTrue(AccountDetailsFragment.sCanSave);
    }

    @Test
    public void tellsWhenOffline() throws Exception {
        MainActivity activity = open(PROFILE, "");
        // No active network makes isConnected false, so the save stops at the no-internet dialog.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        save(activity, "Hamburg", "+49401234567", "new@mail.com", "secret");
        assertTrue(awaitDialog().contains(activity.getString(R.string.no_internet)));
        assertEquals(0, sportsbook.getRequests());
        assertTrue(AccountDetailsFragment.sCanSave);
    }
}
