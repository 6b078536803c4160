/*
 * Kotlin one-argument function that passes its argument, cast to Pair, to
 * GlucoseScreenFragment.handlePair together with the stored fragment and returns that result.
 * invoke sends a fixed key through dispatchLocal. A key that reaches no case returns null, and a
 * non-Pair argument fails the cast in the matching branch.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class GlucoseScreenCallback implements Function1 {
   public final GlucoseScreenFragment fragment;
  
   public GlucoseScreenCallback(GlucoseScreenFragment fragment) {
     this.fragment = fragment;
  }
  
   // Routes a keyed call to the matching member body.
   private Object dispatchLocal(int _key, Object... args) {
    Object result = null;
    switch (_key % (0xbe4e639f ^ DispatchKey.value())) {
      case 5815: {
        Object value = args[0];
        result = GlucoseScreenFragment.handlePair(fragment, (Pair) value);
        break;
      }
      
      default: 
    }
    return result;
  }

  @Override
  public final Object invoke(Object value) {
    return (Object)dispatchLocal(189505, value);
  }
  
  public Object dispatch(int _key, Object... args) {
    return dispatchLocal(_key, args);
  }
}
