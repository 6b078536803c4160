/*
 * Extends MultiArray2 with a copied element array and a two-level index that buildIndex builds
 * from the first value's dimension. copyElements and copyBlock pass fixed selectors to
 * dispatchInternal, which returns shallow clones: changing slots in a returned array leaves the
 * stored arrays intact, but the Vector objects are shared. Unmatched selectors go to MultiArray2.
 */
package app.ui;

public class MultiArray<T extends Vector<T>> extends MultiArray2<T> {
    public final T[] elements;
    public final T[][] index;

    private Object dispatchInternal(int i, Object... objArr) {
        Vector[] copy;
        int i2;
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 6:
                copy = (Vector[]) this.elements.clone();
                return copy;
            case 7:
                int intValue = ((Integer) objArr[0]).intValue();
                // Zero returns the whole element array; any other n returns a clone of index[n -
                // 1], so copyBlock(1) gives index[0]. Values outside 1 to index.length throw
                // ArrayIndexOutOfBoundsException.
                if (intValue == 0) {
                    copy = (Vector[]) this.elements.clone();
                } else {
                    T[][] tArr = this.index;
                    int i3 = intValue;
                    int i4 = -1;
                    // bitwise addition of -1, so the block at intValue - 1 is copied
                    while (true) {
                        i2 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        if (i4 != 0) {
                            i3 = i2;
                        } else {
                            copy = (Vector[]) tArr[i2].clone();
                            break;
                        }
                    }
                }
                return copy;
            default:
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public MultiArray(T t, T[] tArr, T[] tArr2) {
        // Passes null for both nested arrays.
        this(t, tArr, tArr2, null, null);
    }

    public MultiArray(T t, T[] tArr, T[] tArr2, T[][] tArr3, T[][] tArr4) {
        super(t, tArr, tArr3);
        // Cloning the caller's array means later writes to it do not reach elements.
        this.elements = (T[]) ((Vector[]) tArr2.clone());
        this.index = buildIndex(t.getDimension(), tArr4);
    }

    public T[] copyElements() {
        return (T[]) dispatchInternal(1138884, new Object[0]);
    }

    public T[] copyBlock(int i) {
        return (T[]) dispatchInternal(1114393, Integer.valueOf(i));
    }
}
