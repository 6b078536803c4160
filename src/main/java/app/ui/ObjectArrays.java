package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ObjectArrays {
   public static Object[] flatten(Object[] array) {
      // Wrapped so the array arrives as a single argument instead of as the varargs array.
      return (Object[]) invoke(48986, new Object[]{array});
   }

   // Runs the body selected by the call code reduced against the runtime key.
   public static Object invoke(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2:
            Object[] array = (Object[]) args[0];
            List<Object> result = new ArrayList<>();
            if (array != null) {
               for (Object item : array) {
                  if (item instanceof Object[]) {
                     for (Object nested : flatten((Object[]) item)) {
                        result.add(nested);
                     }
                  } else {
                     result.add(item);
                  }
               }
            }
            return result.toArray();
         default:
            return null;
      }
   }
}
