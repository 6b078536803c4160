/*
 * Function that opens a directory stream for a Path through Files.newDirectoryStream. The call is
 * routed through applyDispatch, whose case depends on the fixed code modulo a value mixed with
 * RandomSource.nextInt3(), so codes that match no case give null.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class DirectoryStreamFunction implements Function23 {
   private Object applyDispatch(int code, Object... args) {
      try {
         switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 708:
            return Files.newDirectoryStream((Path)args[0]);
         default:
            return null;
         }
      } catch (Throwable e) {
         // Every Throwable, including a checked IOException from newDirectoryStream, is rethrown
         // unchanged, so apply needs no throws clause; the throw keyword is there only for the
         // compiler, since sneakyThrow never returns.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Object apply(Object path) {
      return this.applyDispatch(710976, path);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.applyDispatch(code, args);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
