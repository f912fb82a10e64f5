/*
 * Posts profile updates to the sportsbook server from a new thread and reports the answer to the
 * account details screen held by ViewController. The address comes from the shared config through
 * getUpdateProfileUrl, which IntegrationNetworkController overrides to use another server. Shared
 * state is the static sCanSave flag, set back to true once each update ends, and the one
 * ObjectMapper used for both the request and the answer.
 */
package com.renbevia.sportsbookModule.controllers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbevia.loginregistration.entity.UserProfileGlobal;
import com.renbevia.sportsbookModule.fragments.AccountDetailsFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Talks to the sportsbook server.
 */
public class NetworkController {

    private static final NetworkController networkController = new NetworkController();

    /**
     * One mapper serves every update; it writes the request body and reads the answer tree.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    public static NetworkController getNetworkController() {
        return networkController;
    }

    public static boolean isConnected(Context context) {
        NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as offline.
        return network != null && network.isConnected();
    }

    /**
     * The address that profile updates are posted to; without an app config there is none, and
     * the update fails.
     */
    protected String getUpdateProfileUrl() {
        // An empty address makes new URL throw a MalformedURLException whose message contains "no
        // protocol"; it is caught below and shown as an error.
        return DataController.getInstance().getAppConfig() == null ? ""
                : DataController.getInstance().getAppConfig().getMain().getSportsbookUrl();
    }

    /**
     * Posts the profile and the password as JSON off the UI thread. The answer, or the failure,
     * goes to the account details screen, and save is available again.
     */
    public void updateProfile(final UserProfileGlobal profile, final String password) {
        // Read on the calling thread, before the new thread starts.
        final String url = getUpdateProfileUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success;
                String message;
                try {
                    Map<String, Object> body = new HashMap<>();
                    // The profile is written through its JsonProperty fields, so the body holds a
                    // "profile" object next to a "password" string.
                    body.put("profile", profile);
                    body.put("password", password);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setDoOutput(true);
                    mapper.writeValue(connection.getOutputStream(), body);
                    JsonNode answer = mapper.readTree(connection.getInputStream());
                    // path() returns a missing node for an absent key, so an answer without
                    // "success" counts as failure and one without "message" gives an empty text.
                    success = answer.path("success").asBoolean();
                    message = answer.path("message").asText();
                } catch (IOException e) {
                    success = false;
                    // The exception's own message is shown, such as "Connection refused" when the
                    // server is down.
                    message = e.getMessage();
                }
                // Set in both branches before the screen is told, so the user can save again
                // whatever the answer was.
                AccountDetailsFragment.sCanSave = true;
                ViewUpdater screen = ViewController.getViewController().getAccountDetailsFragment();
                if (success) {
                    screen.showToast(message);
                } else {
                    screen.showError(message);
                }
            }
        }).start();
    }
}
