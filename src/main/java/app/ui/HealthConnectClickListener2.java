/*
 * Dialog button listener bound to one health connection details fragment. onClick packs the dialog
 * and the pressed button index into a keyed dispatch, and the matching case passes them, together
 * with the fragment, to the fragment's static click handler.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment;

public final class HealthConnectClickListener2 implements DialogInterface.OnClickListener {

    public final HealthConnectDetailsFragment fragment;

    public HealthConnectClickListener2(HealthConnectDetailsFragment healthConnectDetailsFragment) {
        this.fragment = healthConnectDetailsFragment;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 6880: {
                DialogInterface dialog = (DialogInterface) objArr[0];
                // The button index arrives boxed in the varargs array and is unboxed here.
                int which = (Integer) objArr[1];
                HealthConnectDetailsFragment.onDialogButtonClick(this.fragment, dialog, which);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dispatch(692656, dialog, i);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
