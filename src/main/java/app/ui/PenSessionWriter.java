/*
 * Mapper that takes a session-time byte array, stores it on the pen as rawSessionTime, and then
 * writes the payload given at construction to the pen's injector-config characteristic, returning
 * whatever writeCharacteristic returns.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenSessionWriter implements Mapper2 {
   public final byte[] bytes;

   public final TempoSmartPen pen;

   public PenSessionWriter(TempoSmartPen pen, byte[] bytes) {
      this.pen = pen;
      this.bytes = bytes;
   }

   private Object writerDispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708:
         TempoSmartPen smartPen = this.pen;
         byte[] payload = this.bytes;
         // rawSessionTime is set before the write, so the pen already holds the new session time
         // when writeCharacteristic runs.
         smartPen.rawSessionTime = (byte[])args[0];
         return smartPen.writeCharacteristic(smartPen.injectorConfig.characteristic, payload);
      default:
         return null;
      }
   }

   @Override
   public final Object apply(Object sessionTime) {
      return this.writerDispatch(674238, sessionTime);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.writerDispatch(code, args);
   }
}
