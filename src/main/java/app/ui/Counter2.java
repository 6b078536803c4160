/*
 * Counter contract that exposes the count as a long, a boxed Long and a BigInteger, with an
 * optional reset.
 */
package app.ui;

import java.math.BigInteger;

public interface Counter2 {
  void add(long increment);

  /**
   * Does nothing unless an implementation overrides it.
   */
  default void reset() {}

  BigInteger getBigCount();

  long getCount();

  Long getBoxedCount();

  void increment();

  Object dispatch(int action, Object... args);
}
