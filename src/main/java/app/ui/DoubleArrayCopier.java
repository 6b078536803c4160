/*
 * Returns a new copy of toBuffer without reading from; a null toBuffer throws
 * NullPointerException.
 */
package app.ui;

public class DoubleArrayCopier implements VectorTransform2 {
  public DoubleArrayCopier() {

  }

  @Override
  public double[] transform(double[] from, double[] toBuffer) {
    return (double[])((double[])toBuffer).clone();
  }
}
