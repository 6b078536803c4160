/*
 * Comparator over Reading2 objects that passes both arguments through the key dispatch and orders
 * them by subtracting their timestamps.
 */
package app.ui;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      return (Integer)this.handle(784918, first, second);
   }

   // Orders readings by their timestamp
   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 1174: {
            Reading2 left = (Reading2)args[0];
            Reading2 right = (Reading2)args[1];
            // A negative difference puts left first: timestamps 40 and 100 give -60, while equal
            // timestamps give 0.
            return left.timestamp - right.timestamp;
         }
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
