/*
 * Mapper that turns a raw byte array into whatever TempoSmartPen.K2 returns for it; unmatched keys
 * give null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenDataMapper implements Mapper2 {
   @Override
   public final Object apply(Object input) {
      return dispatchPrivate(796698, input);
   }

   @Override
   public Object dispatch(int key, Object... args) {
      return dispatchPrivate(key, args);
   }

   private Object dispatchPrivate(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 708:
            // Input must be a byte[]; any other type fails this cast.
            byte[] data = (byte[])args[0];
            return TempoSmartPen.K2(data);
         default:
            return null;
      }
   }
}
