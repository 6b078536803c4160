package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of the confirm-units screen layout: the views ConfirmUomFragment reaches. */
public final class ConfirmUomBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final MaterialButton backButton;
   @NonNull
   public final MaterialButton confirmButton;
   @NonNull
   public final TextView headerTextView;
   @NonNull
   public final TextView unitsDescriptionView;

   public ConfirmUomBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton,
         @NonNull MaterialButton confirmButton, @NonNull TextView headerTextView, @NonNull TextView unitsDescriptionView) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.confirmButton = confirmButton;
      this.headerTextView = headerTextView;
      this.unitsDescriptionView = unitsDescriptionView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static ConfirmUomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.confirm_uom, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ConfirmUomBinding bind(@NonNull View rootView) {
      return new ConfirmUomBinding((LinearLayout) rootView,
            (MaterialButton) rootView.findViewById(R.id.back_button),
            (MaterialButton) rootView.findViewById(R.id.confirm_button),
            (TextView) rootView.findViewById(R.id.header_text_view),
            (TextView) rootView.findViewById(R.id.units_description_view));
   }
}
