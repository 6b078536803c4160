/*
 * A file comparator that reverses a wrapped comparator by swapping the argument order. The
 * constructor refuses a null wrapped comparator through Objects.requireNonNull. toString joins the
 * superclass text, the wrapped comparator's text and two strings built at run time. Both public
 * methods pass fixed codes to dispatchCase, and codes that match no case go to FileSorter's
 * dispatch.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public class ReverseFileComparator extends FileSorter implements Serializable {
    // Runs the operation selected by the code.
    private Object dispatchCase(int c, Object... args) {
        int code = c % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 1174: {
                Object obj = (Object) args[0];
                Object obj2 = (Object) args[1];
                // Both arguments must be File, or the casts throw ClassCastException.
                File file = (File) obj;
                // Swapping the arguments reverses the order. If the wrapped comparator ranks a
                // before b, this asks it about (b, a) and gets a positive result.
                return Integer.valueOf(this.comparator.compare((File) obj2, file));
            }
            case 9584: {
                StringBuilder append = new StringBuilder().append(super.toString());
                short s = (short) (MersenneTwister.nextInt() ^ 0x483b);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i3 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(codePoint);
                    iArr[i3] = forCodePoint.encodeUnit(forCodePoint.codeUnitOf(codePoint) - ((s | i3) & (~s | ~i3)));
                    // (i3 & 1) + (i3 | 1) equals i3 + 1. For example, i3=2 gives 0+3=3.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                String str = new String(iArr, 0, i3);
                StringBuilder append2 = append.append(str).append(this.comparator.toString());
                int i = SeedProviderB.getSeedInt();
                int seedInt = SeedProviderB.getSeedInt();
                // (~k & i | ~i & k) is i XOR k, so each key passed to decodeString is a
                // SeedProviderB value XORed with a constant and cut to a short.
                String k = ActivityDetailHandler.decodeString("", (short) (~4449 & i | ~i & 0x1161), (short) (~27806 & seedInt | ~seedInt & 0x6c9e));
                return append2.append(k).toString();
            }
            default:
                return super.dispatch(code, args);
        }
    }

    /**
     * Fixed so that serialized instances stay readable across builds.
     */
    public static final long serialVersionUID = -4808255005272229056L;
    public final Comparator<File> comparator;

    public ReverseFileComparator(Comparator<File> comparator2) {
        int i = PcgRandom.getSeedInt();
        // (i | 10745) & (~i | ~10745) is i XOR 10745, cut to a short.
        short s = (short) ((i | 10745) & ((~i) | (~10745)));
        // Builds the message for the null check.
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec forCodePoint = FieldCodec.forCodePoint(codePoint);
            int codePointOf = forCodePoint.codeUnitOf(codePoint);
            int i4 = s + i2;
            // (a & b) + (a | b) equals a + b, so each code unit is shifted by s plus its position.
            iArr[i2] = forCodePoint.encodeUnit((i4 & codePointOf) + (i4 | codePointOf));
            i2++;
        }
        Objects.requireNonNull(comparator2, new String(iArr, 0, i2));
        this.comparator = (Comparator) comparator2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Integer) dispatchCase(13420, obj, obj2)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchCase(450440);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
