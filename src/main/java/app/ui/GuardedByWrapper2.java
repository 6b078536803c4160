/*
 * Wraps a GuardedBy annotation instance and reports GuardedBy as its annotation type. value() does
 * not return the delegate's string as it stands but rebuilds it one code point at a time. Each
 * code point gets a FieldCodec chosen for it, and its shift is added to a start value plus its
 * position. The result, combined with an offset, is passed to that codec's decode. The start and
 * offset come from seeds drawn on every call.
 */
package app.ui;

import androidx.annotation.GuardedBy;

import java.lang.annotation.Annotation;

public class GuardedByWrapper2 implements GuardedBy {
  
  public GuardedBy delegate;

  public GuardedByWrapper2(GuardedBy annotation) {
    this.delegate = annotation;
  }

  private Object handle(int code, Object ... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 9840:
        String encoded = delegate.value();
        int baseMask = (0x5040c16e | 0x5040b49e) & (~1346421102 | ~1346417822);
        int seed = RandomSource.nextInt3();
        int offsetMask = (seed | 0xbe4e0bfc) & (~seed | ~-1102181380);
        int firstSeed = SeedProviderB.nextSeed();
        short start = (short) ((firstSeed | baseMask) & (~firstSeed | ~baseMask));
        int secondSeed = SeedProviderB.nextSeed();
        short offset = (short) ((secondSeed | offsetMask) & (~secondSeed | ~offsetMask));
        int[] codePoints = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;
        // decodes the value one code point at a time; the inner loops add without arithmetic operators
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          FieldCodec codec = FieldCodec.forCodePoint(codePoint);
          int carry = codec.shift(codePoint);
          // The carry loop below adds the shift without the + operator, so 5 and 3 give 8 after
          // four passes.
          int sum = start + index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // (sum & offset) + (sum | offset) always equals sum + offset.
          codePoints[index] = codec.decode((sum & offset) + (sum | offset));
          int step = 1;
          // This adds one to index, which ends up as the number of code points written.
          while (step != 0) {
            int next = index ^ step;
            step = (index & step) << 1;
            index = next;
          }
        }
        return new String(codePoints, 0, index);
      default:
        return null;
    }
  }

  @Override public Class<? extends Annotation> annotationType() {
    return GuardedBy.class;
  }

  @Override
  public String value() {
    return (String) handle(267006);
  }

  public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }

}
