/*
 * TriFunction adapter over Files.readAttributes. It casts its three untyped arguments to Path, an
 * attribute-selector String and a LinkOption array, and returns the resulting map of attribute
 * names to values.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public final class ReadAttributesFunction implements TriFunction {
   private Object handle(int key, Object... args) throws IOException {
      switch(key % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 710:
         Object path = args[0];
         Object attributes = args[1];
         Object options = args[2];
         // A wrong argument type fails with ClassCastException before the file is touched. An
         // IOException from the file system propagates unchanged through apply and dispatch.
         return Files.readAttributes((Path)path, (String)attributes, (LinkOption[])options);
      default:
         return null;
      }
   }

   @Override
   public final Object apply(Object path, Object attributes, Object options) throws IOException {
      return this.handle(1164080, path, attributes, options);
   }

   @Override
   public Object dispatch(int key, Object... args) throws IOException {
      return this.handle(key, args);
   }
}
