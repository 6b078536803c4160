/*
 * Mutable value holder for a message event with an id, timestamp, duration, message, source and
 * category, read through the TimedMessage getters. equals, hashCode and toString all cover the
 * same six fields. toString builds a field listing whose labels are rebuilt from stored text by
 * several decoders keyed at runtime. dispatch maps selectors onto equals, hashCode, toString and
 * direct field reads.
 */
package app.ui;

import java.util.Objects;

public class TimedMessageEvent implements TimedMessage {
  /**
   * The fields are public and mutable, so changing one after an event has been put into a
   * hash-based collection changes its hash and breaks lookups.
   */
  public String category;
  public int duration;
  public String id;
  public String source;
  public String message;
  public long timestamp;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public int getDuration() {
    return duration;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getSource() {
    return source;
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain TimedMessageEvent, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimedMessageEvent that = (TimedMessageEvent) o;
    return timestamp == that.timestamp && duration == that.duration && Objects.equals(
        id, that.id) && Objects.equals(message, that.message) && Objects.equals(
        source, that.source) && Objects.equals(category, that.category);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes timestamp and duration and accepts null strings, matching the null-safe
    // Objects.equals checks in equals.
    return Objects.hash(id, timestamp, duration, message, source, category);
  }

  @Override
  public String toString() {
    // The labels between the fields are stored encoded and decoded at runtime.
    StringBuilder builder = new StringBuilder();
    // Each label has its own key source and xor constants, and each decoded label is appended just
    // before the field it precedes; id, message, source and category are each followed by a
    // closing quote.
    short firstLow = (short) (TextKey.get() ^ 0x11c5);
    int firstSeed = TextKey.get();
    builder.append(StringDecoder.decode("", firstLow, (short) (firstSeed ^ 0x6855))).append(id).append('\'');

    short secondShift = (short) (DispatchKey.get() ^ 0x181a);
    int[] secondCodes = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondLength = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int charIndex = codec.toIndex(codePoint);
      // Each code point moves back by the shift plus its position in the label, so later
      // characters move further.
      secondCodes[secondLength] = codec.fromIndex(charIndex - (secondShift + secondLength));
      secondLength++;
    }
    builder.append(new String(secondCodes, 0, secondLength)).append(timestamp);

    int thirdSeedLow = TextKey.get();
    int thirdSeedHigh = TextKey.get();
    builder.append(StringUnmasker.unmask("", (short) (thirdSeedLow ^ 0x1f11), (short) (thirdSeedHigh ^ 0x10f)))
        .append(duration);

    int fourthSeed = TextSeed.get();
    builder.append(StringUnscrambler.unscramble("", (short) (fourthSeed ^ 0x2bc5), (short) (TextSeed.get() ^ 0x5eff)))
        .append(message).append('\'');

    int fifthSeedLow = TextSalt.get();
    int fifthSeedHigh = TextSalt.get();
    builder.append(StringRestorer.restore("", (short) (fifthSeedLow ^ 0x1d72), (short) (fifthSeedHigh ^ 0x3df5)))
        .append(source).append('\'');

    short sixthShift = (short) (TextKey.get() ^ 0x4445);
    int[] sixthCodes = new int["".length()];
    CodePointReader sixthReader = new CodePointReader("");
    int sixthLength = 0;
    while (sixthReader.hasNext()) {
      int codePoint = sixthReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int charIndex = codec.toIndex(codePoint);
      // Unlike the second label, the shift counts twice here, giving shift + shift + position for
      // each code point.
      sixthCodes[sixthLength] = codec.fromIndex(charIndex - (sixthShift + sixthShift + sixthLength));
      sixthLength++;
    }
    return builder.append(new String(sixthCodes, 0, sixthLength)).append(category).append('\'').append('}')
        .toString();
  }

  // Selector entry point; the selector is reduced modulo a runtime key.
  @Override
  public Object dispatch(int selector, Object... args) {
    // The field cases return raw values, with timestamp and duration boxed; selectors with no
    // matching case return null.
    switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
      case 1930:
        return equals(args[0]);
      case 3033:
        return duration;
      case 3848:
        return message;
      case 4932:
        return timestamp;
      case 5601:
        return hashCode();
      case 9584:
        return toString();
      case 11301:
        return id;
      case 11427:
        return source;
      case 12003:
        return category;
      default:
        return null;
    }
  }
}
