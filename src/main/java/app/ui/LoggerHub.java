/*
 * Hands out loggers that write to java.util.logging and also copy each entry to a shared set of
 * LogRecorder listeners. getLogger wraps the logger named after a class in a DelegatingLogger.
 * Each of its level methods goes through log, which builds one LogRecord with the caller's class
 * and method taken from the stack. log publishes that record to the JUL logger when the level is
 * enabled, then hands it to each listener. The listener set is static, shared by every logger, and
 * read and changed through dispatch.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apiguardian.api.API;

/**
 * Central hub that provides logger instances and notifies all registered listeners of new log entries.
 */
@API(since = "1.0", status = API.Status.INTERNAL)
public final class LoggerHub {

  /**
   * Maps trace, debug, config, info, warn and error to FINER, FINE, CONFIG, INFO, WARNING and
   * SEVERE, turning each call into one LogRecord.
   */
  public static final class DelegatingLogger implements AppLogger {

    public final Logger julLogger;

    public final String name;

    /**
     * Class name that marks logging frames in the stack scan; it is set once in the static
     * initializer, and if it matches no frame, the record's source class and method stay null.
     */
    public static String FQCN;

    public DelegatingLogger(String name) {
      this.name = name;
      this.julLogger = Logger.getLogger(name);
    }

    private LogRecord createLogRecord(Level logLevel, Throwable tr, String message) {
      return (LogRecord) recordDispatch(991930, logLevel, tr, message);
    }

    private void log(Level logLevel, Throwable tr, Supplier<String> msg) {
      boolean isLoggable = julLogger.isLoggable(logLevel);
      // When the level is disabled and no listener is registered, nothing would consume the entry,
      // so the supplier and the stack walk are skipped; with any listener present, the record is
      // built even for a disabled level.
      if (!isLoggable && LoggerHub.getListeners().isEmpty()) {
        return;
      }

      String message = null;
      if (msg != null) {
        message = msg.get();
      }

      StackTraceElement[] stackTrace = new Throwable().getStackTrace();
      boolean above = false;
      String callingClass = null;
      String callingMethod = null;

      // The caller is the first frame after a run of FQCN frames: for frames A.x, F.log, F.info,
      // C.run with FQCN F, the loop passes A.x, marks F.log and stops at C.run.
      for (StackTraceElement stackTraceElement : stackTrace) {
        final String className = stackTraceElement.getClassName();
        if (FQCN.equals(className)) {
          above = true;
        } else if (above) {
          callingClass = className;
          callingMethod = stackTraceElement.getMethodName();
          break;
        }
      }

      LogRecord linkedLogRecord = new LogRecord(logLevel, message);
      linkedLogRecord.setLoggerName(this.name);
      linkedLogRecord.setThrown(tr);
      linkedLogRecord.setSourceClassName(callingClass);
      linkedLogRecord.setSourceMethodName(callingMethod);
      linkedLogRecord.setResourceBundleName(julLogger.getResourceBundleName());
      linkedLogRecord.setResourceBundle(julLogger.getResourceBundle());

      if (isLoggable) {
        julLogger.log(linkedLogRecord);
      }

      //Report LogRecord to registered listeners
      LoggerHub.getListeners().forEach(listener -> listenerDispatch(795993, linkedLogRecord, listener));
    }

    /**
     * Returns null for a null supplier and otherwise the supplier's value, evaluated anew on each
     * call.
     */
    public static String nullSafeGet(Supplier<String> msg) {
      return msg != null ? msg.get() : null;
    }

    /**
     * Both branches append the record to the list returned by the listener's records.get(); any
     * other reduced code does nothing.
     */
    public static Object listenerDispatch(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 3: {
          LogRecord logRecord = (LogRecord) args[0];
          ((LogRecorder) args[1]).records.get().add(logRecord);
          break;
        }
        case 5: {
          LogRecord logRecord = (LogRecord) args[0];
          ((LogRecorder) args[1]).records.get().add(logRecord);
          break;
        }
        default:
          return null;
      }
      return null;
    }

