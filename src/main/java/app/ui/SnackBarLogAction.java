/*
 * Kotlin Function0 whose invoke asks the fragment's view model to run snackBarBulkDataLogger with
 * the stored message and false, then returns Unit. getViewModel is called at invoke time, not at
 * construction.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackBarLogAction implements Function0 {
   public final AppCoEventsFragment fragment;
   public final String message;

   public SnackBarLogAction(AppCoEventsFragment fragment, String message) {
      this.fragment = fragment;
      this.message = message;
   }

   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 5814:
         this.fragment.getViewModel().snackBarBulkDataLogger(this.message, false);
         return Unit.INSTANCE;
      default:
         return null;
      }
   }

   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }

   @Override
   public final Object invoke() {
      return this.dispatch(446670);
   }
}
