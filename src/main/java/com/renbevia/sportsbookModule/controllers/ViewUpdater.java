package com.renbevia.sportsbookModule.controllers;

/**
 * A screen that the controllers update and show messages on.
 */
public interface ViewUpdater {

    void notifyViewUpdate(boolean openTransactionIsFinished);

    void showError(String text);

    void showToast(String text);

    void performAction(int action, String message);
}
