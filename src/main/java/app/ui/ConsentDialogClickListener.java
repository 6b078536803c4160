/*
 * Relays dialog button clicks to the consent activity. onClick packs the dialog and the button
 * index into dispatch, and the handled case unboxes them and calls the activity's static
 * handleConsentClick with the stored activity.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensDataConsentsActivity;

/**
 * A DialogInterface.OnClickListener that forwards dialog clicks to the consent activity.
 */
public final class ConsentDialogClickListener implements DialogInterface.OnClickListener {
    
    
       public final G7PensDataConsentsActivity activity;

    public ConsentDialogClickListener(
          G7PensDataConsentsActivity activity) {
        this.activity = activity;
    }

    
    private Object handleClick(
        DialogInterface dialog, int which) {
        G7PensDataConsentsActivity.handleConsentClick(this.activity, dialog, which);
        return null;
    }

    public Object dispatch(int id,
                           Object... args){
        // The id is reduced modulo a value from RandomSource, and only the one handled remainder
        // reaches handleClick; any other remainder makes the click a silent no-op.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6880:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                this.handleClick(dialog, which);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        {
            this.dispatch(753886, dialog, which);
            return;
        }

    }
}
