/*
 * Closes the given object through IoUtils.closeQuietly, and a non-Closeable argument throws
 * ClassCastException.
 */
package app.ui;

import java.io.Closeable;

public final class CloseableConsumer implements ConsumerBridge {

    @Override
    public final void accept(Object closeable) {
        IoUtils.closeQuietly((Closeable) closeable);
    }
}
