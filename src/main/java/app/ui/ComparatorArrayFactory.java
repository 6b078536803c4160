/*
 * Creates an empty Comparator array of length i; a negative i throws NegativeArraySizeException.
 */
package app.ui;

import java.util.Comparator;
import java.util.function.IntFunction;

public final class ComparatorArrayFactory implements IntFunction {
  @Override
  public final Object apply(int i) {
    return new Comparator[i];
  }
}
