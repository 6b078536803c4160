/*
 * accept routes the object through handle, whose one case casts it to Throwable and passes it to
 * InsulinTransmitter.onError. Which case runs depends on the selector reduced modulo a
 * RandomSource-derived value, and an unmatched index does nothing and returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinErrorConsumer implements Consumer2 {

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420 -> {
                // The argument must be a Throwable or null; any other object fails this cast with
                // ClassCastException.
                InsulinTransmitter.onError((Throwable)args[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void accept(Object obj) {
        handle(722934, obj);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
