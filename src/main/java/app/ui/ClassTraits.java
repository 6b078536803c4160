/*
 * Deprecated PointBuffer whose getCoefficients builds a CurveFunction from a copy of the buffer's
 * current point and returns that function's coefficients as a double array.
 */
package app.ui;

@Deprecated
public class ClassTraits extends PointBuffer<CurveFunction> {
   public ClassTraits(LegacyCallback2 referenceHolder) {
      super(referenceHolder);
   }

   private Object dispatchCase(int code, Object... args) {
      int caseKey = code % (0xBE4E639F ^ RandomSource.nextInt3());
      switch(caseKey) {
      case 7: {
         PointCoordinates point = new PointCoordinates(this.currentPoint());
         // The coordinates go in the order x, y, z, and the result from buildFunction is cast to
         // double[] by getCoefficients.
         return this.buildFunction(new CurveFunction(), new double[]{point.x, point.y, point.z});
      }
      default:
         return super.dispatch(caseKey, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }

   public double[] getCoefficients() {
      return (double[])this.dispatchCase(893965);
   }
}
