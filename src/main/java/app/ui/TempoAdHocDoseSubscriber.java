/*
 * Consumer that, when called, subscribes to the stored pen's ad hoc dose notifications. Each
 * notification goes through an AdHocDoseMapper for that pen, results go to AdHocDoseConsumer and
 * errors to AdHocDoseErrorConsumer. The returned disposable is stored on the pen as
 * adHocDoseDisposable.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class TempoAdHocDoseSubscriber implements Consumer2 {
   public final TempoSmartPen pen;

   public TempoAdHocDoseSubscriber(TempoSmartPen pen) {
      this.pen = pen;
   }

   // Routes each call by its id modulo the dispatch key.
   private Object dispatch(int id, Object... args) {
      switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
         case 420: {
            Object value = args[0];
            TempoSmartPen smartPen = this.pen;
            Boolean shouldSubscribe = (Boolean) value;
            // Keeping the disposable on the pen lets any code holding the pen dispose of this
            // subscription later.
            smartPen.adHocDoseDisposable = smartPen.getDoseAdHocNotificationsObservable()
                    .flatMapInner(new AdHocDoseMapper(smartPen))
                    .subscribe(new AdHocDoseConsumer(), new AdHocDoseErrorConsumer());
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public final void accept(Object value) {
      this.dispatch(453522, value);
   }

   @Override
   public Object invokeDispatch(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
