/*
 * Operator backed by one DenseMatrix3 built from a double array; instance requests go through a
 * selector switch, and selectors with no case go on to AbstractOperator. The cases combine another
 * matrix's data with this one into a new matrix, return copies of the backing matrix, or pair this
 * wrapper with a matrix transformed by an identity operator. fromBase builds a wrapper from the
 * diagonal entries of any square operator.
 */
package app.ui;

public class VectorWrapper extends AbstractOperator {
   public final DenseMatrix3 matrix;

   public VectorWrapper(double[] values, boolean copyValues) {
      this.matrix = new DenseMatrix3(values, copyValues);
   }

   private Object switchDispatch(int n, Object... args) {
      int index = n % (0xbe4e639f ^ PaddingUtils.nextInt3());
      Object object = null;
      switch (index) {
         case 3:
            DenseMatrix3 transformed = this.matrix.transform(new IdentityOperator());
            object = new PairSource(this, transformed);
            break;
         case 10760:
            Matrix2 matrix2 = (Matrix2) args[0];
            // The argument's data comes first and this matrix's data second in the call to
            // GeometryMath.combine.
            object = new DenseMatrix3(GeometryMath.combine(matrix2.getData(), this.matrix.getData()), false);
            break;
         case 11641:
            object = this.matrix.copy();
            break;
         case 11880:
            object = this.matrix.copy();
            break;
         default:
            return super.dispatch(index, args);
      }
      return object;
   }

   @Override
   public Matrix2 lift(Matrix2 matrix) {
      return (Matrix2)switchDispatch(316910, new Object[]{matrix});
   }

   @Override
   public Object dispatch(int n, Object... args) { return switchDispatch(n, args); }

   public static VectorWrapper fromBase(AbstractOperator operator) {
      return (VectorWrapper)staticDispatch(330647, new Object[]{operator});
   }

   public static Object staticDispatch(int n, Object... args) {
      VectorWrapper object = null;
      DenseMatrix3 m;
      switch (n % (0xbe4e639f ^ PaddingUtils.nextInt3())) {
         case 5:
            AbstractOperator operator = (AbstractOperator) args[0];
            int columnCount = operator.columnCount();
            // Non-square operators are rejected, and both dimensions are carried in the exception.
            if (operator.rowCount() != columnCount) {
               throw new NonSquareMatrixException(operator.rowCount(), columnCount);
            } else {
               double[] newValues = new double[columnCount];
               // Matrices expose entries directly, so each diagonal value is read as entry (i, i).
               if (operator instanceof AbstractMatrix) {
                  AbstractMatrix abstractMatrix = (AbstractMatrix) operator;

                  for (int i = 0; i < columnCount; ++i) {
                     newValues[i] = abstractMatrix.getEntry(i, i);
                  }
               } else {
                  // Other operators are probed with one reused scratch vector that is zeroed and
                  // given a 1 at position i, and entry i of the lifted result is kept; a 3-wide
                  // operator is lifted with (1,0,0), (0,1,0) and (0,0,1).
                  m = new DenseMatrix3(columnCount);

                  for (int i = 0; i < columnCount; ++i) {
                     m.clear(0.0D);
                     m.setEntry(i, 1.0D);
                     newValues[i] = operator.lift(m).getEntry(i);
                  }
               }

               object = new VectorWrapper(newValues, false);
            }
         // Case 5 falls through to this return with the new wrapper; any other selector returns
         // null.
         default:

            return object;
      }
   }

   public AbstractOperator asOperator() {
      return (AbstractOperator)switchDispatch(1065405);
   }

   @Override
   public int columnCount() {
      return (int)switchDispatch(697417);
   }

   @Override
   public int rowCount() {
      return (int)switchDispatch(183324);
   }
}
