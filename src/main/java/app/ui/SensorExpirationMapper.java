/*
 * Function that turns a string into alert text by calling the sensor-expiration dialog view
 * model's resolveText with the captured resource provider; dispatch offers the same call by
 * integer code.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class SensorExpirationMapper implements Function1 {

   public final InAppAlertResourceProvider provider;

   public SensorExpirationMapper(InAppAlertResourceProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a String; any other type fails the cast.
      return InAppAlertSensorExpirationDialogViewModel.resolveText(this.provider, (String) value);
   }

   private Object dispatchInternal(int operation, Object... variables) {
      switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            return invoke(variables[0]);
      }
      return null;
   }

public Object dispatch(int operation, Object... args) {
      return this.dispatchInternal(operation, args);
   }

}
