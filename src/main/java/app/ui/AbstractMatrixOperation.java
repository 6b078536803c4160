/*
 * Defines a base for matrix operations whose real work is in the abstract combineAll, which takes
 * up to two operators and two matrix values. Each public combine method passes a fixed selector
 * and its arguments to dispatchOperation. Those cases check an operand, then build or convert the
 * fourth value, and pass null when there is no second operator. dispatchCheck holds the dimension
 * rules for the four inputs and reports a failure only by throwing.
 */
package app.ui;

public abstract class AbstractMatrixOperation extends VectorOperation2 {

    public AbstractMatrixOperation(ListenerRegistry3 listenerRegistry3) {
        super(listenerRegistry3);
    }

    public abstract Matrix2 combineAll(AbstractOperator abstractOperator, AbstractOperator abstractOperator2, Matrix2 matrix2, Matrix2 matrix22);

    private Object dispatchOperation(int i, Object... objArr) {
        // The selector is the remainder of i against a value mixed from RandomSource, and only
        // that remainder picks the case. When nothing here matches, that same remainder, not i,
        // goes on to the superclass.
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 1:
                AbstractOperator abstractOperator = (AbstractOperator) objArr[0];
                Matrix2 matrix2 = (Matrix2) objArr[1];
                // The operator is checked first because its row count sizes the zero-filled vector
                // that becomes combineAll's fourth argument; no second operator is passed.
                ActivityDetailHandler.checkOperand(abstractOperator);
                DenseMatrix3 denseMatrix3 = new DenseMatrix3(abstractOperator.getRowDimension());
                denseMatrix3.fill(0.0d);
                return combineAll(abstractOperator, null, matrix2, denseMatrix3);
            case 2:
                AbstractOperator abstractOperator2 = (AbstractOperator) objArr[0];
                Matrix2 matrix22 = (Matrix2) objArr[1];
                Matrix2 matrix23 = (Matrix2) objArr[2];
                // The caller supplies the fourth value here, so it is checked and then converted
                // with toMatrix before use; the second operator stays null.
                ActivityDetailHandler.checkOperand(matrix23);
                return combineAll(abstractOperator2, null, matrix22, matrix23.toMatrix());
            case 3:
                // This case does no operand checks: all three caller values go to combineAll
                // unchanged, with a null second operator.
                return combineAll((AbstractOperator) objArr[0], null, (Matrix2) objArr[1], (Matrix2) objArr[2]);
            case 4:
                AbstractOperator abstractOperator3 = (AbstractOperator) objArr[0];
                AbstractOperator abstractOperator4 = (AbstractOperator) objArr[1];
                Matrix2 matrix24 = (Matrix2) objArr[2];
                ActivityDetailHandler.checkOperand(abstractOperator3);
                // Unlike case 1, the new DenseMatrix3 sized from the first operator's rows is not
                // filled before combineAll gets it.
                return combineAll(abstractOperator3, abstractOperator4, matrix24, new DenseMatrix3(abstractOperator3.getRowDimension()));
            case 5:
                AbstractOperator abstractOperator5 = (AbstractOperator) objArr[0];
                AbstractOperator abstractOperator6 = (AbstractOperator) objArr[1];
                Matrix2 matrix25 = (Matrix2) objArr[2];
                Matrix2 matrix26 = (Matrix2) objArr[3];
                // This is the two-operator form of case 2: only the caller's fourth value is
                // checked before toMatrix converts it.
                ActivityDetailHandler.checkOperand(matrix26);
                return combineAll(abstractOperator5, abstractOperator6, matrix25, matrix26.toMatrix());
            default:
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOperation(i, objArr);
    }

    public AbstractMatrixOperation(int i) {
        super(i);
    }

    /**
     * Runs the dimension rules only for case 15; any other remainder returns null without
     * checking. The rules run in order, so the first one that fails decides the exception.
     */
    public static Object dispatchCheck(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 15:
                AbstractOperator abstractOperator = (AbstractOperator) objArr[0];
                AbstractOperator abstractOperator2 = (AbstractOperator) objArr[1];
                Matrix2 matrix2 = (Matrix2) objArr[2];
                Matrix2 matrix22 = (Matrix2) objArr[3];
                ActivityDetailHandler.checkOperand(abstractOperator);
                ActivityDetailHandler.checkOperand(matrix2);
                ActivityDetailHandler.checkOperand(matrix22);
                // A 3x4 operator fails here. Note the argument order is (rows, columns), giving
                // NonSquareMatrixException(3, 4).
                if (abstractOperator.getColumnDimension() != abstractOperator.getRowDimension()) {
                    throw new NonSquareMatrixException(abstractOperator.getRowDimension(), abstractOperator.getColumnDimension());
                } else if (matrix2.getRowDimension() != abstractOperator.getColumnDimension()) {
                    throw new DimensionMismatchException(matrix2.getRowDimension(), abstractOperator.getColumnDimension());
                } else if (matrix22.getRowDimension() != abstractOperator.getRowDimension()) {
                    throw new DimensionMismatchException(matrix22.getRowDimension(), abstractOperator.getRowDimension());
                } else if (abstractOperator2 == null) {
                    return null;
                } else {
                    // A second operator must be square and share the first operator's column
                    // count, so a 4x4 paired with a 5x5 throws DimensionMismatchException(5, 4).
                    if (abstractOperator2.getRowDimension() != abstractOperator2.getColumnDimension()) {
                        throw new NonSquareMatrixException(abstractOperator2.getRowDimension(), abstractOperator2.getColumnDimension());
                    } else if (abstractOperator2.getColumnDimension() != abstractOperator.getColumnDimension()) {
                        throw new DimensionMismatchException(abstractOperator2.getColumnDimension(), abstractOperator.getColumnDimension());
                    } else {
                        return null;
                    }
                }
            default:
                return null;
        }
    }

    public static void validateDimensions(AbstractOperator abstractOperator, AbstractOperator abstractOperator2, Matrix2 matrix2, Matrix2 matrix22) {
        // The null result is dropped, so a broken rule shows up only as a thrown exception.
        dispatchCheck(942957, abstractOperator, abstractOperator2, matrix2, matrix22);
    }

    @Override
    public Matrix2 combine(AbstractOperator abstractOperator, Matrix2 matrix2, Matrix2 matrix22) {
        // Each of these wrappers passes a fixed selector and its arguments to dispatchOperation
        // and casts the result to Matrix2.
        return (Matrix2) dispatchOperation(722516, abstractOperator, matrix2, matrix22);
    }

    @Override
    public Matrix2 combinePair(AbstractOperator abstractOperator, Matrix2 matrix2) {
        return (Matrix2) dispatchOperation(428611, abstractOperator, matrix2);
    }

    @Override
    public Matrix2 combineTriple(AbstractOperator abstractOperator, Matrix2 matrix2, Matrix2 matrix22) {
        return (Matrix2) dispatchOperation(1114389, abstractOperator, matrix2, matrix22);
    }

    public Matrix2 combineTwo(AbstractOperator abstractOperator, AbstractOperator abstractOperator2, Matrix2 matrix2) {
        return (Matrix2) dispatchOperation(820486, abstractOperator, abstractOperator2, matrix2);
    }

    public Matrix2 combineQuad(AbstractOperator abstractOperator, AbstractOperator abstractOperator2, Matrix2 matrix2, Matrix2 matrix22) {
        return (Matrix2) dispatchOperation(122465, abstractOperator, abstractOperator2, matrix2, matrix22);
    }
}
