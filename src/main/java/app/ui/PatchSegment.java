/*
 * Extends FieldMatrix2 with a factory that rebuilds the segment from the same eight mesh arguments
 * and an entry builder that turns one y value into a MultiArray of two rows. Both public overrides
 * pass a constant and their arguments to handle, which reduces it to a case index. Indices without
 * a case go to the superclass dispatch.
 */
package app.ui;

public class PatchSegment<T extends Vector<T>> extends FieldMatrix2<T> {
    public PatchSegment(ValueSource4<T> field, boolean primary, T[][] controlNet, MultiArray<T> originMesh, MultiArray<T> uMesh, MultiArray<T> vMesh, MultiArray<T> mVal, ChunkedArray<T> chunks) {
        super(field, primary, controlNet, originMesh, uMesh, vMesh, mVal, chunks);
    }

    // Runs the member selected by the reduced case index.
    private Object handle(int i,Object... varargs){
        int caseIndex = i%(0xBE4E639F ^RandomSource.nextInt3());
        Object obj;
        switch (caseIndex) {
            case 1: {
                // Argument positions must match the order createEntry passes them: base, x, y, z,
                // m.
                ChunkedArray<T> base = (ChunkedArray<T>) varargs[0];
                T xVal = (T) varargs[1];
                T yVal = (T) varargs[2];
                T zVal = (T) varargs[3];
                T mVal = (T) varargs[4];
                // scaled is y scaled by 0.75 and is shared by all three terms. termA adds 5 times
                // y to the fourth plus 1, termB adds y to the minus sixth plus 5, and termC adds y
                // squared.
                T scaled = yVal.scale(0.75);
                T termA = scaled.add(yVal.pow(4).multiplyScalar(5.0)).addScalar(1.0);
                T termB = scaled.add(yVal.pow(-6).addScalar(5.0));
                T termC = scaled.add(yVal.pow(2).multiplyScalar(1.0));
                T[] rowA;
                T[] rowC;
                // The first branch needs a start state and a y norm of at most 0.5. A norm of 0.5
                // takes it, while 0.6, or any y with a null startState, takes the other branch.
                if (startState != null && yVal.norm() <= 0.5) {
                    T offset = zVal.scalar(8.0);
                    T doubledPow = yVal.add(yVal).pow(4);
                    rowA = buildRowA(offset.add(doubledPow.pow(2).multiply(yVal.pow(15)).addScalar(8.0)),
                            offset.add(yVal.pow(5).multiply(doubledPow)).pow(3),
                            offset.add(yVal).pow(3),
                            offset.add(doubledPow.multiply(yVal.pow(3))));
                    rowC = buildRowC(termA, termB, scaled, termC);
                } else {
                    // This branch offsets by m scaled by -8.0 instead of z by 8.0, uses y plus 1
                    // in place of y, lowers the power to 7 and builds through buildRowB, still
                    // storing the result in rowA.
                    T offset = mVal.scalar(-8.0);
                    T doubledPow = yVal.add(yVal).pow(4);
                    T shifted = yVal.addScalar(1.0);
                    rowA = buildRowB(offset.add(doubledPow.pow(2).multiply(yVal.pow(7)).addScalar(1.0)),
                            offset.add(shifted.multiply(doubledPow)).pow(3),
                            offset.add(shifted).pow(3),
                            offset.add(shifted.subtract(doubledPow)));
                    // rowC comes from the same three terms in both branches, so only the first row
                    // differs.
                    rowC = buildRowC(termA, termB, scaled, termC);
                }
                obj = new MultiArray<>(xVal, rowA, rowC);
                break;
            }
            case 4: {
                ValueSource4<T> field = (ValueSource4<T>) varargs[0];
                boolean primary = (Boolean) varargs[1];
                T[][] controlNet = (T[][]) varargs[2];
                MultiArray<T> originMesh = (MultiArray<T>) varargs[3];
                MultiArray<T> uMesh = (MultiArray<T>) varargs[4];
                MultiArray<T> vMesh = (MultiArray<T>) varargs[5];
                MultiArray<T> mVal = (MultiArray<T>) varargs[6];
                ChunkedArray<T> chunks = (ChunkedArray<T>) varargs[7];
                // The eight arguments are passed on in constructor order, which create relies on
                // when it forwards its parameters.
                obj = new PatchSegment<>(field, primary, controlNet, originMesh, uMesh, vMesh, mVal, chunks);
                break;
            }
            default:
                return super.dispatch(caseIndex, varargs);
        }
        return obj;
    }

    @Override
    public FieldMatrix2<T> create(ValueSource4<T> field, boolean primary, T[][] controlNet, MultiArray<T> originMesh, MultiArray<T> uMesh, MultiArray<T> vMesh, MultiArray<T> mVal, ChunkedArray<T> chunks){
        return (FieldMatrix2<T>) handle(832732, field, primary, controlNet, originMesh, uMesh, vMesh, mVal, chunks);
    }

    @Override
    public Object dispatch(int i,Object... varargs){
        return handle(i, varargs);
    }

    @Override
    public MultiArray<T> createEntry(ChunkedArray<T> base, T xVal, T yVal, T zVal, T mVal){
        return(MultiArray<T>)handle(514333, base, xVal, yVal, zVal, mVal);
    }
}
