/*
 * Opens a directory stream for a path filtered by a glob string, both passed as untyped arguments,
 * and rethrows any failure such as IOException unchecked.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class DirectoryStreamOpener implements BiTransform {
   @Override
   public final Object apply(Object p1, Object p2) {
      try {
         return Files.newDirectoryStream((Path) p1, (String) p2);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
