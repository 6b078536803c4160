/*
 * Dialog show listener that passes the shown dialog into a keyed dispatch method, whose matching
 * case hands it to the add-event dialog fragment's static shown handler; keys whose remainder
 * matches no case do nothing and return null.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogFragment;

public final class AddEventShowListener implements DialogInterface.OnShowListener {

    private Object dispatch(int i, Object... objArr) {
        // Only the remainder of the key selects a case.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 7329:
                AddEventDialogFragment.onDialogShown((DialogInterface) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public AddEventShowListener() {
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        dispatch(791073, dialog);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
