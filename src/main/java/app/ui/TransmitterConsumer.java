/*
 * Consumer whose single branch passes the stored transmitter, the two lists given at construction
 * and the received value, cast to ViewModelState, to InsulinTransmitter.startAutoSyncEvents.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.List;

public final class TransmitterConsumer
implements Consumer2 {
    public final InsulinTransmitter transmitter;
    public final List records;
    public final List events;

    public TransmitterConsumer(InsulinTransmitter insulinTransmitter, List list, List list2) {
        this.transmitter = insulinTransmitter;
        this.records = list;
        this.events = list2;
    }

    private Object acceptImpl(int n, Object ... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 420: {
                Object t = args[0];
                // A value that is not a ViewModelState fails with ClassCastException; the lists go
                // out as stored references, not copies.
                InsulinTransmitter.startAutoSyncEvents(this.transmitter, this.records, this.events, (ViewModelState)t);
                return null;
            }
        }
        // Unmatched codes do nothing and return null.
        return null;
    }

    @Override
    public final void accept(Object object) {
        this.acceptImpl(931116, object);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.acceptImpl(n, args);
    }
}
