/*
 * Sets up a DirectoryStore over a CacheDirResolver built from the context and a directory name.
 * Both shorter constructors supply a decoded default name, and the context-only form also sets a
 * maximum size of 262144000.
 */
package app.ui;

import android.content.Context;

public final class AppDiskCache2 extends DirectoryStore {
   public AppDiskCache2(Context context) {
      this(context, decodeLocation(), 262144000L);
   }

   public AppDiskCache2(Context context, long maxSize) {
      this(context, StringDecoder.decode("", (short)(DirectoryNameKey.value() ^ 0x29e6), (short)(DirectoryNameKey.value() ^ 0xf5b)), maxSize);
   }

   public AppDiskCache2(Context context, String dirName, long maxSize) {
      super(new CacheDirResolver(context, dirName), maxSize);
   }

   // Decodes the default cache directory name
   private static String decodeLocation() {
      short offset = (short)(DirectoryNameKey.value() ^ 0x3ec1);
      short shift = (short)(DirectoryNameKey.value() ^ 0x15eb);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CharMapper mapper = CharMapper.of(codePoint);
         // Each code point is moved down by offset plus its index and up by shift. CharMapper
         // converts to and from the value this arithmetic works on.
         codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (offset + index) + shift);
         index++;
      }

      return new String(codePoints, 0, index);
   }
}
