/*
 * Kotlin one-argument function that forwards its argument, cast to View, together with the stored
 * MainActivity to the activity's static onCreate lambda and returns that result.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityClickHandler implements Function1 {
  public final MainActivity activity;

  public ActivityClickHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
        return dispatch(409933, obj);
    }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
        // The selector is reduced modulo 0xbe4e639f XOR KeySource.value(), and any other remainder
        // returns null.
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5815:
                return MainActivity.lambda$onCreate$0(this.activity, (View) args[0]);
            default:
                return null;
        }
  }
}
