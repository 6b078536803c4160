/*
 * Lazily caches a delegate's value with double-checked locking. The volatile value field starts at
 * the EMPTY sentinel. The first get calls the delegate under the lock and stores the result, and
 * later calls read the field without locking. The static factories avoid wrapping an already
 * suitable provider.
 */
package app.ui;

import java.util.Objects;

/**
 * Thread-safe {@link Provider3} that calls its delegate once and caches the result.
 */
public final class MemoizedProvider<T> implements Provider3<T>, ValueProvider<T> {

  /**
   * A private sentinel rather than null, so a delegate that returns null is still cached and not
   * called again.
   */
  public static final Object EMPTY = new Object();

  public volatile Object value = EMPTY;
  public volatile Provider3<T> provider;

  public MemoizedProvider(Provider3<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // Cast only happens when result comes from the provider
  @Override
  public T get() {
    Object result = value;
    if (result == EMPTY) {
      synchronized (this) {
        // Re-read under the lock, since another thread may have stored the value while this one
        // waited.
        result = value;
        if (result == EMPTY) {
          result = provider.get();
          // Check to see if calling already set the object through reentrance
          Object currentValue = this.value;
          // If the delegate reentered get and stored a different object, the conflict raises
          // IllegalStateException. Getting the same object back is accepted.
          if (currentValue != EMPTY && currentValue != result) {
            int seed = CipherSeed.value();
            StringBuilder message = new StringBuilder()
                .append(StringDecoder.decode("", (short) (seed ^ 0x7925), (short) (CipherSeed.value() ^ 0x576f)))
                .append(currentValue)
                .append(TextDecoder.decode("", (short) (CipherMask.value() ^ 0x2b79), (short) (CipherMask.value() ^ 0x400b)))
                .append(result);
            // Decode the last part of the message character by character
            short offset = (short) (CipherOffset.value() ^ 0xd67);
            short shift = (short) (CipherOffset.value() ^ 0x718);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              codes[length] = codec.encode(offset + length + codec.decode(c) - shift);
              length++;
            }
            message.append(new String(codes, 0, length));
            throw new IllegalStateException(message.toString());
          }
          // The value is written before the delegate is cleared, so any thread that still sees
          // EMPTY under the lock finds a provider.
          this.value = result;
          // Drop the delegate once the value is cached
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static <P extends Provider3<T>, T> Provider3<T> provider(P delegate) {
    Objects.requireNonNull(delegate);
    if (delegate instanceof MemoizedProvider) {
      return delegate;
    }
    return new MemoizedProvider<T>(delegate);
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider3<T>, T> ValueProvider<T> asValueProvider(P delegate) {
    // Any ValueProvider is returned unwrapped. A null delegate fails the instanceof test and then
    // throws in requireNonNull.
    if (delegate instanceof ValueProvider) {
      return (ValueProvider<T>) delegate;
    }
    Objects.requireNonNull(delegate);
    return new MemoizedProvider<T>(delegate);
  }
}
