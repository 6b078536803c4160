/*
 * On accept, subscribes to the captured observable with a SmartPenConsumer for values and an
 * ErrorConsumer2 for errors. The resulting disposable is stored on the pen's
 * doseNotificationsDisposable field, so the pen holds the subscription rather than this consumer.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class DoseNotificationConsumer2 implements Consumer2
{
    public final TempoSmartPen pen;
    public final Observable4 observable;

    /**
     * The accepted value in array is never read, so only the selector decides whether the
     * subscription is made.
     */
    private Object dispatchAccept(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 420:
                final InsulinTransmitter transmitter = this.pen;
                // The field keeps only the most recent disposable, and each matching accept
                // replaces it.
                transmitter.doseNotificationsDisposable = this.observable.subscribe(new SmartPenConsumer(), new ErrorConsumer2());
                return null;
        }
    }
    
    public DoseNotificationConsumer2(final TempoSmartPen pen, final Observable4 observable) {
        this.pen = pen;
        this.observable = observable;
    }

    @Override
    public final void accept(final Object o) {
        this.dispatchAccept(208602, o);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchAccept(n, array);
    }
}
