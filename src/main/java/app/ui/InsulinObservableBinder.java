/*
 * Three-argument function that installs dose RACP, insulin dose and dose-context Observable4
 * streams on an InsulinTransmitter, in that argument order, and returns Boolean.TRUE. apply
 * reaches dispatchApply with an id that reduces to case 710.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinObservableBinder implements TriFunction2 {
   public final InsulinTransmitter transmitter;

   public InsulinObservableBinder(InsulinTransmitter transmitter) {
      this.transmitter = transmitter;
   }

   private Object dispatchApply(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
      case 710:
         Object first = args[0];
         Object second = args[1];
         Object third = args[2];
         InsulinTransmitter target = this.transmitter;
         // A non-Observable4 argument throws ClassCastException in these casts, before any
         // transmitter field is written.
         Observable4 doseRacp = (Observable4)first;
         Observable4 insulinDose = (Observable4)second;
         Observable4 insulinDoseContext = (Observable4)third;
         target.doseRacpObservable = doseRacp;
         target.insulinDoseObservable = insulinDose;
         target.insulinDoseContextObservable = insulinDoseContext;
         return Boolean.TRUE;
      default:
         return null;
      }
   }

   @Override
   public final Object apply(Object first, Object second, Object third) {
      return this.dispatchApply(821192, first, second, third);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchApply(id, args);
   }
}
