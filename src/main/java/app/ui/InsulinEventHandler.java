/*
 * Consumer that, on any input, subscribes to the transmitter's injector-event stream and stores
 * the resulting disposable in the transmitter. The chain maps raw events to payloads and filters
 * them through RacpIdlePredicate. It then runs a side effect, maps through InjectorEventHandler,
 * and subscribes with a success consumer and an error consumer.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinEventHandler implements Consumer2 {
    public final InsulinTransmitter transmitter;

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x01A4:
                // The accepted value is not used; the call alone starts the subscription.
                Object obj = args[0];
                InsulinTransmitter insulinTransmitter = this.transmitter;
                // Both the filter and the final map receive the transmitter, so they work with
                // that transmitter as each event arrives.
                insulinTransmitter.adHocEventDisposable = insulinTransmitter.injectorEventObservable.map(new InsulinPayloadDecoder()).filter(new RacpIdlePredicate(insulinTransmitter)).doOnNext(new InsulinConsumer()).map(new InjectorEventHandler(insulinTransmitter)).subscribe(new InsulinTransmitterConsumer2(), new ThrowableConsumer());
                return null;
            default:
                return null;
        }
    }

    public InsulinEventHandler(InsulinTransmitter insulinTransmitter) {
        this.transmitter = insulinTransmitter;
    }

    @Override
    public final void accept(Object object) {
        this.route(0x32EDA, object);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
