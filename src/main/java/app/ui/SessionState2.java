/*
 * Holds a session's started and finished flags and a timeout set to 30 seconds at construction. On
 * request it builds a ViewStateHolder snapshot from those three values.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class SessionState2 {
    public CacheDelegate timeout;

    // Selects the operation from the opcode modulo a runtime key
    private Object dispatchInternal(int a, Object... in) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // The flags are copied as primitive values, so later flag changes don't alter a
                // holder already returned; the timeout is passed as the same object reference.
                return new ViewStateHolder(this.started, this.finished, this.timeout);
            default:
                return null;
        }
    }

    public boolean started = false;
    public boolean finished = false;

    public SessionState2() {
        this.timeout = new CacheDelegate(30L, TimeUnit.SECONDS);
    }

    public ViewStateHolder getViewState() {
        return (ViewStateHolder) dispatchInternal(906205, new Object[0]);
    }

    public Object dispatch(int a, Object... in) {
        return dispatchInternal(a, in);
    }
}
