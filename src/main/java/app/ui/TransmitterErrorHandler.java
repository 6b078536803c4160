package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class TransmitterErrorHandler implements Consumer2 {
    @Override
    public final void accept(Object p1) {
        // The result is discarded, and every path in dispatch returns null anyway.
        dispatch(49404,p1);
    }

    private void accept(Throwable it) {
        InsulinTransmitter.logEventError(it);
    }

    // The selector is reduced modulo the dispatch key to pick the case to run.
    @Override
    public Object dispatch(int selector, Object... args) {
        switch(selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            default:
                break;
            case 420:
                // Anything other than a Throwable reaching this case fails the cast with
                // ClassCastException.
                this.accept((Throwable)args[0]);
                return null;
        }
        return null;
    }
}
