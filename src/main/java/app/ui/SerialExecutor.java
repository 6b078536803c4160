/*
 * Runs tasks on a wrapped Executor, which is either passed in or fetched by reflection from a
 * static no-argument factory method. Both public entry points route through handle, which ends in
 * a synchronized scheduling step. A task scheduled with the serialized flag sets running, and
 * while running stays set, further scheduling throws instead of executing.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Hands tasks to a wrapped {@link Executor}; scheduling fails while {@link #running} is set.
 */
public class SerialExecutor implements TaskExecutor2 {
  public final Executor executor;
  /**
   * Read and written only inside synchronized(this) in handle, which keeps the check and the set
   * in one atomic step.
   */
  public boolean running = false;

  public SerialExecutor(Executor executor) {
    this.executor = executor;
  }

  public SerialExecutor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    int seed = SeedHolder.seedKey();
    // The key passed to decode is (seed | 0x5af5) & (~seed | ~23285), which equals seed XOR 23285
    // cut to a short.
    Class<?> factoryClass = Class.forName(StringCodec.decode("",
            (short) ((seed | 0x5af5) & (~seed | ~23285))));
    Class[] parameterTypes = new Class[0];
    Object[] arguments = new Object[0];
    short key = (short) (SeedHolder.seedKey() ^ 0x58a9);
    // decodes the name of the factory method
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasMore()) {
      int codePoint = reader.nextCodePoint();
      CharMap charMap = CharMap.forCodePoint(codePoint);
      int index = charMap.toIndex(codePoint);
      // The two lines compute three times the key: for key 5, doubled is 10, (10 & 5) is 0 and (10
      // | 5) is 15, giving 15.
      int doubled = key + key;
      int shift = (doubled & key) + (doubled | key);
      int carry = length;
      // adds the current length to the shift
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // Each code point's index moves back by 3*key plus its position; with key 5 at position 2
      // the offset is 17.
      codePoints[length] = charMap.fromIndex(index - shift);
      // Adds one to length: for 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
      length = (length & 1) + (length | 1);
    }
    Method factoryMethod = factoryClass.getDeclaredMethod(new String(codePoints, 0, length), parameterTypes);
    Object result;
    try {
      // The factory method may be private, so access is opened before the static invoke with no
      // arguments.
      factoryMethod.setAccessible(true);
      result = factoryMethod.invoke(null, arguments);
    } catch (InvocationTargetException e) {
      // Unwraps the reflective wrapper so the factory's own exception reaches the caller.
      throw rethrow(e.getCause());
    }
    // The factory's result must be an ExecutorService, or this cast throws.
    this.executor = (ExecutorService) result;
  }

  private void scheduleRunnable(Runnable r, boolean serialized) {
    // Passes the task and flag to handle as boxed arguments.
    handle(771501, r, serialized);
  }

  private Object handle(int i, Object... objects) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3: {
        Runnable r = (Runnable) objects[0];
        boolean serialized = (Boolean) objects[1];
        synchronized (this) {
          // Checking and setting the flag under the lock keeps two threads from both starting a
          // serialized task.
          if (!running) {
            if (serialized) {
              running = true;
            }
            // The task is wrapped with this executor before it is handed on.
            executor.execute(new SerialExecutorTask(this, r));
            break;
          }
          int seed = RandomSource.nextInt3();
          // The key equals seed XOR 23338, and the step below equals stepSeed XOR 8111, both cut
          // to shorts.
          short key = (short) (~23338 & seed | ~seed & 0x5b2a);
          int stepSeed = RandomSource.nextInt3();
          short step = (short) ((stepSeed | 0x1faf) & (~stepSeed | ~8111));
          // decodes the error message
          int[] codePoints = new int[""
                  .length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharMap charMap = CharMap.forCodePoint(codePoint);
            int index = charMap.toIndex(codePoint);
            int scaled = length * step;
            // The index shift is length*step XOR key, because (a | b) & (~a | ~b) is a XOR b.
            codePoints[length] = charMap.fromIndex(index - ((scaled | key) & (~scaled | ~key)));
            int carry = 1;
            // increments the length
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
          }
          // Reached only while running is set, so scheduling fails with the built message and no
          // cause.
          throw ExceptionFactory.create(new String(codePoints, 0, length), null);
        }
      }
      case 1967:
        // Schedules the task without setting running.
        scheduleRunnable((Runnable) objects[0], false);
        break;
      case 11438:
        // Schedules the task and sets running, which blocks later scheduling while it stays set.
        scheduleRunnable((Runnable) objects[0], true);
        break;
      default:
        return null;
    }
    return null;
  }

  @Override public void execute(Runnable r) {
    handle(259133, r);
  }

  @Override public Object dispatch(int i, Object... objects) {
    return handle(i, objects);
  }

  @Override public void scheduleNext(Runnable r) {
    handle(550262, r);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
