/*
 * Callable whose call goes through handle, where the matching branch builds a new ReplayBuffer5
 * with argument 16 on each call and other branches return null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CacheMapFactory implements Callable<Object> {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 970:
                return new ReplayBuffer5<>(16);
            default:
                return null;
        }
    }

    @Override
    public Object call() {
        // The args array is empty here, and the branch never reads it.
        return handle(956158);
    }

    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
