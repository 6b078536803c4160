/*
 * Wraps a Room ColumnInfo annotation and answers in its place: typeAffinity, index and collate
 * pass the delegate's values straight through, while name and defaultValue run the delegate's
 * string through a per-code-point transform first. Each transform walks the string with
 * CodePointCursor, turns every code point into a numeric code with the CharCodec chosen for it,
 * subtracts a position-dependent amount built from KeyMask (plus KeyTable or KeyShift) and maps
 * the result back to a code point.
 */
package app.ui;

import java.lang.annotation.Annotation;

import androidx.room.ColumnInfo;

public class ColumnInfoProxy implements ColumnInfo {
   public ColumnInfo delegate;

   public ColumnInfoProxy(ColumnInfo annotation) {
      this.delegate = annotation;
   }

   /**
    * Reports ColumnInfo itself as the annotation type, so code inspecting the proxy treats it as
    * the annotation it wraps.
    */
   public Class<? extends Annotation> annotationType() {
      return ColumnInfo.class;
   }

   @Override
   public String name() {
      String encoded = this.delegate.name();
      int mask = 0x13c19494 ^ 0x13c1d693;
      int stride = 0x493092b3 ^ 0x49309cd8;
      short offset = (short) (mask ^ KeyMask.value());
      short step = (short) (stride ^ KeyMask.value());
      // The stored value is encoded; decode it code point by code point.
      int[] codePoints = new int[encoded.length()];
      CodePointCursor cursor = new CodePointCursor(encoded);
      int count = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int code = codec.toCode(codePoint);
         // The table key cycles with the position and is mixed with count * step + offset, so the
         // amount subtracted changes from one position to the next.
         short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
         codePoints[count] = codec.fromCode(code - (key ^ (count * step + offset)));
         count++;
      }
      return new String(codePoints, 0, count);
   }

   @Override
   public int typeAffinity() {
      Object result = this.delegate.typeAffinity();
      // Boxing then unboxing leaves the delegate's value unchanged.
      return ((Integer) result).intValue();
   }

   @Override
   public boolean index() {
      Object result = this.delegate.index();
      return ((Boolean) result).booleanValue();
   }

   @Override
   public String defaultValue() {
      String encoded = this.delegate.defaultValue();
      int seed = KeyMask.value();
      int mask = 0x67a8e743 ^ 0x362de9be;
      short offset = (short) (KeyShift.value() ^ (mask ^ seed));
      // The stored value is encoded; decode it code point by code point.
      int[] codePoints = new int[encoded.length()];
      CodePointCursor cursor = new CodePointCursor(encoded);
      int count = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int code = codec.toCode(codePoint);
         // Unlike name, no table key is used here: the amount subtracted is offset plus the
         // position, so with an offset of 5 the first three code points are lowered by 5, 6 and 7.
         codePoints[count] = codec.fromCode(code - (offset + count));
         count++;
      }
      return new String(codePoints, 0, count);
   }

   @Override
   public int collate() {
      Object result = this.delegate.collate();
      return ((Integer) result).intValue();
   }
}
