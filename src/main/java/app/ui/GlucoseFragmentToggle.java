/*
 * Function1 adapter that passes a Boolean to GlucoseScreenFragment.onVisibilityFlagChanged for the
 * fragment given at construction and returns that call's result. invoke sends a fixed code to
 * handle; codes other than the handled case return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseFragmentToggle implements Function1 {
   public final GlucoseScreenFragment fragment;

   public GlucoseFragmentToggle(GlucoseScreenFragment fragment) {
      this.fragment = fragment;
   }

   private Object handle(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
         Object value = args[0];
         // The cast requires a Boolean argument; another type throws ClassCastException.
         return GlucoseScreenFragment.onVisibilityFlagChanged(this.fragment, (Boolean)value);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Object result = this.handle(238489, value);
      return result;
   }

   public Object dispatch(int code, Object... args) {
      Object result = this.handle(code, args);
      return result;
   }
}
