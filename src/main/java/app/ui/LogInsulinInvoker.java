/*
 * Kotlin Function0 that calls LogInsulinFragment.onPickerDismiss for the held fragment and returns
 * its result through dispatchGet.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

import kotlin.jvm.functions.Function0;

public final class LogInsulinInvoker implements Function0 {
   public final LogInsulinFragment fragment;

   public LogInsulinInvoker(LogInsulinFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return dispatchGet(91536);
   }

   private Object dispatchGet(int id, Object... args) {
      // When the key derived from id and RandomSource.nextInt3() is not 5814, invoke returns null
      // without touching the fragment.
      int key = id % (0xbe4e639f ^ RandomSource.nextInt3());

      switch(key) {

         case 5814:

         return com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment.onPickerDismiss(fragment);
      }

      return null;
   }

   public Object dispatch(int id, Object... args) {

      return dispatchGet(id, args);

   }
}
