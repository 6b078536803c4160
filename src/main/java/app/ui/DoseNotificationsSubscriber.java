/*
 * Consumer that, on receiving a value, subscribes to the stored observable with new value and
 * error handlers and stores the returned disposable in the transmitter's
 * doseNotificationsDisposable field.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class DoseNotificationsSubscriber implements Consumer2 {
    public final InsulinTransmitter transmitter;
    public final Observable4 observable;

    public DoseNotificationsSubscriber(InsulinTransmitter transmitter, Observable4 observable) {
        this.transmitter = transmitter;
        this.observable = observable;
    }

    @Override
    public final void accept(Object obj) { dispatch(392292, obj); }

    @Override
    public Object dispatch(int selector, Object... _args) {
        // Only a remainder matching the case label subscribes; any other remainder returns null
        // and leaves the transmitter unchanged.
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 420: {
                SubscriptionHandle it = (SubscriptionHandle) _args[0];
                // Each call overwrites the stored disposable, so the transmitter keeps a reference
                // only to the newest subscription.
                transmitter.doseNotificationsDisposable =
                        observable.subscribe(new BooleanConsumer15(), new ErrorHandler());
                return null;
            }
            default:
                return null;
        }
    }
}
