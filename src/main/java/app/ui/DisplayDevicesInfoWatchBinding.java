package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the devices info sheet with the classic watch: the views DisplayDevicesInfoDialogFragment reaches
 * (it named BatteryOptimizationFragmentBinding, the battery optimization screen's data binding, which has no titleText).
 */
public final class DisplayDevicesInfoWatchBinding implements ViewBinding {
   @NonNull
   public final View rootView;
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final TextView titleText;

   public DisplayDevicesInfoWatchBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
         @NonNull TextView titleText) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static DisplayDevicesInfoWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.display_devices_info_watch, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DisplayDevicesInfoWatchBinding bind(@NonNull View rootView) {
      return new DisplayDevicesInfoWatchBinding(rootView,
            (MaterialButton) rootView.findViewById(R.id.action_button),
            (TextView) rootView.findViewById(R.id.title_text));
   }
}