    /**
     * The single branch builds a LogRecord the same way log does, with the same caller search and
     * bundle settings, but returns it instead of publishing it.
     */
    private Object recordDispatch(int code, Object... args) {
      switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 4: {
          Level logLevel = (Level) args[0];
          Throwable tr = (Throwable) args[1];
          String message = (String) args[2];

          StackTraceElement[] stackTrace = new Throwable().getStackTrace();
          boolean above = false;
          String callingClass = null;
          String callingMethod = null;

          for (StackTraceElement stackTraceElement : stackTrace) {
            final String className = stackTraceElement.getClassName();
            if (FQCN.equals(className)) {
              above = true;
            } else if (above) {
              callingClass = className;
              callingMethod = stackTraceElement.getMethodName();
              break;
            }
          }

          LogRecord logRecord = new LogRecord(logLevel, message);
          logRecord.setLoggerName(this.name);
          logRecord.setThrown(tr);
          logRecord.setSourceClassName(callingClass);
          logRecord.setSourceMethodName(callingMethod);
          logRecord.setResourceBundleName(julLogger.getResourceBundleName());
          logRecord.setResourceBundle(julLogger.getResourceBundle());
          return logRecord;
        }
        default:
          return null;
      }
    }

    static {
      FQCN = "";
      int seed = SeedHolder.seedKey();

      FQCN = StringDecoderC.decodeString("", (short) (~24984 & seed | ~seed & 0x6198), (short) (SeedHolder.seedKey() ^ 0x5103));
    }

    @Override
    public void trace(Throwable tr, Supplier<String> msg) {

      log(Level.FINER, tr, msg);
    }

    @Override
    public void debug(Throwable tr, Supplier<String> msg) {

      log(Level.FINE, tr, msg);
    }

    @Override
    public void info(Throwable tr, Supplier<String> msg) {
      log(Level.INFO, tr, msg);
    }

    @Override
    public void warn(Throwable tr, Supplier<String> msg) {
      log(Level.WARNING, tr, msg);
    }

    @Override
    public void error(Throwable tr, Supplier<String> msg) {
      log(Level.SEVERE, tr, msg);
    }

    @Override
    public void trace(Supplier<String> msg) {

      log(Level.FINER, null, msg);
    }

    @Override
    public void debug(Supplier<String> msg) {

      log(Level.FINE, null, msg);
    }

    @Override
    public void info(Supplier<String> msg) {
      log(Level.INFO, null, msg);
    }

    @Override
    public void warn(Supplier<String> msg) {
      log(Level.WARNING, null, msg);
    }

    @Override
    public void error(Supplier<String> msg) {
      log(Level.SEVERE, null, msg);
    }

    @Override
    public void config(Supplier<String> msg) {
      log(Level.CONFIG, null, msg);
    }

    @Override
    public void config(Throwable tr, Supplier<String> msg) {
      log(Level.CONFIG, tr, msg);
    }

    @Override
    public Object callByCode(int code, Object... args) {
      return recordDispatch(code, args);
    }
  }

  /**
   * Each call returns a new DelegatingLogger; a null class throws BindingException rather than
   * yielding an unnamed logger.
   */
  public static AppLogger getLogger(Class<?> clazz) {
    if (clazz != null) {
      return new DelegatingLogger(clazz.getName());
    } else {
      throw new BindingException("");
    }
  }

  /**
   * A concurrent key set, so listeners may be added or removed while log iterates it; the
   * iteration is weakly consistent and may or may not see such a change.
   */
  public static final Set<LogRecorder> listeners = ConcurrentHashMap.newKeySet();

  public static Set getListeners() {
    return (Set) dispatch(232677);
  }

  /**
   * Reduces the code and then, by branch, returns the listener set, adds args[0] or removes it;
   * set semantics make a duplicate add a no-op.
   */
  public static Object dispatch(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3:
        return listeners;
      case 4:listeners.add((LogRecorder) args[0]);
        break;
      case 6:listeners.remove((LogRecorder) args[0]);
        break;
      default:
        return null;
    }
    return null;
  }

  public static void addListener(LogRecorder listener) {
    dispatch(440860, listener);
  }

  public static void removeListener(LogRecorder listener) {
    dispatch(661290, listener);
  }
}
