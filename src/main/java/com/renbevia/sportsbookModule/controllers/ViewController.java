package com.renbevia.sportsbookModule.controllers;

import com.renbevia.sportsbookModule.fragments.AccountDetailsFragment;

/**
 * Knows the screens that are shown, so that answers from the network reach them.
 */
public class ViewController {

    private static final ViewController viewController = new ViewController();

    private AccountDetailsFragment accountDetailsFragment;

    public static ViewController getViewController() {
        return viewController;
    }

    public void setAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment) {
        this.accountDetailsFragment = accountDetailsFragment;
    }

    public AccountDetailsFragment getAccountDetailsFragment() {
        return accountDetailsFragment;
    }
}
