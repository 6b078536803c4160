package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.stream.Stream;

import org.apiguardian.api.API;

/**
 * Collects {@link LogRecord log records} separately for each thread.
 * 
 * @since 1.1
 */
@API(since = "1.1", status = API.Status.INTERNAL)
public class LogRecorder {
    public final ThreadLocal<List<LogRecord>> records = ThreadLocal.withInitial(() -> new ArrayList<>());
    
    public LogRecorder() {}
    
    /**
     * Gets all collected log records in this thread.
     * 
     * @return A stream of log records.
     */
    public Stream<LogRecord> stream() {
        return records.get().stream();
    }
    
    /**
     * Gets the log records selected by a given logger class.
     * 
     * @param loggerName The class of a logger.
     * @return A stream of log records. 
     */
    public Stream<LogRecord> stream(Class<?> loggerName) {
        if (loggerName == null) {
            short offset = (short) (PrimarySeed.value() ^ 0x1750);
            short factor = (short) (PrimarySeed.value() ^ 0x1127);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.toValue(c);
                short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                chars[index] = codec.fromValue((key ^ (offset + offset + index * factor)) + value);
                index++;
            }
            throw new BindingException(new String(chars, 0, index));
        }
        return stream().filter(new LoggerNamePredicate(loggerName));
    }
    
    /**
     * Gets the log records selected by a given logger class and level.
     * 
     * @param loggerName The class of a logger.
     * @param level A log level.
     * @return A stream of log records.
     */
    public Stream<LogRecord> stream(Class<?> loggerName, Level level) {
        if (level == null) {
            int seed = SecondarySeed.value();
            int seed2 = SecondarySeed.value();
            throw new BindingException(StringDecoder.decode("",
                    (short) (seed ^ 0x49b3), (short) (seed2 ^ 0x7423)));
        }
        if (loggerName == null) {
            short offset = (short) (TertiarySeed.value() ^ 0x1d46);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.of(c);
                chars[index] = codec.fromValue(codec.toValue(c) - (offset + index));
                index++;
            }
            throw new BindingException(new String(chars, 0, index));
        }
        return stream().filter(new LoggerNamePredicate(loggerName)).filter(new LevelFilter(level));
    }
    
    /**
     * Gets the log records selected by a given level.
     * 
     * @param level A log level.
     * @return A stream of log records.
     */
    public Stream<LogRecord> stream(Level level) {
        if (level == null) {
            int seed = TertiarySeed.value();
            throw new BindingException(StringCipher.decode("",
                    (short) (seed ^ 0x1d3d), (short) (TertiarySeed.value() ^ 0x6db8)));
        }
        return stream().filter(new LevelFilter(level));
    }
    
    public void clear() {
        records.get().clear();
    }
}
