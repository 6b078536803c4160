/*
 * Accepts a log record only when its level is the very Level instance given at construction,
 * compared by reference rather than by value; non-LogRecord input throws ClassCastException.
 */
package app.ui;

import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LevelFilter implements Predicate {
    public final Level level;

    public LevelFilter(Level level) {
        this.level = level;
    }

    @Override
    public final boolean test(Object object) {
        return this.level == ((LogRecord)object).getLevel();
    }
}
