package app.ui;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * A time value is a value with a {@link TimeUnit}.
 *
 * @param <T> The type of the value.
 */
public final class TimedValue<T> {
  public final T value;
  public final long time;
  public final TimeUnit unit;

  /**
   * Creates a new timed value.
   *
   * @param value The value.
   * @param time The relative time value.
   * @param unit The unit of the time value.
   */
  public TimedValue(@NonNull T value, long time, @NonNull TimeUnit unit) {
    this.value = value;
    this.time = time;
    short key = (short) (KeySeed.get() ^ 0x4bbd);
    short step = (short) (KeySeed.get() ^ 0x6c64);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      short mask = KeyTable.values[length % KeyTable.values.length];
      codes[length] = codec.encode(codec.decode(codePoint) + (mask ^ (key + key + length * step)));
      length++;
    }
    this.unit = ConstantHolder3.requireNonNull(unit, new String(codes, 0, length));
  }

  /**
   * Converts the time value of this {@link TimedValue} from the {@link #getUnit() unit} to {@code
   * convertTo}.
   *
   * @param convertTo The new unit to convert to.
   * @return The available time in the unit of {@code convertTo}.
   */
  public long convertTo(@NonNull TimeUnit convertTo) {
    return convertTo.convert(time, unit);
  }

  @NonNull
  public TimeUnit getUnit() {
    return unit;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TimedValue)) return false;
    TimedValue<?> that = (TimedValue<?>) o;
    return ConstantHolder3.areEqual(value, that.value)
        && time == that.time
        && ConstantHolder3.areEqual(unit, that.unit);
  }

  @Override
  public int hashCode() {
    return 31 * (31 * (value != null ? value.hashCode() : 0) + (int) (time ^ (time >>> 31)))
        + unit.hashCode();
  }

  @Override
  public String toString() {
    String prefix =
        StringDecoder.decode("", (short) (KeySeed2.get() ^ -22088), (short) (KeySeed2.get() ^ -7307));

    short shift = (short) (KeySeed3.get() ^ 0x7aa7);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      codes[length] = codec.encode(codec.decode(codePoint) - (shift + length));
      length++;
    }
    String afterTime = new String(codes, 0, length);

    String afterUnit =
        TextDecoder.decode("", (short) (KeySeed4.get() ^ 0x3d06), (short) (KeySeed4.get() ^ 0xfa2));

    short base = (short) (KeySeed4.get() ^ 0x1fc);
    short offset = (short) (KeySeed4.get() ^ 0x5643);
    int[] suffixCodes = new int["".length()];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int codePoint = suffixReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (base + suffixLength) + offset);
      suffixLength++;
    }
    String suffix = new String(suffixCodes, 0, suffixLength);

    return prefix + time + afterTime + unit + afterUnit + value + suffix;
  }
}
