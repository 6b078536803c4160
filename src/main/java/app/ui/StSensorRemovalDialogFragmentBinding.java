package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of the how-to sensor removal sheet (st_sensor_removal_dialog_fragment): its close button and message. */
public class StSensorRemovalDialogFragmentBinding extends ViewDataBinding {
   @NonNull
   public final ImageButton closeButton;
   @NonNull
   public final TextView sensorRemovalMessage;

   public StSensorRemovalDialogFragmentBinding(@NonNull View root, @NonNull ImageButton closeButton,
         @NonNull TextView sensorRemovalMessage) {
      super(null, root, 0);
      this.closeButton = closeButton;
      this.sensorRemovalMessage = sensorRemovalMessage;
   }

   @NonNull
   public static StSensorRemovalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.st_sensor_removal_dialog_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static StSensorRemovalDialogFragmentBinding bind(@NonNull View root) {
      return new StSensorRemovalDialogFragmentBinding(root,
            (ImageButton) root.findViewById(R.id.close_button),
            (TextView) root.findViewById(R.id.sensor_removal_message));
   }

   @Override
   protected void executeBindings() {
   }

   @Override
   public void invalidateAll() {
   }

   @Override
   public boolean hasPendingBindings() {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
