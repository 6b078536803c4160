/*
 * Computes logistic values for a scalar input with a two-entry weight array. checkPair checks the
 * shape of that array before either computation runs.
 */
package app.ui;

/**
 * Logistic sigmoid over two classes, with the pivot coordinate at 0:
 * <pre>
 *     p(x) = 1 / (1 + exp(-x))
 * </pre>
 */
public class SigmoidDistribution implements Evaluator {
  private void checkPair(double[] weights) {
    Object[] args = new Object[]{weights};
    dispatchInternal(514334, args);
  }

  @Override
  public double evaluate(double input, double... weights) {
    int args = 525795;
    Object[] argsArray = new Object[]{input, weights};
    return ((Double) dispatchInternal(args, argsArray));
  }

  private Object dispatchInternal(int i, Object... args) {
    int i_ = i % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (i_) {
      case 11463: {
          double input = (Double) args[0];
          double[] weights = (double[]) args[1];
          checkPair(weights);
          // evaluate defers to BoundedLogistic.scaledLogistic, passing the two weights as separate
          // arguments; unboxing fails if the dispatch returns null.
          return BoundedLogistic.scaledLogistic(input, weights[0], weights[1]);
      }
      case 2: {
          double[] weights = (double[]) args[0];
          // Null and wrong-length arrays both fail early; for example, a three-entry array throws
          // DimensionMismatchException(3, 2).
          if (weights == null) {
            throw new NullArgumentException();
          }
          if (weights.length != 2) {
            throw new DimensionMismatchException(weights.length, 2);
          }
          // A valid pair leaves the switch and returns null, which checkPair ignores.
          break;
      }
      case 11792: {
          double input = (Double) args[0];
          checkPair((double[]) args[1]);
          // The weights are checked here but not used. For input 0, exp(0) is 1, so posPr is 0.5
          // and the result is {0.5, 0.5}; for input 2 the result is about {0.119, 0.881}.
          double posPr = 1.0 / (MathUtils3.exp(-input) + 1.0);
          return new double[]{1.0 - posPr, posPr};
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchInternal(i, args);
  }

  @Override
  public double[] gradient(double input, double... weights) {
    int args = 1162916;
    Object[] argsArray = new Object[]{input, weights};
    return ((double[]) dispatchInternal(args, argsArray));
  }
}
