/*
 * Kotlin Function1 whose invoke passes the held MainActivity and the argument, cast to Boolean, to
 * the static MainActivity.onBooleanResult and returns its result.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback2 implements Function1 {
   public final MainActivity activity;

   public MainActivityCallback2(MainActivity activity) {
      this.activity = activity;
   }

   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 5815:
         // A non-Boolean argument throws ClassCastException here.
         return MainActivity.onBooleanResult(this.activity, (Boolean)args[0]);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.dispatch(409933, value);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
