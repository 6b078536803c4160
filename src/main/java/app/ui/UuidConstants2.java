/*
 * Holds three UUID constants built once in the static initializer from strings produced by helper
 * routines. The third is assembled by String.format from three parts and then parsed. The
 * constructor always throws, so the class is used only through its static fields.
 */
package app.ui;

import java.util.UUID;

public class UuidConstants2 {
  public static final UUID PRIMARY_UUID;
  public static final UUID SECONDARY_UUID;
  public static final UUID TERTIARY_UUID;

  static {
    PRIMARY_UUID =
        UuidUtils.parseUuid(NoticeComposables.decodeSegment("", (short) (HashConstants.getHash() ^ 0x4b15)));
    // UUID.fromString rejects malformed text with IllegalArgumentException, which during static
    // initialization surfaces as ExceptionInInitializerError.
    SECONDARY_UUID =
        UUID.fromString(EventScreens2.decodeRange("", (short) (SeedProviderB.seed() ^ 0x3b55),
            (short) (SeedProviderB.seed() ^ 0x433a)));

    // Decode the obfuscated format arguments
    short secondKey = (short) (SeedCounter.current() ^ 0x5e2f);
    int[] secondChars = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondLength = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      short tableKey = KeyTable.KEYS[secondLength % KeyTable.KEYS.length];
      int mixed = (secondKey + secondKey + secondLength) ^ tableKey;
      secondChars[secondLength] = codec.fromValue(mixed + codec.toValue(codePoint));
      secondLength++;
    }
    String secondPart = new String(secondChars, 0, secondLength);
    String firstPart = ResourceStrings.decode("", (short) (SeedProviderB.seed() ^ 0x3dd9));
    short baseKey = (short) ~(SeedSource.nextInt() ^ 0xe3a);
    short stepKey = (short) (SeedSource.nextInt() ^ 0xffffb992);
    int[] thirdChars = new int["".length()];
    CodePointReader thirdReader = new CodePointReader("");
    int thirdLength = 0;
    while (thirdReader.hasNext()) {
      int codePoint = thirdReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      short tableKey = KeyTable.KEYS[thirdLength % KeyTable.KEYS.length];
      // Unlike the loop above, the per-character key grows with the index multiplied by stepKey,
      // mixed with a repeating KeyTable entry.
      int mixed = tableKey ^ (baseKey + baseKey + thirdLength * stepKey);
      thirdChars[thirdLength] = codec.fromValue(mixed + codec.toValue(codePoint));
      thirdLength++;
    }
    // secondPart is built before firstPart, but the format arguments take them in the order first,
    // second, third.
    Object[] formatArgs = {firstPart, secondPart, new String(thirdChars, 0, thirdLength)};
    TERTIARY_UUID =
        UUID.fromString(String.format(CountryOfResidenceScreen.format("", (short) (RandomSource.nextInt3() ^ 0x97f),
            (short) (RandomSource.nextInt3() ^ 0x2801)), formatArgs));
  }

  public UuidConstants2() {
    short key = (short) (PcgRandom.getSeedInt() ^ 0x40ac);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
      length++;
    }
    // Always thrown, so no instance can be created.
    throw new IllegalStateException(new String(chars, 0, length));
  }
}
