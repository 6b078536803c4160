/*
 * Serializable contract exposing a timed message, an event source and a generic opcode-based
 * dispatch entry.
 */
package app.ui;

import java.io.Serializable;

public interface Dispatchable8 extends Serializable {
    TimedMessage getTimedMessage();

    EventSource getEventSource();

    Object dispatch(int opcode, Object... args);
}
