/*
 * Sends profile updates to the operator's server through the same post as NetworkController, by
 * overriding only the address.
 */
package com.renbevia.sportsbookModule.controllers.containers;

import com.renbevia.sportsbookModule.controllers.DataController;
import com.renbevia.sportsbookModule.controllers.NetworkController;

/**
 * Talks to the operator's server instead of the sportsbook's, in the same way.
 */
public class IntegrationNetworkController extends NetworkController {

    /**
     * Kept apart from the base class's instance; static methods are hidden, not overridden, so
     * NetworkController.getNetworkController() still gives the base one.
     */
    private static final IntegrationNetworkController networkController = new IntegrationNetworkController();

    public static IntegrationNetworkController getNetworkController() {
        return networkController;
    }

    @Override
    protected String getUpdateProfileUrl() {
        // Reads operatorUrl from the main config.
        return DataController.getInstance().getAppConfig().getMain().getOperatorUrl();
    }
}
