/*
 * Casts the argument to Integer and returns it boxed again, so a non-Integer argument throws
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntUnboxer implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return Integer.valueOf(((Integer) obj).intValue());
  }
}
