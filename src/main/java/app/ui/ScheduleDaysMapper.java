/*
 * Kotlin Function1 adapter that, bound to one AlertsSettingsScreenViewModel, turns an
 * alert-settings value into the view model's schedule-days text through a static helper. dispatch
 * maps one reduced id to invoke, and any other id returns null.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class ScheduleDaysMapper implements Function1 {
   public ScheduleDaysMapper(AlertsSettingsScreenViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to AlertSettingsPersistence, so any other type throws
      // ClassCastException before the helper runs.
      return AlertsSettingsScreenViewModel.scheduleDaysText$lambda$26(viewModel, (AlertSettingsPersistence)value);
   }

   public Object dispatch(int methodId, Object... args) {
      switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            return invoke(args[0]);
         default:
            return null;
      }
   }

   public final AlertsSettingsScreenViewModel viewModel;
}
