/*
 * BiTransform that creates a temporary directory from a String prefix and a FileAttribute array
 * and returns the Path given by Files.createTempDirectory.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

public final class TempDirectoryCreator implements BiTransform {
   private Object dispatchCreate(int id, Object... args) {
      try {
         int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
         switch(caseId) {
         case 709:
            Object prefix = args[0];
            Object attributes = args[1];
            // Files accepts a null prefix; the directory is made in the default temporary-file
            // directory.
            return Files.createTempDirectory((String)prefix, (FileAttribute[])attributes);
         default:
            return null;
         }
      } catch (Throwable thrown) {
         // IOException and other checked failures leave unchanged and undeclared, since rethrow's
         // T is inferred as an unchecked type.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final Object apply(Object prefix, Object attributes) {
      return this.dispatchCreate(417073, prefix, attributes);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchCreate(id, args);
   }
}
