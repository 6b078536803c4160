/*
 * Extends another VectorMath interpolator to sample data that wraps around. compute sorts the
 * abscissae, maps each through MathUtils2.interpolate against the first point and step, then pads
 * both ends with order wrapped copies shifted by one step. It passes the extended arrays to the
 * inner interpolator and wraps the result in a ScaledFunction tied to this transform and the first
 * abscissa.
 */
package app.ui;

public class WaveletTransform implements VectorMath {
  public static final int DEFAULT_ORDER = 5;
  public final VectorMath inner;
  public final double step;
  public final int order;

  public WaveletTransform(final VectorMath inner, final double step) {
    this(inner, step, DEFAULT_ORDER);
  }

  public WaveletTransform(final VectorMath inner, final double step, final int order) {
    this.inner = inner;
    this.step = step;
    this.order = order;
  }

  private Object transformBody(final int __operationId, final Object... args) {
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      case 10824: {
        final double[] xval = (double[]) args[0];
        final double[] yval = (double[]) args[1];
        // At least order samples are needed because the padding loop copies the last order and
        // first order samples; for example, order 5 with 4 samples throws, and true marks the
        // bound itself as allowed.
        if (xval.length < order) {
          throw new NumberIsTooSmallException(Integer.valueOf(xval.length), Integer.valueOf(order), true);
        }
        CallbackHolder2.sortAscending(xval);
        final double x0 = xval[0];
        // Room for the samples plus "order" wrapped samples on each side.
        final double[] x=new double[xval.length+order*2];
        final double[] res=new double[xval.length+order*2];
        // Real samples sit at indices order through order+n-1; with n = 7 and order = 5, the
        // arrays have length 17 and hold the samples at 5..11.
        for(int t=0;t<xval.length;t+=1){
          final int z=t+order;
          x[z]=MathUtils2.interpolate(xval[t],step,x0);
          res[z]=yval[t];
        }
        // Slot t takes sample n-order+t shifted down by step, and slot n+order+t takes sample t
        // shifted up by step; with n = 7 and order = 5, slot 0 gets sample 2 and slot 12 gets
        // sample 0.
        for(int t=0;t<order;t+=1){
          final int static1=0+t;
          final int static2=xval.length-order+t;
          x[static1]=MathUtils2.interpolate(xval[static2],step,x0)-step;
          res[static1]=yval[static2];
          final int seql=x.length-order;
          x[seql+t]=MathUtils2.interpolate(xval[t],step,x0)+step;
          res[seql+t]=yval[t];
        }
        // x and res are passed together, so any reordering of x can carry res along with it.
        ComposeHelpers.transformInPlace(x,new double[][]{res});
        final DoubleFunction function = inner.compute(x,res);
        return new ScaledFunction(this,function,x0);
      }
      default:
        return null;
    }
  }

  @Override
  public DoubleFunction compute(final double[] array, final double[] array2) {
    return (DoubleFunction) transformBody(353712, array, array2);
  }

  @Override
  public Object dispatch(final int __operationId, final Object... args) {
    return transformBody(__operationId, args);
  }
}
