/*
 * Wraps a reducer over double arrays so each coordinate passes through its own bound mapper before
 * the delegate sees it. The constructor picks one mapper per index from the lower and upper
 * bounds. It rejects mismatched lengths and inverted bounds up front. The dispatch cases either
 * map a point with applyUnbounded and return it, or map it with applyBounded and hand the mapped
 * array to the delegate's reduce.
 */
package app.ui;

public class BoxedFunction implements DoubleArrayReducer2 {
  public final DoubleArrayReducer2 delegate;
  /**
   * Has one entry per bound pair, in the same order as the bound arrays. Every dispatch case reads
   * exactly mappers.length entries of its input.
   */
  public final DoubleMapper[] mappers;

  /**
   * Wraps the delegate with one bound mapper per entry; each upper bound must not be below its lower bound.
   */
  public BoxedFunction(DoubleArrayReducer2 delegate,double[] lower,double[] upper) {
    Utils.checkNotNull(lower);
    Utils.checkNotNull(upper);
    if (lower.length != upper.length) throw new DimensionMismatchException(lower.length, upper.length);
    for (int i = 0; i < lower.length; i++) {
      // The negated comparison also rejects NaN, because any comparison with NaN is false. Equal
      // bounds pass. For example, lower 2.0 with upper 2.0 is accepted, while lower 3.0 with upper
      // 1.0 throws.
      if (!(upper[i] >= lower[i])) {
        throw new NumberIsTooSmallException(Double.valueOf(upper[i]), Double.valueOf(lower[i]), true);
      }
    }
    this.delegate = delegate;
    this.mappers = new DoubleMapper[lower.length];
    for (int i = 0; i < this.mappers.length; i++) {
      // Double.isInfinite is true for either sign. So lower negative infinity with upper 5.0 gives
      // UpperBoundMapper(5.0). Lower 0.0 with upper positive infinity gives LowerBoundMapper(0.0).
      // Two finite values give LowerUpperBoundMapper.
      if (Double.isInfinite(lower[i])) {
        if (Double.isInfinite(upper[i])) {
          this.mappers[i] = new NoBoundsMapper(null);
        } else {
          this.mappers[i] = new UpperBoundMapper(upper[i]);
        }
      } else if (Double.isInfinite(upper[i])) {
        this.mappers[i] = new LowerBoundMapper(lower[i]);
      } else {
        this.mappers[i] = new LowerUpperBoundMapper(lower[i], upper[i]);
      }
    }
  }

  @Override
  public Object dispatch(int EVA,Object... ASTExprList) {
    return dispatchPrivate(EVA,ASTExprList);
  }

  @Override
  public double reduce(double[] ASTExprList) {
    return  ((Double) dispatchPrivate(1028438,ASTExprList));
  }

  private Object dispatchPrivate(int p,Object... ASTExprList) {
    switch(p % (0xbe4e639f ^ SwitchKey.value())) {
      case 1: {
        // An input shorter than mappers throws ArrayIndexOutOfBoundsException in the loop. Any
        // extra trailing entries are ignored.
        final double[] point = (double[]) ASTExprList[0];
        final double[] result = new double[mappers.length];
        for (int i = 0; i < mappers.length; i++) {
          result[i] = mappers[i].applyUnbounded(point[i]);
        }
        return result;
      }
      case 12020: {
        final double[] value = (double[]) ASTExprList[0];
        final DoubleArrayReducer2 mapperReducer = this.delegate;
        final double[] result = new double[mappers.length];
        // Mapping finishes into a fresh array before the delegate is called, so the caller's array
        // is never changed.
        for (int i = 0; i < mappers.length; i++) {
          result[i] = mappers[i].applyBounded(value[i]);
        }
        return mapperReducer.reduce(result);
      }
      default:
      return null;
    }
  }

  /**
   * Returns mapped input data.
   *
   * @return mapped input data
   */
  public  double[] value( final double[] p) {
    // The id selects a case through the keyed remainder, not directly.
    return  ((double[]) dispatchPrivate(502087,p));
  }
}
