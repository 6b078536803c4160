/*
 * Holds two marker annotations, Execute and Schedule, which can be placed on methods, constructors
 * and parameters. The enclosing class cannot be used as an object.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Markers {
   // not meant to be instantiated; always throws
   public Markers() {
      // base and offset shift each code point by an amount that depends on its position before it
      // is turned back into a character. The result becomes the error message.
      short base = (short)(RandomSource.nextInt3() ^ 12806);
      short offset = (short)(RandomSource.nextInt3() ^ 2323);
      int[] chars = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int length = 0;

      while(cursor.hasNext()) {
         int code = cursor.nextCodePoint();
         FieldCodec codec = FieldCodec.lookup(code);
         chars[length] = codec.toChar(codec.width(code) - (base + length) + offset);
         length++;
      }

      String message = new String(chars, 0, length);
      throw new AssertionError(message);
   }

   /**
    * CLASS retention keeps these markers in class files but makes them invisible to reflection at
    * runtime.
    */
   @Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
   @Retention(RetentionPolicy.CLASS)
   public @interface Execute {
   }

   @Retention(RetentionPolicy.CLASS)
   @Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
   public @interface Schedule {
   }
}
