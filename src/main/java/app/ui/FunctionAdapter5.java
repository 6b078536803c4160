/*
 * Adapts the combiner of a ZipSource into a single-argument Mapper2. apply passes its value to
 * dispatch, which calls mapper.combiner with a one-element array holding that value. It then hands
 * the result to NullChecks.requireNonNull with a message text rebuilt from code points.
 */
package app.ui;

public final class FunctionAdapter5 implements Mapper2 {

  public final ZipSource mapper;

  public FunctionAdapter5(final ZipSource mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object apply(final Object value) {
    return (Object)this.dispatch(1041618, value);
  }

  @Override
  public Object dispatch(final int dispatch, final Object... args) {
    switch (dispatch % (0xbe4e639f ^ RandomSource.nextInt3())) {

      case 708: {
        final Object input = (Object) args[0];
        final Object apply = this.mapper.combiner.apply(new Object[] {
          input
        });
        // mask and step come from SeedProviderB seeds, and each code point is shifted back by
        // (count * step) ^ mask.
        final short mask = (short) (SeedProviderB.seed() ^ 0x1bdb);
        final int seed = SeedProviderB.seed();
        final short step = (short) ((seed | 0x292a) & (~seed | ~10538));
        // Rebuilds the message text from its encoded code points.
        final int[] codePoints = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          final int codePoint = cursor.next();
          final GlyphCodec codec = GlyphCodec.of(codePoint);
          codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (count * step ^ mask));
          // This step equals count + 1, as the expression (count & 1) + (count | 1) always gives
          // one more than count.
          count = (count & 1) + (count | 1);
        }
        return NullChecks.requireNonNull(apply, new String(codePoints, 0, count));
      }

      default:
        return null;
    }
  }
}
