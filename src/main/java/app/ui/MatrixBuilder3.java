/*
 * Wraps a DoubleArrayTransform for two uses. transform passes x straight through to it, while
 * sample evaluates it on a grid of source.size points near a DerivativeStructure. The grid results
 * become one DerivativeStructure per output component, built by BoundedSampler.createSample. The
 * grid's start, spacing and length all come from BoundedSampler fields.
 */
package app.ui;

public class MatrixBuilder3 implements ItemProvider {
   public final BoundedSampler source;
   public final DoubleArrayTransform transform;

   public MatrixBuilder3(BoundedSampler source, DoubleArrayTransform transform) {
      this.source = source;
      this.transform = transform;
   }

   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      Object result;
      switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 11309: {
         double x = (Double)args[0];
         result = this.transform.transform(x);
         break;
      }
      case 11651: {
         DerivativeStructure point = (DerivativeStructure)args[0];
         if (point.position.value >= this.source.size) {
            throw new NumberRangeException(point.position.value, this.source.size, false);
         }

         // Clamp the point into the sampler's range, then step back by the margin
         double start = MathUtils.max(MathUtils.min(point.coefficients[0], this.source.order), this.source.variables) - this.source.margin;
         double[][] samples = null;
         // Point i lies at start + i * stride. For example, coefficient 5, order 3, variables 1
         // and margin 0.5 give start 2.5, and with stride 0.5 and size 3 the transform runs at
         // 2.5, 3.0 and 3.5.
         for (int i = 0; i < this.source.size; i++) {
            double[] values = this.transform.transform(i * this.source.stride + start);
            // The first result fixes the component count, and later results are written into rows
            // of that length.
            if (i == 0) {
               samples = new double[values.length][this.source.size];
            }

            for (int j = 0; j < values.length; j++) {
               samples[j][i] = values[j];
            }
         }

         DerivativeStructure[] structures = new DerivativeStructure[samples.length];
         // samples holds one row per component across all grid points, and each row becomes its
         // own structure.
         for (int j = 0; j < samples.length; j++) {
            structures[j] = BoundedSampler.createSample(this.source, point, start, samples[j]);
         }

         result = structures;
         break;
      }
      default:
         return null;
      }

      return result;
   }

   @Override
   public double[] transform(double x) {
      return (double[])this.dispatch(292967, x);
   }

   @Override
   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }

   @Override
   public DerivativeStructure[] sample(DerivativeStructure point) {
      return (DerivativeStructure[])this.dispatch(1199513, point);
   }
}
