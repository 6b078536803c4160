/*
 * Function1 adapter that turns a TrendGraphBase argument into an alert type through
 * DataConsentDialogViewModel.toAlertType. invoke passes its value into handle, which picks the
 * branch from the key's remainder and returns null when no case matches.
 */
package app.ui;

import com.fendaria.phoenix.ui.consent.DataConsentDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class DataConsentMapper implements Function1 {
   private Object handle(int key, Object... args) {
      switch(key % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5815:
         return DataConsentDialogViewModel.toAlertType((TrendGraphBase)args[0]);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.handle(140521, value);
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
