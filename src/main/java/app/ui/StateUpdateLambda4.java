/*
 * Kotlin one-argument function bound to a MutableState. invoke passes its argument to
 * dispatchPrivate, whose matching case calls VideoPlayerKt.togglePlayback with the state and the
 * argument cast to Boolean.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda4 implements Function1 {
  public final MutableState state;
  private Object dispatchPrivate(int i, Object... objArr) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        Object obj = objArr[0];
        // A non-Boolean argument throws ClassCastException. Other remainders return null without
        // touching the state.
        return VideoPlayerKt.togglePlayback(this.state, (Boolean) obj);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object obj) {
    return dispatchPrivate(1120201, obj);
  }

  public StateUpdateLambda4(MutableState mutableState) {
    this.state = mutableState;
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchPrivate(i, objArr);
  }
}
