/*
 * Declares weighting of single values, combining a collection of values into one, and a
 * command-dispatch entry point.
 */
package app.ui;

import java.util.Collection;

@Deprecated
public interface Aggregator<T> {
  double weight(T value);

  Object dispatch(int cmd, Object... args);

  T combine(Collection<T> values);
}
