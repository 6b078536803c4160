/*
 * Implements Guava's GwtIncompatible annotation by wrapping another instance. value() returns a
 * code-point-by-code-point transform of the wrapped value, made through dispatch. annotationType
 * always reports GwtIncompatible.
 */
package app.ui;

import com.google.common.annotations.GwtIncompatible;

public class GwtIncompatibleWrapper2 implements GwtIncompatible {

    public GwtIncompatible wrapped;

    public GwtIncompatibleWrapper2(GwtIncompatible wrapped) {
        this.wrapped = wrapped;
    }

public java.lang.Object dispatch(int id, java.lang.Object... args) {
  int nextInt4 = app.ui.RandomSource.nextInt3();
  switch ((id) % (0xbe4e639f ^ nextInt4)) {
    case 9840: {
      // Decodes the wrapped annotation value
      String encoded = wrapped.value();
      int seed = CipherSeed.get();
      int xorKey = 0x17e1b88b ^ 0xd0636a13;
      // (seed | xorKey) & (~seed | ~xorKey) is seed XOR xorKey.
      int mixed = (seed | xorKey) & (~seed | ~xorKey);
      int mask = CipherMask.get();
      // Written the same way, this is mixed XOR mask, truncated to 16 bits.
      short key = (short) (~mixed & mask | ~mask & mixed);
      // The array is sized by char count, which is never less than the code-point count.
      int[] codePoints = new int[encoded.length()];
      StringCursor cursor = new StringCursor(encoded);
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextCodePoint();
        CodeUnit unit = CodeUnit.forCodePoint(codePoint);
        // (key | index) & (~key | ~index) is key XOR index, so each position shifts by a different
        // amount.
        codePoints[index] = unit.toChar(((key | index) & (~key | ~index)) + unit.offset(codePoint));
        // Adds one to index. Its final value is the number of code points written and sets the
        // result's length.
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      return new String(codePoints, 0, index);
    }

    default: {
      return null;
    }
  }
}
    @Override
    public Class annotationType() {
        return GwtIncompatible.class;
    }

    @Override
    public String value() {
        return (String) dispatch(940536);
    }
}
