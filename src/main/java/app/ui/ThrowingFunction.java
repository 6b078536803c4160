/*
 * A function whose apply always throws the RuntimeException that the supplier provides.
 */
package app.ui;

import java.util.function.Function;
import java.util.function.Supplier;

public final class ThrowingFunction implements Function {
  public final Supplier supplier;

  public ThrowingFunction(Supplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public final Object apply(Object obj) {
    Supplier supplier2 = supplier;

    // The argument must be a String, or the cast throws before the supplier is called.
    String str = (String) obj;

    // The supplier must return a RuntimeException, or this cast throws ClassCastException.
    throw (RuntimeException) supplier2.get();
  }
}
