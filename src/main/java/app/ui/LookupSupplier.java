/*
 * Produces Timeout2 values by passing a Scheduler2 to BleModule.connect and labelling the result
 * with TimeoutLabels.label. The static path takes the Scheduler2 as an argument. The instance path
 * takes it from the stored Provider3 each time its case runs. Both paths build the label by
 * shifting code points back by a seed-derived key plus the character index.
 */
package app.ui;

public final class LookupSupplier implements TypedSource {

  /**
   * Queried afresh on each run of the instance case, so every result comes from a new connect
   * call.
   */
  public final Provider3<Scheduler2> source;

  public LookupSupplier(final Provider3<Scheduler2> source) {
    this.source = source;
  }

  public static Object dispatchStatic(final int dispatch, final Object... args) {
    switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2: {
        final Timeout2 timeout = BleModule.connect((Scheduler2) args[0]);
        final int seed = SeedRandom.nextInt();
        // The key mixes a SeedRandom value with constants, and each code point is reduced by twice
        // the key plus its index.
        final short key = (short) (~-27071 & seed | ~seed & ~0x69be);
        // Rebuilds the label text from its encoded code points.
        final int[] codePoints = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          final int codePoint = cursor.next();
          final GlyphCodec codec = GlyphCodec.of(codePoint);
          final int value = codec.toValue(codePoint);
          codePoints[count] = codec.fromValue(value - (key + key + count));
          count++;
        }
        return (Timeout2) TimeoutLabels.label(timeout, new String(codePoints, 0, count));
      }
      default:
        return null;
    }
  }

  public static Timeout2 of(final Scheduler2 source) {
    return (Timeout2)dispatchStatic(379628, source);
  }

  @Override
  public Object get() {
    return this.dispatch(1177859);
  }

  @Override
  public Object dispatch(final int dispatch, final Object... args) {
    switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {

      case 2243: {
        // source.get() is called here rather than once at construction, so changes behind the
        // provider are seen on the next call.
        final Timeout2 timeout = BleModule.connect(this.source.get());
        final int seed = SeedHolder.seedKey();
        final short key = (short) (~2069 & seed | ~seed & 0x815);
        // Rebuilds the label text from its encoded code points.
        final int[] codePoints = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          final int codePoint = cursor.next();
          final GlyphCodec codec = GlyphCodec.of(codePoint);
          final int value = codec.toValue(codePoint);
          // This path subtracts three times the key plus the index, unlike the static path's two
          // times, so the two decodings are not interchangeable.
          final int shift = key + key + key;
          codePoints[count] = codec.fromValue(value - (shift + count));
          count++;
        }
        return (Timeout2) TimeoutLabels.label(timeout, new String(codePoints, 0, count));
      }

      default:
        return null;
    }
  }
}
