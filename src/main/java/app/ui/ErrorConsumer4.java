/*
 * Consumer whose accept() passes its argument through handle(). One branch casts it to Throwable
 * and hands it to the imported class's static J1 method, and other tags do nothing. Every call
 * returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class ErrorConsumer4 implements Consumer2 {

   @Override
   public final void accept(Object o) {
      handle(122880, o);
   }

   @Override
   public Object dispatch(int tag$$, Object... $args) {
      return handle(tag$$, $args);
   }

   private Object handle(int tag$$, Object... $args) {
      switch (tag$$ % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 420:
            TempoSmartPen.J1((Throwable) (Object) $args[0]);
            break;
         default:
            break;
      }
      return null;
   }
}
