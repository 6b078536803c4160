/*
 * Dialog dismiss listener that forwards each dismissal, with its dialog, to
 * LogInsulinFragment.onDatePickerDismissed for the fragment given at construction, going through
 * an event-code dispatch table.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class InsulinDismissListener implements DialogInterface.OnDismissListener {

    public final LogInsulinFragment fragment;

    public InsulinDismissListener(LogInsulinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dispatch(19212, dialog);
    }

    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object notifyDismissed(Object obj){
        DialogInterface dialog = ((DialogInterface ) obj);
        LogInsulinFragment.onDatePickerDismissed(this.fragment, dialog);
        return null;
    }


    private Object dispatchLocal(int eventCode, Object... args) {
        // The fragment is notified only when the key is 6966; otherwise the dismissal is dropped
        // and null is returned.
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 6966:
                return notifyDismissed(args[0]);
        }

        return null;
    }
}
