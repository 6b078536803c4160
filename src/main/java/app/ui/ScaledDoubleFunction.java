/*
 * Turns a two-argument DoubleCombiner into a one-argument operator by fixing factor as the first
 * argument. applyAsDouble boxes the input, routes it through handle, and unboxes the combined
 * result. For example, a multiplying combiner with factor 2.0 maps 3.0 to 6.0.
 */
package app.ui;

public final class ScaledDoubleFunction implements DoubleOperator {
  public final DoubleCombiner combiner;
  public final double factor;

  public ScaledDoubleFunction(DoubleCombiner combiner, double factor) {
    this.combiner = combiner;
    this.factor = factor;
  }

  private Object handle(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11090: {
          final double value = (Double) args[0];

          return combiner.combine(factor, value);
        }
      default:
        return null;
    }
  }

  @Override
  public double applyAsDouble(double value) {
    return (double) handle(1211198, value);
  }

  @Override
  public Object dispatch(int bcFnctn, Object... args) {
    return handle(bcFnctn, args);
  }
}
