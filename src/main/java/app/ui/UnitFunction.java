/*
 * A Kotlin Function0 that, through the keyed dispatcher, yields Unit.INSTANCE and has no side
 * effects.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
  @Override
  public final Object invoke() {
    return  ((Object) dispatchPrivate(630360));
  }

  private Object dispatchPrivate(int a,Object... p) {
    switch(a % (0xbe4e639f ^ SwitchKey.value())) {
      case 5814:
      // Always returns the shared singleton, so no object is created per call.
      return  ((Unit) Unit.INSTANCE);
      default:
      return null;
    }
  }

  public Object dispatch(int p,Object... wholeTextLists) {
    return dispatchPrivate(p,wholeTextLists);
  }
}
