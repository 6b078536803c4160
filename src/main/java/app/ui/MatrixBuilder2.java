/*
 * Supplies the fixed tables for an AbstractMultistepIntegrator2 subclass: a triangular table, a
 * three-entry array and a four-entry array. All are built from lastInternalClockStart's zero and
 * unit elements and from createPoint values. It also has a matrix builder that returns a
 * GridSubdivider. Each override passes a selector to dispatchBuild, which picks a branch from the
 * selector's remainder against a value mixed from RandomSource.nextInt3(). Selectors that match
 * none fall through to the parent's dispatch.
 */
package app.ui;

public class MatrixBuilder2<T extends Vector<T>> extends AbstractMultistepIntegrator2<T> {
	public MatrixBuilder2(ValueSource4<T> valueSource4, T t) {
		super(valueSource4, decodeName(), t);
	}

	/**
	 * Produces the name handed to the parent constructor. Each code point is shifted using two
	 * SeedHolder.seedKey() results and its index.
	 */
	private static String decodeName() {
		int seedKey = SeedHolder.seedKey();
		short s = (short) ((~26948 & seedKey) | (~seedKey & 0x6944));
		int seedKey2 = SeedHolder.seedKey();
		short s2 = (short) ((~14982 & seedKey2) | (~seedKey2 & 0x3a86));
		int[] iArr = new int["".length()];
		StringCursor stringCursor = new StringCursor("");
		int i = 0;
		while (stringCursor.hasNext()) {
			int nextCodePoint = stringCursor.nextCodePoint();
			FieldCodec ofCodePoint = FieldCodec.ofCodePoint(nextCodePoint);
			iArr[i] = ofCodePoint.toChar(((i * s2) ^ s) + ofCodePoint.offsetOf(nextCodePoint));
			// (i & 1) + (i | 1) equals i + 1 for any i, so this advances by one.
			i = (i & 1) + (i | 1);
		}
		return new String(iArr, 0, i);
	}

	private Object dispatchBuild(int i, Object... objArr) {
		int caseKey = i % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (caseKey) {
            case 6:
                return new GridSubdivider<>(lastInternalClockStart, ((Boolean) objArr[0]).booleanValue(), (Vector[][]) objArr[1], (MultiArray) objArr[2], (MultiArray) objArr[3], (MultiArray) objArr[2], (MultiArray) objArr[3], (ChunkedArray) objArr[4]);
            case 11805:
                // Rows are allocated with lengths 1, 2 and 3, so row i holds i + 1 entries and the
                // table is lower-triangular.
                Vector[][] tArr = (Vector[][]) SettingsScreens.newFilledArray(lastInternalClockStart, 3, -1);
                int i2 = 0;
                while (i2 < tArr.length) {
                    tArr[i2] = (Vector[]) ArrayAllocator.newArray(lastInternalClockStart, i2 + 1);
                    i2++;
                }
                // Resulting rows: [createPoint(1, 2)], [zero, that same object], [zero, zero,
                // unit]. The shared entry is one object, not a copy.
                tArr[0][0] = createPoint(1, 2);
                tArr[1][0] = (Vector) lastInternalClockStart.createZero();
                tArr[1][1] = tArr[0][0];
                tArr[2][0] = (Vector) lastInternalClockStart.createZero();
                tArr[2][1] = (Vector) lastInternalClockStart.createZero();
                tArr[2][2] = (Vector) lastInternalClockStart.createUnit();
                return tArr;
            case 11867:
                Vector[] newArray = (Vector[]) ArrayAllocator.newArray(lastInternalClockStart, 3);
                // One scaled unit fills both first slots, giving [0.5·unit, 0.5·unit, unit].
                Vector scale = ((Vector) lastInternalClockStart.createUnit()).scale(0.5d);
                newArray[0] = scale;
                newArray[1] = scale;
                newArray[2] = (Vector) lastInternalClockStart.createUnit();
                return newArray;
            case 11898:
                Vector[] newArray2 = (Vector[]) ArrayAllocator.newArray(lastInternalClockStart, 4);
                // The array is symmetric: [createPoint(1, 6), createPoint(1, 3), index 1 again,
                // index 0 again]. The two ends share one object and the middle pair shares
                // another.
                Vector createPoint = createPoint(1, 6);
                newArray2[0] = createPoint;
                newArray2[1] = createPoint(1, 3);
                newArray2[2] = newArray2[1];
                newArray2[3] = newArray2[0];
                return newArray2;
            default:
                // The remainder, not the original selector, is passed to the parent.
                return super.dispatch(caseKey, objArr);
        }
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchBuild(i, objArr);
	}

	@Override
	public T[][] getPoints2D() {
		return (T[][]) dispatchBuild(146511, new Object[0]);
	}

	@Override
	public FieldMatrix2 buildMatrix(boolean z, Vector[][] tArr, MultiArray multiArray, MultiArray multiArray2, ChunkedArray chunkedArray) {
		return (FieldMatrix2) dispatchBuild(391878, Boolean.valueOf(z), tArr, multiArray, multiArray2, chunkedArray);
	}

	@Override
	public T[] getPoints() {
		return (T[]) dispatchBuild(232295, new Object[0]);
	}

	@Override
	public T[] getValues() {
		return (T[]) dispatchBuild(991578, new Object[0]);
	}
}
