/*
 * Adapts a MatrixOperator to the DeprecatedOperator interface: transform forwards its argument
 * straight to the wrapped operator, and each getState call builds a new JacobianCalculator around
 * this adapter.
 */
package app.ui;

public final class ArrayTransformerAdapter implements DeprecatedOperator {
  public ArrayTransformerAdapter(MatrixOperator operator) {

    this.operator = operator;
  }

  @Override
  public FunctionState getState() {
    return (new JacobianCalculator(this));
  }

  @Override
  public double[] transform(double[] argument) {
    return (this.operator.transform((argument)));
  }

  public final MatrixOperator operator;
}
