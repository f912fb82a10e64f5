/*
 * Builds the app's message dialogs. Error dialogs are plain dialogs shown on an activity, while
 * the success dialog is a DialogFragment added through a fragment manager. The no-internet message
 * reuses the error dialog and cannot be cancelled.
 */
package com.renbevia.sportsbookModule.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.renbevia.sportsbookModule.R;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

/**
 * Message dialogs with an OK action; the boolean says whether they can be cancelled.
 */
public class DialogUtils {

    /**
     * The listener closes over the final dialog so that OK can dismiss the same instance.
     */
    public static void showErrorDialog(Activity activity, String message, boolean cancelable) {
        final SimpleDialog dialog = new SimpleDialog(activity);
        dialog.message(message)
                .positiveAction(android.R.string.ok)
                .positiveActionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                })
                .cancelable(cancelable);
        dialog.show();
    }

    public static void showNoInternetMsg(Activity activity) {
        // Not cancelable, so only OK closes it.
        showErrorDialog(activity, activity.getString(R.string.no_internet), false);
    }

    public static void showSuccessDialog(FragmentManager fragmentManager, String message, boolean cancelable) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder();
        // No context is passed here, so the OK label comes from the system resources.
        builder.message(message).positiveAction(Resources.getSystem().getString(android.R.string.ok));
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.setCancelable(cancelable);
        // Shown without a tag, so it cannot be looked up by tag later.
        fragment.show(fragmentManager, null);
    }
}
