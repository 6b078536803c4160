/*
 * Adapts a BiAction to java.util.function.BiConsumer. It runs the action and rethrows any
 * IOException unchecked through Unchecked.wrap.
 */
package app.ui;

import java.io.IOException;
import java.util.function.BiConsumer;

public final class UncheckedBiConsumer implements BiConsumer {

    public final BiAction consumer;

    @Override
    public final void accept(Object first, Object second) {
        try {
            // keeps the catch valid even if the action declares no IOException
            if (false) {
                throw (IOException) null;
            }
            this.consumer.accept(first, second);
        } catch (IOException e) {
             // The wrapped exception is thrown, not returned, so accept never completes normally
             // after an IOException.
             throw Unchecked.wrap(e);
        }
    }

    public UncheckedBiConsumer(BiAction consumer) {
        this.consumer = consumer;
    }
}
