/*
 * Function1 adapter that passes a kotlin Triple, together with the InAppAlertResourceProvider
 * given at construction, to GlucoseInAppAlertDialogViewModel.providerSubTextTripleLiveData and
 * returns its result. invoke sends a fixed code into handle; the matching case falls into default
 * to return the value, and other codes yield null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class InAppAlertTripleMapper implements Function1 {
   public final InAppAlertResourceProvider provider;

   public InAppAlertTripleMapper(InAppAlertResourceProvider provider) {
      this.provider = provider;
   }

   private Object handle(int code, Object... args) {
      Object result = null;
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         Object value = args[0];
         // The argument must be a Triple; the raw cast leaves its element types unchecked here.
         result = GlucoseInAppAlertDialogViewModel.providerSubTextTripleLiveData(this.provider, (Triple)value);
      default:
         return result;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.handle(716083, value);
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
