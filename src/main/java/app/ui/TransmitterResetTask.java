package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

/**
 * When run, clears the transmitter's event-command flag and, if event retrieval was checked, emits
 * true on the sync-complete subject, completes it and clears the check flag.
 */
public final class TransmitterResetTask implements Task2 {
    public final InsulinTransmitter transmitter;

    public TransmitterResetTask(InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue())) {
            case 8465:
                InsulinTransmitter current = this.transmitter;
                // Cleared in this case whether or not retrieval was checked.
                current.racpEventCommandInProgress = false;
                if (current.eventRetrievalIsChecked) {
                    // onNext must come before onComplete, because a completed subject does not
                    // deliver later values.
                    current.eventSyncDidCompletePublishSubject.onNext(true);
                    current.eventSyncDidCompletePublishSubject.onComplete();
                    current.eventRetrievalIsChecked = false;
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.handle(81941, new Object[0]);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
