/*
 * Observes boolean changes and forwards each one to
 * PairingPhotoPermissionsFragment.handleCameraPermissionResult, together with the fragment passed
 * to the constructor. onChanged passes the value through handleCall, which casts it to Boolean, so
 * the observed source must emit Boolean values or null. Both branches return null.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsFragment;

public final class PhotoPermissionObserver2 implements Observer {
    public final PairingPhotoPermissionsFragment fragment;

    public PhotoPermissionObserver2(PairingPhotoPermissionsFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6861:
                Boolean granted = (Boolean) args[0];
                PairingPhotoPermissionsFragment.handleCameraPermissionResult(this.fragment, granted);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object value) {
        handleCall(484455, value);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
