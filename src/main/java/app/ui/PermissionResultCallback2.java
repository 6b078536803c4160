/*
 * Forwards a permission request result to EnableBluetoothPermissionsFragment's static
 * onPermissionsResult, together with the fragment given at construction.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsFragment;

import java.util.Map;

/**
 * Implementation of ActivityResultCallback that forwards the result of a permission request to the fragment.
 */
public final class PermissionResultCallback2 implements ActivityResultCallback {

    public final EnableBluetoothPermissionsFragment fragment;

    public PermissionResultCallback2(EnableBluetoothPermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The raw result is cast to a map of permission name to flag; a result that is not a Map
        // throws ClassCastException.
        EnableBluetoothPermissionsFragment.onPermissionsResult(fragment, (Map<String, Boolean>) result);
    }
}
