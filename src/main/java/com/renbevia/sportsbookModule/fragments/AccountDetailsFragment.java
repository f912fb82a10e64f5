/*
 * Shows the user's country, city, address, phone and email, lets them edit these, and sends the
 * changed profile together with the current password or PIN. onCreateView builds the form and
 * locks or hides fields according to the app config's site id and flags. setData then fills the
 * form from the stored profile; it uses the spinner, so it needs onCreateView to have run, and it
 * must run before any save. The save click checks the input, copies it into the profile object and
 * sends it through one of two network controllers. Results come back through showError and
 * showToast, which post dialogs to the UI thread.
 */
package com.renbevia.sportsbookModule.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renbevia.loginregistration.entity.UserProfileGlobal;
import com.renbevia.sportsbookModule.R;
import com.renbevia.sportsbookModule.controllers.DataController;
import com.renbevia.sportsbookModule.controllers.NetworkController;
import com.renbevia.sportsbookModule.controllers.ViewController;
import com.renbevia.sportsbookModule.controllers.ViewUpdater;
import com.renbevia.sportsbookModule.controllers.containers.IntegrationNetworkController;
import com.renbevia.sportsbookModule.entities.LanguageTypes;
import com.renbevia.sportsbookModule.utils.DialogUtils;
import com.renbevia.sportsbookModule.views.PinEntryEditText;
import com.rey.material.widget.EditText;
import com.rey.material.widget.Spinner;

import java.util.List;
import java.util.regex.Pattern;

