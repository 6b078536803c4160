/*
 * A Kotlin one-argument function object that captures a LifecycleOwner and a Compose MutableState.
 * On invoke, its matching branch passes both, together with the supplied DisposableEffectScope, to
 * VideoPlayerKt.bindLifecycle and returns that result. Other remainders return null.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleDisposableEffect implements Function1 {
  public final LifecycleOwner owner;

  public final MutableState state;

  public LifecycleDisposableEffect(LifecycleOwner owner, MutableState state) {
    this.owner = owner;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1) {
    return dispatch(360949, p1);
  }

  private Object dispatch(int selector, Object... args) {
    Object selCount_r;
    // The branch taken depends on the selector's remainder against a divisor mixed with
    // RandomSource.nextInt3().
    int selCount = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (selCount) {

      case 5815:
        // args[0] must be a DisposableEffectScope; any other type fails the cast with
        // ClassCastException.
        selCount_r = (Object) VideoPlayerKt.bindLifecycle(this.owner, this.state, (DisposableEffectScope) args[0]);
        break;
      default:
        selCount_r = null;
    }
    return selCount_r;
  }

  public Object dispatchOp(int subject, Object... args) {
    return dispatch(subject, args);
  }
}
