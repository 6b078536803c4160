/*
 * Serializable message with duration, text, label, kind, timestamp and details accessors, plus
 * selector-based dispatch.
 */
package app.ui;

import java.io.Serializable;

public interface TimedMessage extends Serializable {
    int getDuration();
    String getMessage();
    String getLabel();
    String getKind();
    long getTimestamp();
    String getDetails();

    Object dispatch(int selector, Object... args);
}