public class AccountDetailsFragment extends Fragment implements
        ViewUpdater {

    /**
     * These three site ids are compared in onCreateView. This one locks country, city and address,
     * and the other two lock only the contact number.
     */
    private static final int SUPERWIN_SITEID = 463;
    private static final int BETCART_ID = 934;
    private static final int BETMOMO_SITEID = 211;
    /**
     * Static, so one flag is shared by every instance and gates the save click. This fragment only
     * ever clears it, just before an update request is sent.
     */
    public static boolean sCanSave = true;

    private Spinner countrySpinner;
    private EditText cityEditText;
    @SuppressWarnings("FieldCanBeLocal")
    private EditText addressEditText;
    @SuppressWarnings("FieldCanBeLocal")
    private EditText contactNumberEditText;
    private EditText currentPasswordEditText;
    private EditText emailEditText;
    private Button save;
    private View shadowView;
    private LinearLayout pinLayout;
    private PinEntryEditText currentPinEditText;
    private UserProfileGlobal mUserProfile;
    /**
     * True when setData finds no usable stored code, and cleared by any spinner pick. It never
     * blocks a save by itself; it only selects the country message once another check has failed.
     */
    private boolean countryNotSet;
    // Set by setData when the stored country code is not in the list; save then keeps that code.
    private boolean countryUnknown;
    private List<String> countryNamesList;


    private ArrayAdapter<String> countrySpinnerAdapter;
    /**
     * Name of the spinner item the user last picked. An empty value tells save to keep the
     * profile's stored country name.
     */
    private String selectedCountry = "";

    /**
     * Fragments are recreated by the framework through this public no-argument constructor, so it
     * must stay.
     */
    public AccountDetailsFragment() {
    }

    public static AccountDetailsFragment newInstance() {
        return new AccountDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this instance to the shared controller before any view exists. setData touches
        // countrySpinner, so it only works once onCreateView has filled that field.
        ViewController.getViewController().setAccountDetailsFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_account, container, false);
        shadowView = view.findViewById(R.id.shadow);
        // With the FAS language type the shadow is hidden; every other language shows it.
        shadowView.setVisibility(DataController.appSettings.getCurrentLanguageType() == LanguageTypes.FAS ? View.GONE : View.VISIBLE);
        countrySpinner = view.findViewById(R.id.data_editText_country);
        cityEditText = view.findViewById(R.id.data_editText_city);
        addressEditText = view.findViewById(R.id.data_editText_address);
        contactNumberEditText = view.findViewById(R.id.data_editText_contact_number);
        currentPasswordEditText = view.findViewById(R.id.passwd_editText);
        emailEditText = view.findViewById(R.id.data_editText_email);
        currentPinEditText = view.findViewById(R.id.pin_editText);
        pinLayout = view.findViewById(R.id.pin_layout);
        save = view.findViewById(R.id.acc_btn_save);

        // Without an app config none of the locks below apply, and every field keeps its layout
        // default.
        if (DataController.getInstance().getAppConfig() != null){

            //betmomo, betcart
            if (DataController.getInstance().getAppConfig().getMain().getSiteId() == BETMOMO_SITEID ||
                DataController.getInstance().getAppConfig().getMain().getSiteId() == BETCART_ID) {
                contactNumberEditText.setEnabled(false);
                contactNumberEditText.setFocusable(false);
            //superwin
            } else if(DataController.getInstance().getAppConfig().getMain().getSiteId() == SUPERWIN_SITEID) {
                countrySpinner.setEnabled(false);
                countrySpinner.setFocusable(false);
                cityEditText.setEnabled(false);
                cityEditText.setFocusable(false);
                addressEditText.setEnabled(false);
                addressEditText.setFocusable(false);
            }

            // The hidden fields are still read on save. They must hold the profile values written
            // by setData to pass the non-empty check for city and address.
            if (DataController.getInstance().getAppConfig().getMain().isHaveFranceWL()){
                countrySpinner.setVisibility(View.GONE);
                cityEditText.setVisibility(View.GONE);
                addressEditText.setVisibility(View.GONE);
            }

            // The PIN field replaces the password field, and its length is set from the config's
            // PIN character count.
            if (DataController.getInstance().getAppConfig().getMain().isHavePinOption()){
                currentPasswordEditText.setVisibility(View.GONE);
                currentPinEditText.setmNumChars(DataController.getInstance().appConfig.getMain().getPinCharsCount());
                pinLayout.setVisibility(View.VISIBLE);
            } else {
                currentPasswordEditText.setVisibility(View.VISIBLE);
                pinLayout.setVisibility(View.GONE);
            }

            // This runs after the site and PIN rules, so it overrides them. Hiding the save button
            // also makes the click handler below unreachable.
            if (DataController.getInstance().getAppConfig().getMain().isFullProfileNotEditable()){
                contactNumberEditText.setEnabled(false);
                contactNumberEditText.setFocusable(false);
                countrySpinner.setEnabled(false);
                countrySpinner.setFocusable(false);
                cityEditText.setEnabled(false);
                cityEditText.setFocusable(false);
                addressEditText.setEnabled(false);
                addressEditText.setFocusable(false);
                currentPasswordEditText.setVisibility(View.GONE);
                emailEditText.setEnabled(false);
                emailEditText.setFocusable(false);
                currentPinEditText.setVisibility(View.GONE);
                save.setVisibility(View.GONE);
            }
        }

        // Save maps the spinner position back through the country manager, and setData maps a code
        // to a position the same way. So this list must be in the same order as the manager's
        // items.
        countryNamesList = DataController.getInstance().getCountryManager().getCountryNameList();
        countrySpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.personal_data_spinner_row,countryNamesList);
        countrySpinnerAdapter.setDropDownViewResource(R.layout.row_spn_dropdown);
        countrySpinner.setAdapter(countrySpinnerAdapter);
        view.findViewById(R.id.acc_btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sCanSave) {
                    String city = cityEditText.getText().toString();
                    String address = addressEditText.getText().toString();
                    String contactNumber = contactNumberEditText.getText().toString();
                    String password;
                    // Uses the same config check as onCreateView, so the secret is read from
                    // whichever field was shown.
                    if (DataController.getInstance().getAppConfig() != null
                            && DataController.getInstance().getAppConfig().getMain().isHavePinOption()) {
                        password = currentPinEditText.getText().toString();
                    } else {
                        password = currentPasswordEditText.getText().toString();
                    }
                    // A missing config gives an empty pattern, which isContactNumberValid treats
                    // as "any non-empty number passes".
                    String phoneNumberPattern = DataController.getInstance().appConfig == null ? ""
                            : DataController.getInstance().appConfig
                            .getMain().getRegistrationConfig().getPhoneNumberPattern();

                    String email = emailEditText.getText().toString();
                    // Example: city "Rome", a filled address, number "555123" with an empty
                    // pattern, a non-empty password and a hidden email field pass every check and
                    // reach the update.
                    if (!city.isEmpty() && !address.isEmpty()
                            && isContactNumberValid(contactNumber, phoneNumberPattern)
                            && !password.isEmpty() && isEmailValid()) {
                        // The code comes from the spinner's current position even when the user
                        // never changed it, unless the stored code is not in the list.
                        if (!countryUnknown) {
                            mUserProfile.setCountryCode(DataController.getInstance().
                                    getCountryManager().returnCountryItemByPosition(countrySpinner.
                                    getSelectedItemPosition()).getCountryCode());
                        }

                        // Only a pick made in the spinner since setData renames the country;
                        // otherwise the stored name is kept.
                        if (!selectedCountry.isEmpty()) {
                            mUserProfile.setCountryName(selectedCountry);
                        }

                        mUserProfile.setCity(city);
                        mUserProfile.setAddress(address);
                        mUserProfile.setPhone(contactNumber);
                        // An empty email field leaves the stored email unchanged instead of
                        // clearing it.
                        if (!email.isEmpty()){
                            mUserProfile.setEmail(email);
                        }

                        // When offline nothing is sent, sCanSave stays true, and the user can tap
                        // again.
                        if (NetworkController.isConnected(getContext())) {
                            // Cleared before the request so that repeated taps cannot send a
                            // second update.
                            sCanSave = false;
                            // The operator-integration flag picks the controller; both receive the
                            // same profile object and secret.
                            if (DataController.getInstance().getAppConfig() != null
                                    && DataController.getInstance().getAppConfig().getMain().isOperatorIntegrationEnabled()) {
                                IntegrationNetworkController.getNetworkController().updateProfile(mUserProfile, password);
                            } else {
                                NetworkController.getNetworkController().updateProfile(mUserProfile, password);
                            }
                        } else {
                            DialogUtils.showNoInternetMsg(getActivity());
                        }
                    } else if (countryNotSet) {
                        DialogUtils.showErrorDialog(getActivity(), getActivity().
                                getResources().getString(R.string.acc_msg_country_not_set), false);
                    } else  if (!isContactNumberValid(contactNumber, phoneNumberPattern)){
                        String message = getActivity().
                                getResources().getString(R.string.invalid_phone_number);
                        DialogUtils.showErrorDialog(getActivity(), message, false);
                    }   else  if (!isEmailValid()){
                        String message = getActivity().
                                getResources().getString(R.string.invalid_email_address);
                        DialogUtils.showErrorDialog(getActivity(), message, false);
                    }   else {
                        DialogUtils.showErrorDialog(getActivity(),getActivity().
                                getResources().
                                getString(R.string.acc_msg_fill_all), false);
                    }
                }
            }
        });

        return view;
    }

    /**
     * A hidden email field always counts as valid; setData decides its visibility from the stored
     * email.
     */
    private boolean isEmailValid() {
       if (emailEditText.getVisibility() == View.VISIBLE){
           String email = emailEditText.getText().toString();
           return DataController.getInstance().isValidEmail(email);
       } else {
           return true;
       }
    }

    /**
     * An empty number always fails, and an empty pattern accepts any non-empty number. Otherwise
     * the whole string must match, so pattern "\d+" accepts "0123" but rejects "+0123". The
     * pattern is compiled on every call, and an invalid one throws PatternSyntaxException.
     */
    private boolean isContactNumberValid(String contact_number,String phoneNumberPattern) {
        if (TextUtils.isEmpty(contact_number))
            return false;
        if (TextUtils.isEmpty(phoneNumberPattern))
            return true;
        else
            return Pattern.compile(phoneNumberPattern).matcher(contact_number).matches();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void notifyViewUpdate(final boolean openTransactionIsFinished) {
    }

    /**
     * Reads the stored profile. A null profile leaves every field and flag as it was, and a later
     * save would then fail on the null profile.
     */
    public void setData() {
        mUserProfile = DataController.getInstance().getProfileData().getUserProfileGlobal();
        if (mUserProfile != null) {
            String code = mUserProfile.getCountryCode();
            // A code that is only whitespace counts as missing, like null or empty.
            if (code != null && !code.isEmpty() && ! code.trim().isEmpty()) {
                int position = DataController.getInstance().getCountryManager().getCountryPositionByCountryCode(code);
                countryUnknown = position == -1;
                // For an unknown code (-1) the spinner is locked rather than left on a wrong
                // country, the country still counts as set, and save keeps the code.
                if (position != -1) {
                    countrySpinner.setSelection(position);
                } else {
                    countrySpinner.setEnabled(false);
                }
                countryNotSet = false;
            } else {
                // Clears any earlier pick so that save does not apply a stale country name.
                selectedCountry = "";
                countryNotSet = true;
            }

            // Each pick stores the adapter's name at that position and clears countryNotSet, so
            // the country error no longer appears.
            countrySpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(Spinner spinner, View view, int position, long id) {
                    selectedCountry =  countrySpinnerAdapter.getItem(position);
                    countryNotSet = false;
                }
            });

            cityEditText.setText(mUserProfile.getCity());
            addressEditText.setText(mUserProfile.getAddress());
            contactNumberEditText.setText(mUserProfile.getPhone());
            // The email field is shown only when the profile has no email, letting the user add
            // one. setData never writes the stored email into the field.
            if (mUserProfile.getEmail().isEmpty()){
                emailEditText.setVisibility(View.VISIBLE);
            } else {
                emailEditText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Interface method to show error dialog
     * @param text Error message string.
     */
    @Override
    public void showError(final String text) {
        // Posted to the UI thread, so network callbacks can call this from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showErrorDialog(getActivity(),text, false);
            }
        });
    }

    /**
     * Interface method to show success dialog
     * @param text Success message string.
     */
    @Override
    public void showToast(final String text) {
        // Posted to the UI thread like showError; despite the name, it shows a success dialog
        // through the activity's support fragment manager.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showSuccessDialog(getActivity().getSupportFragmentManager(), text,false);
            }
        });
    }

    /**
     * Interface method to perform actions.
     * @param action Action code to perform.
     */
    @Override
    public void performAction(int action, String message) {
    }
}
