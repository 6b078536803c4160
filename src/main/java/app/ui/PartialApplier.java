/*
 * Fixes the first argument of a two-argument function; with (a, b) -> a + b and value 3, apply(4)
 * returns 7.
 */
package app.ui;

public final class PartialApplier<U, R, T> implements ByteMapper<U, R> {

  public PartialApplier(ValueCombiner2<? super T, ? super U, ? extends R> function, T value) {
    this.function = function;
    this.value = value;
  }

  public final ValueCombiner2<? super T, ? super U, ? extends R> function;
  public final T value;

  @Override
  public R apply(U t) {
      return (R)this.function.apply(this.value, t);
  }

}
