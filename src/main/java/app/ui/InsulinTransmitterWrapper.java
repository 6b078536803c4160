/*
 * Acts as a stream transformer. transform subscribes the upstream Observable6 with a new
 * InsulinDoseSyncer built around the transmitter held since construction, and returns what
 * subscribeWith gives back, cast to SubscribableSource2.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitterWrapper implements Transformer {
   public final InsulinTransmitter transmitter;

   public InsulinTransmitterWrapper(InsulinTransmitter transmitter) {
      this.transmitter = transmitter;
   }

  private Object compute(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 10987: {
         Observable6 upstream = (Observable6) args[0];
         InsulinTransmitter transmitter = this.transmitter;
         // A fresh syncer is built on each call, so separate upstreams do not share one.
         return upstream.subscribeWith(new InsulinDoseSyncer(transmitter));
      }
      default:
         return null;
      }
  }

   @Override
   public final SubscribableSource2 transform(Observable6 upstream) {
      return (SubscribableSource2) compute(537565, upstream);
   }

  @Override
  public Object dispatch(int code, Object... args) {
      return compute(code, args);
  }
}
