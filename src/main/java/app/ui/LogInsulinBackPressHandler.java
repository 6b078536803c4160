/*
 * Kotlin Function1 that passes an OnBackPressedCallback and the held fragment to
 * LogInsulinFragment.onBackPressed through dispatchInvoke. invoke returns that call's result, or
 * null when the computed key matches no case.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

import kotlin.jvm.functions.Function1;

public final class LogInsulinBackPressHandler implements Function1 {
   public final LogInsulinFragment fragment;

   public LogInsulinBackPressHandler(LogInsulinFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object callback) {
      return dispatchInvoke(1205923, callback);
   }

   private Object dispatchInvoke(int id, Object... args) {
      // The key comes from id and RandomSource.nextInt3(). Only key 5815 forwards the call.
      int key = id % (0xbe4e639f ^ RandomSource.nextInt3());

      switch (key) {

         case 5815:

         // args[0] must be an OnBackPressedCallback, or the cast throws ClassCastException.
         OnBackPressedCallback callback = (OnBackPressedCallback) args[0];

         return LogInsulinFragment.onBackPressed(fragment, callback);
      }

      return null;
   }

   public Object dispatch(int id, Object... args) {

      return dispatchInvoke(id, args);

   }
}
