/*
 * Deprecated accessor exposing mode, index, size and a nextState step producing a
 * DoubleArrayPair2.
 */
package app.ui;

import java.util.Collection;

@Deprecated
public interface StateAccessor {
  void setMode(final int p0);

  int getIndex();

  int getSize();

  DoubleArrayPair2 nextState(Environment2 p0, Collection<Observer2> p1, ActivityScope p2, boolean p3);

  Object dispatch(int p0, Object... p1);
}
