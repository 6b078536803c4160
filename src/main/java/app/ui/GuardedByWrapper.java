/*
 * GuardedBy implementation that wraps another instance. Its value() returns the delegate's string
 * transformed code point by code point through FieldCodec. The key is a seed mixed from
 * HashConstants and RandomSource, combined with a cycling entry of ParcelUtils.KEYS.
 */
package app.ui;

import javax.annotation.concurrent.GuardedBy;

public class GuardedByWrapper implements GuardedBy {
  /**
   * The field is not final, and value() reads it on every call, so replacing it changes later
   * results.
   */
  public GuardedBy delegate;

  public GuardedByWrapper(GuardedBy delegate) {
    this.delegate = delegate;
  }

  private Object handle(final int _detector, Object... _arguments) {
    switch (_detector % (0xbe4e639f ^ HashConstants.getHash())) {
      case 9840:
        {
          String original = delegate.value();
          int hash = HashConstants.getHash();
          int key = ~-1102180968 & hash | ~hash & 0xbe4e0d98;
          short seed = (short) (RandomSource.nextInt3() ^ key);
          int[] chars = new int[original.length()];
          StringCursor cursor = new StringCursor(original);
          int length = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            FieldCodec codec = FieldCodec.of(c);
            int bits = codec.mask(c);
            // Keys repeat every KEYS.length characters. For example, with four keys the fifth
            // character reuses the first key.
            short k = ParcelUtils.KEYS[length % ParcelUtils.KEYS.length];
            int t = (seed + seed + length) ^ k;
            chars[length] = codec.encode(t + bits);
            length++;
          }
          // Only the filled prefix of the array, length entries long, becomes the string.
          return new String(chars, 0, length);
        }
    }
    return null;
  }

  @Override
  public Class annotationType() {
    // Reports GuardedBy as its type, so reflective checks see this wrapper as that annotation.
    return GuardedBy.class;
  }

  @Override
  public String value() {
    return (String) handle(511926);
  }

  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }
}
