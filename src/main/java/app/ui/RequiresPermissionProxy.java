/*
 * Implementation of the RequiresPermission annotation interface that wraps another instance of it.
 * annotationType is answered directly, while each other accessor passes its own fixed key to
 * handle and casts the result. Depending on the case reached, handle returns the delegate's
 * conditional flag unchanged or rebuilds its allOf, anyOf or value strings by moving every code
 * point by a computed amount through CharCodec. A key reaching no case returns null.
 */
package app.ui;

import androidx.annotation.RequiresPermission;

public class RequiresPermissionProxy implements RequiresPermission {
   public RequiresPermission delegate;

   public RequiresPermissionProxy(RequiresPermission delegate) {
      this.delegate = delegate;
   }

   @Override
   public Class annotationType() {
      return RequiresPermission.class;
   }

   @Override
   public boolean conditional() {
      return (Boolean)this.handle(1229);
   }

   @Override
   public String[] allOf() {
      return (String[])this.handle(588455);
   }

   @Override
   public String[] anyOf() {
      return (String[])this.handle(539501);
   }

   @Override
   public String value() {
      return (String)this.handle(524172);
   }

   // Reads the delegate's values, decoding the encoded permission strings
   private Object handle(int key, Object... args) {
      Object result;
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 647: {
            String[] source = this.delegate.allOf();
            // Each source string yields one output string at the same index, so an empty array
            // gives an empty array.
            int length = source.length;
            String[] decoded = new String[length];
            result = decoded;
            for (int index = 0; index < length; index++) {
               String encoded = source[index];
               // The seed is recomputed for every string from RandomSource.nextInt3() and
               // truncated to 16 bits by the short cast.
               short seed = (short)(RandomSource.nextInt3() ^ (0x6ea40141 ^ 0x4428e311 ^ 0x2a8c8dbc));
               // Sized by UTF-16 length, which is never less than the number of code points, so
               // count stays in range; the String is built from the first count entries only.
               int[] codePoints = new int[encoded.length()];
               CodePointReader reader = new CodePointReader(encoded);
               int count = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  // The codec value is lowered by seed XOR position, so the amount changes per
                  // character: position 0 subtracts seed, position 1 subtracts seed ^ 1.
                  codePoints[count] = codec.toChar(codec.toValue(codePoint) - (seed ^ count));
                  count++;
               }
               decoded[index] = new String(codePoints, 0, count);
            }
            break;
         }
         case 677: {
            String[] source = this.delegate.anyOf();
            int length = source.length;
            String[] decoded = new String[length];
            result = decoded;
            for (int index = 0; index < length; index++) {
               String encoded = source[index];
               // Both seed and offset come from PermissionKeySource.key() and are truncated to 16
               // bits.
               short seed = (short)(PermissionKeySource.key() ^ (0x2b433f30 ^ 0x4f846e22 ^ 0x64c7138b));
               short offset = (short)(PermissionKeySource.key() ^ (0x6d5f7f69 ^ 0x6d5f5561));
               int[] codePoints = new int[encoded.length()];
               CodePointReader reader = new CodePointReader(encoded);
               int count = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  // Here the subtracted amount grows linearly with position: seed + position +
                  // offset, e.g. seed + 2 + offset for the third code point.
                  codePoints[count] = codec.toChar(codec.toValue(codePoint) - (seed + count) - offset);
                  count++;
               }
               decoded[index] = new String(codePoints, 0, count);
            }
            break;
         }
         case 1229:
            result = this.delegate.conditional();
            break;
         case 9840: {
            String encoded = this.delegate.value();
            // Unlike the two array cases, one string is handled and the shift is added rather than
            // subtracted.
            int mask = ValueMaskSource.mask() ^ 0x890197a6;
            short seed = (short)(ValueKeySource.key() ^ mask);
            int[] codePoints = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharCodec codec = CharCodec.of(codePoint);
               int value = codec.toValue(codePoint);
               // seed + seed is computed as an int, so the doubled value is not cut back to 16
               // bits; with position added, the third code point rises by 2 * seed + 2.
               int shift = seed + seed;
               codePoints[count] = codec.toChar(shift + count + value);
               count++;
            }
            result = new String(codePoints, 0, count);
            break;
         }
         default:
            return null;
      }
      return result;
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
