package app.ui;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Extends MatrixBase with a double vector, a matrix whose rows are as long as baseVector, and an
 * OdeBase owner. Every public method calls dispatchImpl with a key, and keys that match none of
 * its cases go to MatrixBase.dispatch. writeExternal writes a header through writeHeader, then the
 * vector, then a row count and the rows. readExternal reads back in the same order after
 * readScalar, so both sides must change together. The owner is never written and is cleared on
 * both read and copy.
 */
public abstract class DoubleMatrixBase extends MatrixBase {
    public double[][] matrix = null;
    public OdeBase owner = null;
    public double[] vector = null;

    public DoubleMatrixBase() {
    }

    /**
     * Deep-copies vector and each matrix row, but only when the source has a baseVector; otherwise
     * vector and matrix stay null. The test is on baseVector while the clones are of vector and
     * matrix, so those two must be non-null whenever baseVector is set.
     */
    public DoubleMatrixBase(DoubleMatrixBase copyFrom) {
        super(copyFrom);
        if (copyFrom.baseVector != null) {
            this.vector = (double[]) copyFrom.vector.clone();
            this.matrix = new double[copyFrom.matrix.length][];
            for (int i = 0; i < copyFrom.matrix.length; i++) {
                this.matrix[i] = (double[]) copyFrom.matrix[i].clone();
            }
        }
        this.owner = null;
    }

    private Object dispatchImpl(int i, Object... objArr) throws IOException {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 7:
                // Clones baseVector, so later writes to vector leave baseVector unchanged, and
                // then runs MatrixBase's own reset.
                this.vector = (double[]) this.baseVector.clone();
                super.reset();
                return null;
            case 10: {
                // objArr must hold, in order: OdeBase, double[] values, double[][] rows, Boolean
                // flag, ArraySlice, ArraySlice[]. fillSlices runs before any field changes.
                OdeBase odeBase = (OdeBase) objArr[0];
                double[] values = (double[]) objArr[1];
                double[][] rows = (double[][]) objArr[2];
                ArraySlice[] slices = (ArraySlice[]) objArr[5];
                fillSlices(values, ((Boolean) objArr[3]).booleanValue(), (ArraySlice) objArr[4], slices);
                // Clears vector and keeps rows by reference, not as a copy, so the caller's array
                // and this object share the same rows.
                this.vector = null;
                this.matrix = rows;
                this.owner = odeBase;
                return null;
            }
            case 7947: {
                ObjectInput objectInput = (ObjectInput) objArr[0];
                double readScalar = readScalar(objectInput);
                // The vector length comes from the existing baseVector, not from the stream, so
                // the reader's baseVector must match the writer's. For example, a baseVector of
                // length 3 reads 3 doubles; -1 means there is no baseVector and no vector doubles
                // are read.
                int length = this.baseVector == null ? -1 : this.baseVector.length;
                if (length < 0) {
                    this.vector = null;
                } else {
                    this.vector = new double[length];
                    for (int index = 0; index < length; index++) {
                        this.vector[index] = objectInput.readDouble();
                    }
                }
                int readInt = objectInput.readInt();
                // A negative row count restores a null matrix, and the row loop below then does
                // not run.
                if (readInt < 0) {
                    this.matrix = null;
                } else {
                    this.matrix = new double[readInt][];
                }
                for (int row = 0; row < readInt; row++) {
                    // With no baseVector each row stays null, because no row doubles were written
                    // for it.
                    if (length < 0) {
                        this.matrix[row] = null;
                    } else {
                        this.matrix[row] = new double[length];
                        for (int col = 0; col < length; col++) {
                            this.matrix[row][col] = objectInput.readDouble();
                        }
                    }
                }
                this.owner = null;
                // With a baseVector the scalar goes through applyScalar; otherwise it is stored in
                // scalar directly.
                if (this.baseVector != null) {
                    applyScalar(readScalar);
                    return null;
                }
                this.scalar = readScalar;
                return null;
            }
            case 9998: {
                ObjectOutput objectOutput = (ObjectOutput) objArr[0];
                writeHeader(objectOutput);
                // No vector length is written; the reader works it out again from baseVector. For
                // example, length 3 with 2 rows writes 3 doubles, the int 2, then 6 doubles.
                int length = this.baseVector == null ? -1 : this.baseVector.length;
                for (int index = 0; index < length; index++) {
                    objectOutput.writeDouble(this.vector[index]);
                }
                // A null matrix is written as -1, which readExternal turns back into null.
                int rowCount = this.matrix == null ? -1 : this.matrix.length;
                objectOutput.writeInt(rowCount);
                for (int row = 0; row < rowCount; row++) {
                    for (int col = 0; col < length; col++) {
                        objectOutput.writeDouble(this.matrix[row][col]);
                    }
                }
                return null;
            }
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        dispatchImpl(534525, objectInput);
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        dispatchImpl(1112138, objectOutput);
    }

    public void initialize(OdeBase odeBase, double[] values, double[][] rows, boolean flag, ArraySlice slice, ArraySlice[] slices) throws IOException {
        dispatchImpl(146962, odeBase, values, rows, Boolean.valueOf(flag), slice, slices);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws IOException {
        return dispatchImpl(i, objArr);
    }

    @Override
    public void reset() throws IOException {
        dispatchImpl(661291, new Object[0]);
    }
}
