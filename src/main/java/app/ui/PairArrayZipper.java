/*
 * Adapts a two-argument combiner into a function over an Object array. apply hands the array to
 * dispatchApply. When the array holds exactly two elements, dispatchApply passes them in order to
 * zipper.apply. Any other length throws IllegalArgumentException, whose message is a computed
 * prefix followed by the actual length.
 */
package app.ui;

public final class PairArrayZipper<T1, T2, R> implements Mapper2<Object[], R> {

    public final ValueCombiner2<? super T1, ? super T2, ? extends R> zipper;

    public PairArrayZipper(ValueCombiner2<? super T1, ? super T2, ? extends R> zipper) {
        this.zipper = zipper;
    }

    private Object dispatchApply(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Object[] objArr2 = (Object[]) objArr[0];
                // Example: {a, b} yields zipper.apply(a, b), while {a} or {a, b, c} throws with a
                // message ending in 1 or 3. The element casts are unchecked, so a wrong type fails
                // only inside the combiner.
                if (objArr2.length == 2) {
                    return this.zipper.apply((T1) objArr2[0], (T2) objArr2[1]);
                }
                StringBuilder sb = new StringBuilder();
                // The message prefix is built code point by code point, using offsets from two
                // MersenneTwister draws and the index.
                int nextInt = MersenneTwister.nextInt();
                short s = (short) ((~57 & nextInt) | (~nextInt & 0x39));
                short s2 = (short) (MersenneTwister.nextInt() ^ 0x2b39);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextCodePoint = stringCursor.nextCodePoint();
                    FieldCodec ofCodePoint = FieldCodec.ofCodePoint(nextCodePoint);
                    iArr[i2] = ofCodePoint.toChar((ofCodePoint.offsetOf(nextCodePoint) - (s + i2)) - s2);
                    i2++;
                }
                sb.append(new String(iArr, 0, i2));
                sb.append(objArr2.length);
                // The throw ends the branch. Any length other than two never reaches the combiner.
                throw new IllegalArgumentException(sb.toString());
            default:
                return null;
        }
    }

    @Override
    public R apply(Object[] objArr) {
        // Passed as a single element so the array itself becomes the first argument
        return (R) dispatchApply(686484, (Object) objArr);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchApply(i, objArr);
    }
}
