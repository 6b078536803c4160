/*
 * Matches log records whose logger name equals the fully qualified name of the given class.
 */
package app.ui;

import java.util.function.Predicate;
import java.util.logging.LogRecord;

public final class LoggerNamePredicate implements Predicate {
    public final Class loggerClass;
    public LoggerNamePredicate(Class loggerClass) {
        this.loggerClass = loggerClass;
    }

    @Override
    public final boolean test(Object logRecord) {
        // A record with a null logger name throws a NullPointerException here.
        return  ((LogRecord)logRecord).
                getLoggerName().equals(loggerClass.getName());
    }
}
