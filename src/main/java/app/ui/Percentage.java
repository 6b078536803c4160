/*
 * Holds an integer percentage that is checked at construction to lie in 0..100; values outside
 * that range throw IllegalStateException with a message decoded from an embedded string.
 */
package app.ui;

public final class Percentage {
  public int percent;

  public Percentage(final int percent) {
    // Both ends are allowed: 0 and 100 pass, while -1 and 101 throw before the field is set.
    if (percent < 0 || percent > 100) {
      // Decodes the error message character by character.
      final short key = (short) (StringKey.value() ^ 0x4e32);
      final String encoded = "-+A@4@Jo?7K9CuHM/-& $]3!1)*cve=7JZ\\[";
      final int[] codePoints = new int[encoded.length()];
      final CodePointReader reader = new CodePointReader(encoded);
      int index = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharMapper mapper = CharMapper.forCodePoint(codePoint);
        // Each code point is shifted inside its CharMapper range by the key XOR its position.
        codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) + (key ^ index));
        index++;
      }
      throw new IllegalStateException(new String(codePoints, 0, index));
    }
    this.percent = percent;
  }
}
