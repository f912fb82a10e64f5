package com.renbevia.sportsbookModule.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbevia.loginregistration.entity.UserProfileGlobal;
import com.renbevia.sportsbookModule.controllers.DataController;
import com.renbevia.sportsbookModule.entities.AppSettings;
import com.renbevia.sportsbookModule.entities.config.AppConfig;
import com.renbevia.sportsbookModule.fragments.AccountDetailsFragment;

import java.io.IOException;

/**
 * The start: loads the app settings and the signed-in profile, then shows the account details
 * screen. Signing in is not part of this module, so the profile comes as JSON in the extra
 * "profile"; without it the fields stay empty.
 */
public class MainActivity extends FragmentActivity {

    public static final String EXTRA_PROFILE = "profile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectMapper mapper = new ObjectMapper();
        DataController dataController = DataController.getInstance();
        DataController.appSettings = new AppSettings(this);
        String profile = getIntent().getStringExtra(EXTRA_PROFILE);
        try {
            dataController.appConfig = mapper.readValue(getAssets().open("app_config.json"), AppConfig.class);
            dataController.getProfileData().setUserProfileGlobal(profile == null ? null
                    : mapper.readValue(profile, UserProfileGlobal.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, AccountDetailsFragment.newInstance()).commitNow();
        }
    }

    /**
     * Runs once the fragment's views exist.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ((AccountDetailsFragment) getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).setData();
    }
}
