package app.ui;

/**
 * Interface for sinks that consume log messages.
 */
public interface LogSink {

    void log(int priority, String debugTag, String message);

    Object dispatch(int id, Object... args);
}
