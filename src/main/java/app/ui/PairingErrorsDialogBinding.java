package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of the devices info sheet (no classic watch): the views DisplayDevicesInfoDialogFragment reaches. */
public final class PairingErrorsDialogBinding implements ViewBinding {
   @NonNull
   public final View rootView;
   @NonNull
   public final MaterialButton closeButton;

   public PairingErrorsDialogBinding(@NonNull View rootView, @NonNull MaterialButton closeButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static PairingErrorsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.pairing_errors_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PairingErrorsDialogBinding bind(@NonNull View rootView) {
      return new PairingErrorsDialogBinding(rootView, (MaterialButton) rootView.findViewById(R.id.close_button));
   }
}
