/*
 * Orders VersionedDoubleArray objects by their version field, smallest first.
 */
package app.ui;

import java.io.Serializable;
import java.util.Comparator;

public class TimestampComparator implements Comparator, Serializable {
   public static final long SERIAL_VERSION = 20130207L;

   private Object handle(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1174: {
         VersionedDoubleArray first = (VersionedDoubleArray)args[0];
         VersionedDoubleArray second = (VersionedDoubleArray)args[1];
         long firstVersion = first.version;
         long secondVersion = second.version;
         // Compares with explicit tests instead of subtracting, so versions far apart cannot
         // overflow the sign; equal versions give 0, and 3 against 7 gives -1.
         return firstVersion < secondVersion ? -1 : (firstVersion > secondVersion ? 1 : 0);
      }
      default:
         return null;
      }
   }

   @Override
   public int compare(Object first, Object second) {
      // Both arguments must be VersionedDoubleArray instances; anything else fails the cast with
      // ClassCastException.
      return (Integer)this.handle(625720, first, second);
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
