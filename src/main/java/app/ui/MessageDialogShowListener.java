/*
 * Dialog show callback that hands the shown dialog to the customer message fragment's static
 * handler.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageDialogFragment;

public final class MessageDialogShowListener
        implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(final DialogInterface acceptedDialog) {
        CustomerMessageDialogFragment.onDialogShown(acceptedDialog);
    }
}
