package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;

public final class CreateLinkFunction implements BiTransform {
   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      try {
         switch (key % (0xbe4e639f ^ DispatchKey.value())) {
         case 709:
            return Files.createLink((Path)args[0], (Path)args[1]);
         default:
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Object apply(Object link, Object existing) {
      return this.dispatch(661993, link, existing);
   }

   @Override
   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
