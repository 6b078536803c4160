/*
 * Receives an activity result and hands it, cast to ActivityResult, to the static result handler
 * of the Bluetooth permissions dialog this callback was built with.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.BluetoothPermissionsOffDialog;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final BluetoothPermissionsOffDialog dialog;

    public PermissionResultCallback(BluetoothPermissionsOffDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object result) {
        dispatchCore(741530, result);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCore(methodId, args);
    }

    private Object dispatchCore(int methodId, Object... args) {
        final int m = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (m) {
                case 6770: {
                Object result = (Object) args[0];
                // The cast throws ClassCastException if anything other than an ActivityResult
                // arrives. Both paths through the dispatcher return null, so onActivityResult
                // never sees a value.
                BluetoothPermissionsOffDialog.onActivityResultReceived(dialog, (ActivityResult) result);
                return null;
            }
        }
        return null;
    }

}
