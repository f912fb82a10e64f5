package com.renbevia.sportsbookModule;

import android.content.Intent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbevia.sportsbookModule.activities.MainActivity;
import com.renbevia.sportsbookModule.controllers.DataController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/**
 * Starts the app at its launcher activity with a signed-in profile.
 */
final class Screens {

    static final String PROFILE = "{\"countryCode\":\"DE\",\"city\":\"Berlin\",\"address\":\"Main St 1\","
            + "\"phone\":\"+49301234567\",\"email\":\"\"}";

    /**
     * @param config keys merged into the shipped app_config.json once the start has read it, as a
     *               site's own settings file would give them.
     */
    static MainActivity launch(String profile, String config) throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PROFILE, profile);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        new ObjectMapper().setDefaultMergeable(true)
                .readerForUpdating(DataController.getInstance().appConfig).readValue(config);
        return controller.start().postCreate(null).resume().visible().get();
    }
}
