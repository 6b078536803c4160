/*
 * Holds a NullPointerException and hands it to Platform.rethrow each time run is called.
 */
package com.fendaria.sdkutils.reflect;

public final class ThrowingRunnable implements Runnable {
    public final NullPointerException npe;

    public ThrowingRunnable(final NullPointerException npe) {
        this.npe = npe;
    }

    @Override
    public final void run() {
        Platform.rethrow(this.npe);
    }
}
