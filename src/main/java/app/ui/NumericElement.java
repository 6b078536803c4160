/*
 * Contract for a numeric type T that can be combined with itself and with doubles: arithmetic,
 * powers and roots, exponentials and logarithms, trigonometric and hyperbolic functions, rounding,
 * sign operations and several linearCombination overloads. Most operations return T; round and
 * doubleValue give primitives.
 */
package app.ui;

public interface NumericElement<T>
    extends ValueChain<T> {
  T rootN(int p0);

  T abs();

  T pow(T p0);

  T add(double p0);

  T sqrt();

  T linearCombination(T[] p0, T[] p1);

  T cbrt();

  T exp();

  T linearCombination(T p0, T p1, T p2, T p3, T p4, T p5);

  T subtract(double p0);

  T atan2(T p0);

  T expm1();

  T negate();

  T linearCombination(double p0, T p1, double p2, T p3, double p4, T p5, double p6, T p7);

  T log();

  T log1p();

  T linearCombination(double[] p0, T[] p1);

  T log10();

  T sin();

  T cos();

  T multiply(double p0);

  T pow(int p0);

  T hypot(T p0);

  /**
   * Returns a primitive long rather than T.
   */
  long round();

  T tan();

  T asin();

  /**
   * Redeclares the dispatch method inherited from ValueChain.
   */
  @Override
  Object dispatch(int p0, Object... p1);

  T linearCombination(double p0, T p1, double p2, T p3);

  T acos();

  T atan();

  T remainder(T p0);

  T sinh();

  T cosh();

  T tanh();

  T divide(double p0);

  T linearCombination(T p0, T p1, T p2, T p3, T p4, T p5, T p6, T p7);

  T linearCombination(double p0, T p1, double p2, T p3, double p4, T p5);

  T pow(double p0);

  T scalb(int p0);

  T remainder(double p0);

  T copySign(T p0);

  /**
   * Primitive view of the value.
   */
  double doubleValue();

  T asinh();

  T acosh();

  T atanh();

  T ceil();

  T linearCombination(T p0, T p1, T p2, T p3);

  T copySign(double p0);

  T floor();

  T signum();
}
