/*
 * Immutable pair of ints, equal when both fields match.
 */
package app.ui;

public class IntPair5 {
    public final int first;
    public final int second;

    public IntPair5(int f, int s) {
        first = f;
        second = s;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o != null)
        {
            if (o instanceof IntPair5)
            {
                equal = this.first == ((IntPair5)o).first && this.second == ((IntPair5)o).second;
                return equal;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equals (first << 16) XOR second. For example, first 1 and second 2 give 65536 ^ 2 =
        // 65538. Bits of first above the low 16 shift out.
        return ~(this.first << 16) & this.second | ~this.second & (this.first << 16);
    }
}
