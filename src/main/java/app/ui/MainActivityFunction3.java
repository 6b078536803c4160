/*
 * One-argument function bound to a MainActivity. It passes each Integer it receives, with the
 * activity, to MainActivity.handleValue and returns that result; ids that match no case return
 * null.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityFunction3 implements Function1 {
   public final MainActivity activity;

   public MainActivityFunction3(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      return this.dispatch(912019, o);
   }

   public Object dispatch(int id, Object... args) {
      switch(id % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            Integer value = (Integer) args[0];
            return MainActivity.handleValue(this.activity, value);
         default:
            return null;
      }
   }

}
