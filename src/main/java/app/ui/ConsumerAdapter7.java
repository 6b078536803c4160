/*
 * Adapts a plain java.util.function.Consumer to ConsumerBridge: accept and dispatch both hand a
 * selector and arguments to handle, which reduces the selector modulo a key mixed from
 * RandomSource. Its only case passes the first argument to the wrapped consumer, and every path
 * returns null.
 */
package app.ui;

import java.util.function.Consumer;

public final class ConsumerAdapter7 implements ConsumerBridge {
    public final Consumer consumer;

    public ConsumerAdapter7(final Consumer consumer) {
        this.consumer = consumer;
    }

    private Object handle(int selector, Object... os) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420: {
                // Reads os[0] without a length check, so an empty argument array here throws
                // ArrayIndexOutOfBoundsException.
                Object value = os[0];
                consumer.accept(value);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void accept(final Object value) {
        this.handle(624966, value);
    }

    @Override
    public java.lang.Object dispatch(int b, java.lang.Object... args) {
        return this.handle(b, args);
    }
}
