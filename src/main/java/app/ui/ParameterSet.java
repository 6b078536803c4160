/*
 * Holds up to five matrix and vector parameters and returns them through typed getters. The
 * three-array constructor wraps its arrays and leaves vector and matrixD null. The five-array
 * constructor wraps all five, and the last constructor stores ready-made objects as given. Each
 * getter sends its own key to dispatchCase, which returns the matching field or null for an
 * unknown key.
 */
package app.ui;

public class ParameterSet implements ReactiveConverter {

   public RealMatrix matrixA;
   public RealMatrix matrixB;
   public RealMatrix matrixC;
   public Matrix2 vector;
   public RealMatrix matrixD;

   public ParameterSet(double[][] matrixAData, double[][] matrixBData, double[][] matrixCData) {
      // Passes null for the vector and matrixD, so getVector and getMatrixD return null for
      // objects built this way.
      this(new Array2DRowMatrix(matrixAData),
              new Array2DRowMatrix(matrixBData),
              new Array2DRowMatrix(matrixCData),
              null,
              null);
   }

   public ParameterSet(double[][] matrixAData,
                       double[][] matrixBData,
                       double[][] matrixCData,
                       double[] vectorData,
                       double[][] matrixDData) {
      this(new Array2DRowMatrix(matrixAData),
              new Array2DRowMatrix(matrixBData),
              new Array2DRowMatrix(matrixCData),
              new DenseMatrix3(vectorData),
              new Array2DRowMatrix(matrixDData));
   }

   public ParameterSet(RealMatrix matrixAData,
                       RealMatrix matrixBData,
                       RealMatrix matrixCData,
                       Matrix2 vectorData,
                       RealMatrix matrixDData) {
      // Fields are public and non-final, so callers can replace any parameter after construction
      // and the getters will return the new value.
      this.matrixA = matrixAData;
      this.matrixB = matrixBData;
      this.matrixC = matrixCData;
      this.vector = vectorData;
      this.matrixD = matrixDData;
   }

   /**
    * The key is the remainder of n against a value from RandomSource.nextInt3(); each field has
    * its own case, and an unmatched key yields null instead of an error.
    */
   private Object dispatchCase(int n, Object... args) {
      switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 12232:
            return this.matrixA;
         case 11818:
            return this.matrixC;
         case 11461:
            return this.vector;
         case 11051:
            return this.matrixB;
         case 10809:
            return this.matrixD;
         default:
            return null;
      }
   }

   @Override
   public RealMatrix getMatrixD() {
      return (RealMatrix) this.dispatchCase(427173);
   }

   @Override
   public RealMatrix getMatrixB() {
      return (RealMatrix) this.dispatchCase(219233);
   }

   @Override
   public Object dispatch(int n, Object... args) {
      return this.dispatchCase(n, args);
   }

   @Override
   public Matrix2 getVector() {
      return (Matrix2) this.dispatchCase(1015633);
   }

   @Override
   public RealMatrix getMatrixC() {
      return (RealMatrix) this.dispatchCase(1211926);
   }

   @Override
   public RealMatrix getMatrixA() {
      return (RealMatrix) this.dispatchCase(955174);
   }
}
