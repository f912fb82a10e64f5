/*
 * Holds one shared instance for the whole app, filled by MainActivity before any screen reads it.
 * appSettings is static, while appConfig is a public instance field that the start sets and the
 * tests may set to null. The country list and the profile holder are built once with the instance
 * and never replaced.
 */
package com.renbevia.sportsbookModule.controllers;

import android.util.Patterns;

import com.renbevia.sportsbookModule.entities.AppSettings;
import com.renbevia.sportsbookModule.entities.ProfileData;
import com.renbevia.sportsbookModule.entities.config.AppConfig;

/**
 * Holds the app's settings and data; the start fills it before any screen shows.
 */
public class DataController {

    private static final DataController dataController = new DataController();

    public static AppSettings appSettings;

    /**
     * Null until the start has read app_config.json, and NetworkController.getUpdateProfileUrl
     * checks for that case.
     */
    public AppConfig appConfig;

    private final CountryManager countryManager = new CountryManager();

    private final ProfileData profileData = new ProfileData();

    public static DataController getInstance() {
        return dataController;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public CountryManager getCountryManager() {
        return countryManager;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
