/*
 * Receives an activity result and passes it, cast to a Map, to
 * PairingPhotoPermissionsFragment.handlePermissionResults together with the stored fragment.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsFragment;

import java.util.Map;

public final class PermissionResultHandler
implements ActivityResultCallback {
  
  public final PairingPhotoPermissionsFragment fragment;
  
  public PermissionResultHandler(PairingPhotoPermissionsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void
  onActivityResult(Object result) {
    // Routes to case 6770 when the divisor is 12,246 (631316 = 51 × 12,246 + 6770).
    this.call(631316, result);
  }
  
  public Object call(int spath, Object... args) {
    switch (spath % (0xbe4e639f ^ RandomSource.nextInt3())) { 
      case 6770: { 
        Object result = args[0];
        // A result that is not a Map throws ClassCastException here.
        PairingPhotoPermissionsFragment.handlePermissionResults(fragment, (Map) result);
        return null;
      }
      default:
        return null;
    }
  }
}
