/*
 * Builds a SampleStatistics on a RealMatrix, sized by the matrix's dimension. Its getNext and
 * getCurrent results pass values from a NumericOperations source through the matrix, and
 * createMatrix is delegated unchanged to that source. Codes that match none of its labels fall
 * back to the superclass dispatch.
 */
package app.ui;

public class SourceWrapper extends SampleStatistics {
   public final NumericOperations operations;
   public final RealMatrix matrix;

   public SourceWrapper(NumericOperations operations, RealMatrix matrix) {
      // The superclass is constructed before either field is assigned.
      super(matrix.getDimension());
      this.operations = operations;
      this.matrix = matrix;
   }

   private Object dispatchCall(int opcode, Object... args) {
      int dispatchType = opcode % (int) (0xbe4e639f ^ RandomSource.nextInt3());
      Object retVal;
      switch (dispatchType) {
         case 11227:
            // getNext runs the source's next value through matrix.transform, while getCurrent runs
            // its current value through matrix.compute.
            retVal = this.matrix.transform(this.operations.getNext());
            break;
         case 11821:
            retVal = this.matrix.compute(this.operations.getCurrent());
            break;
         case 12024:
            retVal = this.operations.createMatrix();
            break;
         default:
            // The superclass receives the remainder that was already computed here, not the
            // original opcode.
            return super.dispatch(dispatchType, args);
      }
      return retVal;
   }

   @Override
   public Matrix2 getNext() {
      return (Matrix2)this.dispatchCall(317377);
   }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }

    @Override
    public RealMatrix getCurrent() {
        return (RealMatrix)this.dispatchCall(1028239);
    }

    @Override
    public Matrix2 createMatrix() {
        return (Matrix2)this.dispatchCall(122238);
    }
}
