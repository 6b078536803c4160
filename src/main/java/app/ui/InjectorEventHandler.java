/*
 * Maps an encoded payload to an injector event for an InsulinTransmitter. apply routes through
 * handleEvent, which parses the payload's data against the transmitter's epochClockSyncs. It then
 * records the event in the transmitter's newInjectorEventMap and emits TRUE on the transmitter's
 * publish subject.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InjectorEventHandler implements Mapper2 {
  public InjectorEventHandler(InsulinTransmitter injectorEventTransmitter) {
    this.transmitter = injectorEventTransmitter;
  }

  public final InsulinTransmitter transmitter;

  private Object handleEvent(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708: {
        final Object event = (Object) args[0];
        InsulinTransmitter transmitter = this.transmitter;
        EncodedPayload payload = (EncodedPayload) event;
        // Parses the payload, stores the injector event and signals subscribers
        if (payload != null) {
          InjectorEvent injectorEvent = transmitter.injectorEventCharacteristicParser.parse(payload.data,
                  transmitter.epochClockSyncs);
          // Keyed by the event id, so a later event with the same id replaces the earlier entry.
          transmitter.newInjectorEventMap.put(injectorEvent.id, injectorEvent);
          transmitter.injectorEventPublishSubject.onNext(Boolean.TRUE);
        }
        // TRUE is returned even when the payload is null and nothing was parsed or published.
        return Boolean.TRUE;
      }
      default:
        return null;
    }
  }

  @Override
  public final Object apply(Object t) {
    return (Object) handleEvent(845682, t);
  }

  @Override
  public Object dispatch(int bcFnctn, Object... args) {
    return handleEvent(bcFnctn, args);
  }
}
