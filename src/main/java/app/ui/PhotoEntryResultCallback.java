/*
 * Kotlin one-argument function bound to a photo-entry pairing fragment. invoke routes each camera
 * state through dispatch to the fragment's static onCameraStateChanged with that fragment and
 * returns its result.
 */
package app.ui;

public final class PhotoEntryResultCallback implements kotlin.jvm.functions.Function1 {

    public final com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment fragment;

    public PhotoEntryResultCallback(com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object cameraState) {
        Object r = dispatch(899773, cameraState);
        return (Object) r;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5815: { // invoke / onCameraStateChanged
                // An argument that is not a CameraState fails the cast with ClassCastException.
                Object cameraState = (Object) args[0];
                return com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment.onCameraStateChanged(fragment,
                        (CameraState) cameraState);
            }
        }
        return null;
    }
}
