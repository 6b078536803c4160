/*
 * Maps a List argument to whether any of its elements satisfies a freshly created PrefixPredicate.
 */
package app.ui;

import java.util.List;
import java.util.function.Function;

public final class AnyMatchFunction implements Function {
  @Override
  public final Object apply(Object t) {
    return ((List) t).stream().anyMatch(new PrefixPredicate());
  }
}
