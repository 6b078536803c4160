/*
 * Value factory whose get builds an observable. It reads an Integer and a
 * ConnectionStateObservable from two providers and passes them to AppThemeUtils.createObservable.
 * It then rebuilds a string code point by code point and returns ScreenContent12.toObservable of
 * the first observable and that string.
 */
package app.ui;

public final class ResolvedStringProvider implements ValueFactory {
  public final Provider3<Integer> intProvider;
  public final Provider3<ConnectionStateObservable> connectionStateProvider;

  public ResolvedStringProvider(Provider3<Integer> intProvider,
      Provider3<ConnectionStateObservable> connectionStateProvider) {
    this.intProvider = intProvider;
    this.connectionStateProvider = connectionStateProvider;
  }

  @Override
  public Object invokeDispatch(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2243: {
        // Both providers are read again on every get. The Integer is unboxed, so a null from
        // intProvider throws NullPointerException.
        Observable4 imgObservable = AppThemeUtils.createObservable(intProvider.get().intValue(), connectionStateProvider.get());
        // Decodes the argument string at runtime.
        int key = KeySource.current();
        // The constant 19155 equals 0x4ad3, so this expression is key XOR 19155, truncated to a
        // short.
        short base = (short)(~19155 & key | ~key & 0x4ad3);
        short offset = (short)(KeySource.current() ^ 0x3826);
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so every code point has a slot.
        int[] decoded = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          // Each position adds its index to the base, so the same code point can give different
          // results at different positions.
          int sum = base + count;
          // adds value to sum without the + operator
          while (value != 0) {
            // Example: sum 5 and value 3 give partial 6 and carry 2. The next rounds give (4, 4),
            // then (0, 8), then (8, 0), ending with sum 8.
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          // For any a and b, (a & b) + (a | b) equals a + b, so this passes sum plus offset to
          // fromValue.
          decoded[count] = codec.fromValue((sum & offset) + (sum | offset));
          count++;
        }
        // Only the first count entries are used, since code points can take fewer slots than the
        // UTF-16 length.
        return (Observable4)ScreenContent12.toObservable(imgObservable, new String(decoded, 0, count));
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return invokeDispatch(847217);
  }
}
