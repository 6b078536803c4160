package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the sensor mismatch sheets (onboarding_sensor_mismatch_dialog): the wear site label, the sensor
 * description and the age notes of its view model, and the sheet's button.
 */
public class OnboardingSensorMismatchDialogBinding extends ViewDataBinding {
   @NonNull
   public final TextView messageView;
   @NonNull
   public final TextView footerView;
   @NonNull
   public final ImageView ageDescriptionImageView;
   @NonNull
   public final TextView ageDescriptionTextView;
   @NonNull
   public final ImageView age24Months6YearsImageView;
   @NonNull
   public final TextView age24Months6YearsTextView;
   @NonNull
   public final MaterialButton actionButton;
   @Nullable
   private OnboardingSensorMismatchDialogViewModel viewModel;

   public OnboardingSensorMismatchDialogBinding(@NonNull View root, @NonNull TextView messageView,
         @NonNull TextView footerView, @NonNull ImageView ageDescriptionImageView,
         @NonNull TextView ageDescriptionTextView, @NonNull ImageView age24Months6YearsImageView,
         @NonNull TextView age24Months6YearsTextView, @NonNull MaterialButton actionButton) {
      super(null, root, 0);
      this.messageView = messageView;
      this.footerView = footerView;
      this.ageDescriptionImageView = ageDescriptionImageView;
      this.ageDescriptionTextView = ageDescriptionTextView;
      this.age24Months6YearsImageView = age24Months6YearsImageView;
      this.age24Months6YearsTextView = age24Months6YearsTextView;
      this.actionButton = actionButton;
   }

   @NonNull
   public static OnboardingSensorMismatchDialogBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.onboarding_sensor_mismatch_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static OnboardingSensorMismatchDialogBinding bind(@NonNull View root) {
      return new OnboardingSensorMismatchDialogBinding(root,
            (TextView) root.findViewById(R.id.message_view),
            (TextView) root.findViewById(R.id.footer_view),
            (ImageView) root.findViewById(R.id.age_description_image_view),
            (TextView) root.findViewById(R.id.age_description_text_view),
            (ImageView) root.findViewById(R.id.age24_months6_years_image_view),
            (TextView) root.findViewById(R.id.age24_months6_years_text_view),
            (MaterialButton) root.findViewById(R.id.action_button));
   }

   @Nullable
   public OnboardingSensorMismatchDialogViewModel getViewModel() {
      return viewModel;
   }

   /** Shows the view model's texts and images; the age notes for minors only where it makes them visible. */
   public void setViewModel(@Nullable OnboardingSensorMismatchDialogViewModel viewModel) {
      this.viewModel = viewModel;
      if (viewModel == null) {
         return;
      }
      messageView.setText(viewModel.getChooseSensorSiteLabel());
      footerView.setText(viewModel.getSensorDescriptionText());
      ageDescriptionTextView.setText(viewModel.getAgeDescriptionText());
      ageDescriptionImageView.setBackgroundResource(viewModel.getAgeDescriptionImage());
      age24Months6YearsTextView.setText(viewModel.getAge24Months6YearsText());
      age24Months6YearsTextView.setVisibility(viewModel.getMinorsInfoVisibility());
      age24Months6YearsImageView.setBackgroundResource(viewModel.getAge24Months6YearsImage());
      age24Months6YearsImageView.setVisibility(viewModel.getMinorsInfoVisibility());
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
