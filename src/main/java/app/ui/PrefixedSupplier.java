/*
 * Supplier that returns a prefix decoded at call time, followed by the stored version string.
 */
package app.ui;

import java.util.function.Supplier;

public final class PrefixedSupplier implements Supplier {

   public final String version;

   public PrefixedSupplier(String version) {
      this.version = version;
   }

   @Override
   public final Object get() {
      final String value = this.version;
      final StringBuilder builder = new StringBuilder();
      // The decode keys come from two reads of KeySource.key(), and the prefix is rebuilt from
      // them on each get() call rather than cached.
      final int key = KeySource.key();
      final short mask = (short) ((key | 0x2adf) & (~key | ~10975));
      final short step = (short) (KeySource.key() ^ 0x7a);
      // decodes the prefix
      final int[] codePoints = new int["".length()];
      final CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.nextCodePoint();
         final CharCodec codec = CharCodec.forCodePoint(codePoint);
         codePoints[count] = codec.encode((count * step ^ mask) + codec.decode(codePoint));
         count++;
      }
      // A null version is appended as the text null by StringBuilder.
      return builder.append(new String(codePoints, 0, count)).append(value).toString();
   }
}
