/*
 * Keeps one shared single-thread scheduled executor that runs an ExecutorPurgeTask at a fixed
 * period, and creates one-thread scheduled pools that it can record in a concurrent map. The
 * static block builds two string constants and two setting keys from code points. It then reads
 * the tracking switch and the purge period through resolveBoolean and resolveInt with a
 * PropertyLookup, and finally calls initialize. Every public method passes a selector and
 * arguments to dispatch, whose switch holds the logic; the constructor always throws, so the class
 * is used only through its statics.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorHelper {
  /**
   * Built once in the static block from code points.
   */
  public static final String prefix;

  public static final String suffix;

  /**
   * Holds the purge executor. It is null until case 8 starts one and null again after case 6
   * detaches it, and compareAndSet on it lets at most one started executor stay in place.
   */
  public static final AtomicReference<ScheduledExecutorService> executorRef;

  /**
   * Records pools made by case 3 while tracking is on. Each value is the same executor as its key,
   * so the map works as a concurrent set; case 6 clears it.
   */
  public static final Map<ScheduledThreadPoolExecutor, Object> executors;

  /**
   * Read once at class load. When false, case 3 records nothing and the period falls back to its
   * disabled value.
   */
  public static final boolean trackExecutors;

  /**
   * Seconds between purge runs, used both as the initial delay and as the interval. It defaults to
   * 1 and is always 1 when tracking is off.
   */
  public static final int periodSeconds;

  static {
    // decode the first string constant
    int prefixSeed = SaltSource.value();
    short prefixBase = (short) (prefixSeed ^ 17505);
    int prefixOffsetSeed = SaltSource.value();
    short prefixOffset = (short) (prefixOffsetSeed ^ 31795);
    // The array is sized by the input's char count, which is never less than its code-point count,
    // so the loop cannot write past its end.
    int[] prefixCodes = new int["".length()];
    CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
      int ch = prefixReader.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // Each output code is shifted by both seeds and by its own index, so the same input
      // character maps to different codes at different positions.
      prefixCodes[prefixLength] = codec.fromCode(prefixBase + prefixLength + code + prefixOffset);
      prefixLength++;
    }
    prefix = new String(prefixCodes, 0, prefixLength);

    int suffixSeed = MaskSource.value();
    suffix = StringDecoder.decode("", (short) (suffixSeed ^ 25805));

    executorRef = new AtomicReference<>();
    executors = new ConcurrentHashMap<>();
    // The PropertyLookup serves as the Mapper2 that turns each built key into its raw setting
    // text.
    PropertyLookup lookup = new PropertyLookup();

    // decode the key of the tracking switch
    int trackSeed = OffsetSource.value();
    short trackBase = (short) (trackSeed ^ 11088);
    int[] trackCodes = new int["".length()];
    CodePointReader trackReader = new CodePointReader("");
    int trackLength = 0;
    while (trackReader.hasNext()) {
      int ch = trackReader.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // The key table is cycled by index modulo its length, so keys of any length reuse it.
      short key = KeyTable.keys[trackLength % KeyTable.keys.length];
      trackCodes[trackLength] = codec.fromCode(code - ((trackBase + trackLength) ^ key));
      trackLength++;
    }
    // Permissive and fallback are both true, so tracking stays on unless the lookup returns a
    // non-null value that differs from the text built in case 4.
    trackExecutors = resolveBoolean(true, new String(trackCodes, 0, trackLength), true, true, lookup);

    // decode the key of the purge period
    short periodBase = (short) (ShiftSource.value() ^ 0xffff906d);
    int periodSeed = ShiftSource.value();
    short periodStep = (short) (periodSeed ^ -1735);
    int[] periodCodes = new int["".length()];
    CodePointReader periodReader = new CodePointReader("");
    int periodLength = 0;
    while (periodReader.hasNext()) {
      int ch = periodReader.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      short key = KeyTable.keys[periodLength % KeyTable.keys.length];
      int mixed = (periodBase + periodBase + periodLength * periodStep) ^ key;
      periodCodes[periodLength] = codec.fromCode(mixed + code);
      periodLength++;
    }
    // Permissive here is the tracking switch, so with tracking off the period is the disabled
    // value 1 whatever the setting says.
    periodSeconds = resolveInt(trackExecutors, new String(periodCodes, 0, periodLength), 1, 1, lookup);
    // Called only after every static field is assigned, so dispatch sees their final values.
    initialize();
  }

  /**
   * Builds a message from code points and always throws IllegalStateException, so no instance can
   * exist.
   */
  public ExecutorHelper() {
    int baseSeed = ShiftSource.value();
    short base = (short) (baseSeed ^ -11761);
    int stepSeed = ShiftSource.value();
    short step = (short) (stepSeed ^ -9543);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      int mixed = (length * step) ^ base;
      codes[length] = codec.fromCode(mixed + code);
      length++;
    }
    String message = new String(codes, 0, length);
    throw new IllegalStateException(message);
  }

  /**
   * Reduces the selector modulo a value derived from RandomSource at run time and runs the
   * matching case. The default returns null, and cases 6, 7 and 8 leave result null.
   */
  public static Object dispatch(int selector, Object... args) {
    Object result = null;
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3:
        // Creates a one-thread scheduled pool with the caller's thread factory; when tracking is
        // on, the pool is also recorded in executors.
        result = Executors.newScheduledThreadPool(1, (ThreadFactory) args[0]);
        if (trackExecutors && result instanceof ScheduledThreadPoolExecutor) {
          ScheduledThreadPoolExecutor stp = (ScheduledThreadPoolExecutor) result;
          executors.put(stp, result);
        }
        break;
      case 4:
        {
          // The arguments arrive in the order resolveBoolean passes them: permissive, key,
          // fallback, disabled value, lookup.
          final boolean permissive = (Boolean) args[0];
          final String key = (String) args[1];
          boolean fallback = (Boolean) args[2];
          final boolean disabledValue = (Boolean) args[3];
          final Mapper2 randomizer = (Mapper2) args[4];
          // The labelled block lets a lookup that returns null or throws leave fallback untouched.
          // For example, if the lookup returns null and fallback is true, the result is true.
          lookup:
          if (permissive) {
            String decoded;
            try {
              decoded = (String) randomizer.apply(key);
              if (decoded == null) {
                break lookup;
              }
            } catch (Throwable error) {
              break lookup;
            }
            int seed = MaskSource.value();
            short base = (short) (seed ^ 22736);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int ch = reader.next();
              CharCodec codec = CharCodec.forChar(ch);
              // Each character is shifted down by the seed base plus its index to build the
              // expected text.
              codes[length] = codec.fromCode(codec.toCode(ch) - (base + length));
              length++;
            }
            String expected = new String(codes, 0, length);
            try {
              // Any non-null looked-up value that differs from the expected text gives false, even
              // when fallback was true.
              fallback = expected.equals(decoded);
            } catch (Throwable error) {
              // the default stays when the comparison fails
            }
          } else {
            // When not permissive, the lookup is skipped and disabledValue replaces fallback.
            fallback = disabledValue;
          }
          result = fallback;
          break;
        }
      case 5:
        {
          final boolean permissive = (Boolean) args[0];
          final String key = (String) args[1];
          int fallback = (Integer) args[2];
          final int disabledValue = (Integer) args[3];
          final Mapper2 randomizer = (Mapper2) args[4];
          if (permissive) {
            try {
              final String decoded = (String) randomizer.apply(key);
              if (decoded != null) {
                // Integer.parseInt throws NumberFormatException on non-numeric text, and the catch
                // keeps the default. With a default of 1, abc leaves 1 while 5 gives 5.
                fallback = Integer.parseInt(decoded);
              }
            } catch (Throwable error) {
              // an unreadable value keeps the default
            }
          } else {
            fallback = disabledValue;
          }
          result = fallback;
          break;
        }
      case 6:
        {
          // getAndSet(null) detaches the executor atomically, so only one caller shuts it down.
          // The tracked pools are forgotten but not shut down.
          final ScheduledExecutorService executor = executorRef.getAndSet(null);
          if (executor != null) {
            executor.shutdownNow();
          }
          executors.clear();
          break;
        }
      case 7:
        // Sends the stored switch back through setTracking, which calls dispatch again with it as
        // args[0].
        setTracking(trackExecutors);
        break;
      case 8:
        // args[0] gates the start; false leaves everything as it is.
        if ((Boolean) args[0]) {
          // start the purge executor once; a lost race shuts the spare one down
          while (true) {
            final ScheduledExecutorService current = executorRef.get();
            // An executor already in place ends the loop, so repeated calls start nothing new.
            if (current != null) {
              break;
            }
            short base = (short) (BiasSource.value() ^ 0x8a7);
            short step = (short) (BiasSource.value() ^ 0x7cdf);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int ch = reader.next();
              CharCodec codec = CharCodec.forChar(ch);
              int code = codec.toCode(ch);
              short key = KeyTable.keys[length % KeyTable.keys.length];
              codes[length] = codec.fromCode(code - (key ^ (length * step + base)));
              length++;
            }
            String threadName = new String(codes, 0, length);
            final ScheduledExecutorService created =
                Executors.newScheduledThreadPool(1, new NamedThreadFactory3(threadName));
            // The compareAndSet against the null read above succeeds for only one racing caller,
            // and only that caller schedules the purge task.
            if (executorRef.compareAndSet(current, created)) {
              created.scheduleAtFixedRate(
                  new ExecutorPurgeTask(), periodSeconds, periodSeconds, TimeUnit.SECONDS);
              break;
            }
            // A losing caller shuts down its unused executor and loops again, where it finds the
            // winner's executor and stops.
            created.shutdownNow();
          }
        }
        break;
      default:
        return null;
    }
    return result;
  }

  /**
   * Hands its arguments to dispatch in the order the boolean case reads them; the cast expects
   * dispatch to return a Boolean.
   */
  public static boolean resolveBoolean(final boolean permissive, final String key,
      boolean fallback, final boolean disabledValue, final Mapper2<String, String> randomizer) {
    return (Boolean) dispatch(698026, permissive, key, fallback, disabledValue, randomizer);
  }

  /**
   * Same argument order as resolveBoolean, but for an int that the numeric case parses from the
   * looked-up text.
   */
  public static int resolveInt(final boolean permissive, final String key, int fallback,
      final int disabledValue, final Mapper2<String, String> randomizer) {
    return (Integer) dispatch(367385, permissive, key, fallback, disabledValue, randomizer);
  }

  /**
   * Returns the pool that dispatch builds with the given factory.
   */
  public static ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
    return (ScheduledExecutorService) dispatch(747009, factory);
  }

  /**
   * Passes enabled to dispatch as the only argument.
   */
  public static void setTracking(boolean enabled) {
    dispatch(97976, enabled);
  }

  public static void reset() {
    dispatch(1187868);
  }

  public static void initialize() {
    dispatch(624553);
  }
}
