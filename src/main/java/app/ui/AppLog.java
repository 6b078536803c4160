package app.ui;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * The BLE and pen code's log: messages at or above the set level go to the Android log, formatted
 * with their arguments. Nothing is logged until a level is set (setLevel).
 */
public final class AppLog {
    private static final String TAG = "AppLog";

    /** Lowest android.util.Log priority that is written; above ASSERT nothing is. */
    private static volatile int level = Integer.MAX_VALUE;

    /** How much detail callers add to their messages (an android.util.Log priority). */
    private static volatile int detailLevel = Log.INFO;

    private AppLog() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static int getLevel() {
        return level;
    }

    public static int getDetailLevel() {
        return detailLevel;
    }

    /** Whether anything is logged at all. */
    public static boolean isEnabled() {
        return level <= Log.ASSERT;
    }

    public static boolean isEnabled(int priority) {
        return priority >= level;
    }

    public static boolean isLoggable(int priority) {
        return isEnabled(priority);
    }

    public static void v(String message, Object... args) {
        print(Log.VERBOSE, null, message, args);
    }

    public static void verbose(String message, Object... args) {
        v(message, args);
    }

    public static void d(String message, Object... args) {
        print(Log.DEBUG, null, message, args);
    }

    public static void log(String message, Object... args) {
        d(message, args);
    }

    public static void write(String message, Object... args) {
        d(message, args);
    }

    public static void writeTagged(String message, Object... args) {
        d(message, args);
    }

    public static void i(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    public static void i(Throwable error, String message, Object... args) {
        print(Log.INFO, error, message, args);
    }

    public static void w(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    public static void warn(String message, Object... args) {
        w(message, args);
    }

    public static void logWarning(String message, Object... args) {
        w(message, args);
    }

    public static void e(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void error(Throwable error, String message, Object... args) {
        e(error, message, args);
    }

    public static void logError(Throwable error, String message, Object... args) {
        e(error, message, args);
    }

    private static void print(int priority, Throwable error, String message, Object... args) {
        if (!isEnabled(priority)) {
            return;
        }
        String text = format(message, args);
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, TAG, text);
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            return message;
        }
    }
}
