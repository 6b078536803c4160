/*
 * Adapts a back-press handler to a Kotlin Function1. invoke passes its argument to handle with a
 * fixed code, and handle picks a branch from that code's remainder against a divisor built from
 * RandomSource.nextInt3(). The matching branch casts the argument to OnBackPressedCallback and
 * returns the result of RecoverableErrorStateFragment.handleBackPressed; any other remainder
 * returns null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.RecoverableErrorStateFragment;

import kotlin.jvm.functions.Function1;

public final class BackPressedHandler2 implements Function1 {
    @Override
    public final Object invoke(Object p0){
       return (Object) handle(91537, p0);
    }

    private Object handle(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5815:{
          final Object backCallback = (Object) args[0];

          return RecoverableErrorStateFragment.handleBackPressed((OnBackPressedCallback) backCallback);

       }    default:
          break;
      }
      return null;
    }

    public Object dispatch(int bcFnctn, Object... args) {
      return handle(bcFnctn, args);
    }
}
