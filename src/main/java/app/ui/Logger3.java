/*
 * Logging contract with one method for each level from trace to error, each taking two strings and
 * a Throwable, plus a generic dispatch entry.
 */
package app.ui;

public interface Logger3 {
    void warn(String string, String string2, Throwable throwable);

    void error(String string, String string2, Throwable throwable);

    void info(String string, String string2, Throwable throwable);

    void debug(String string, String string2, Throwable throwable);

    public Object dispatch(int n, Object ... objectArray);

    void trace(String string, String string2, Throwable throwable);
}
