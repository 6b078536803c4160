package app.ui;

/**
 * Composes an array of DoubleFunction converters into one, feeding each result into the next,
 * starting with the last element.
 */
public final class ChainedConverter implements DoubleFunction {
  public final DoubleFunction[] converters;

  public ChainedConverter(DoubleFunction[] converters) {
    this.converters = converters;
  }

  // The operation is selected by the code modulo a runtime key.
  private Object apply(int _method, Object... args) {
    switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11090: {
        final double value = ((Double)args[0]).doubleValue();
        double result = value;
        // Applies the converters from last to first.
        int i = this.converters.length;
        // With an empty array the loop never runs and the input comes back unchanged.
        while ((i -= 1) >= 0) {
          result = this.converters[i].applyAsDouble(result);
        }

        return (Double)result;
      }

      default: return null;
    }
  }

  @Override
  public double applyAsDouble(double value) {
    // If the code matches no case, apply returns null and unboxing it throws NullPointerException.
    return (double)(Double)apply(194780, value);
  }

  @Override
  public Object dispatch(int _method, Object... args) {
    return apply(_method, args);
  }
}
