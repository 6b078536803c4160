/*
 * Writes text to another Appendable and puts a prefix in front of each line. atLineStart records
 * whether the next write begins a line. Such a write first appends a prefix built from a key, and
 * afterwards the flag becomes true only if the written text ended in a newline. The three append
 * overloads pass tokens to dispatch. The CharSequence form turns null into an empty sequence and
 * then uses the ranged form over the whole text. A static block computes DECODED_TEXT once, when
 * the class loads.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class IndentingWriter implements Appendable {
  public static final String TEXT_CONSTANT = "";
  public static final String DECODED_TEXT;

  static {
    // Each character of the literal is shifted by base + n - offset, where n is its position and
    // both shorts come from seed calls, so the result is fixed only once those seeds are.
    int mask = RandomSource.nextInt3();
    int seed = SeedProviderB.seed();
    int salt = 0x2cc35a91 ^ 0x9d73e6cd;
    int mixed = seed ^ salt;
    short base = (short) (SeedRandom.nextInt() ^ (mask ^ 0x41b1f4b3));
    short offset = (short) (SeedRandom.nextInt() ^ mixed);
    int[] decoded = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.of(ch);
      int code = codec.decode(ch);
      decoded[n] = codec.encode(base + n + code - offset);
      n++;
    }
    DECODED_TEXT = new String(decoded, 0, n);
  }

  public final Appendable out;
  /**
   * Starts true and becomes true again after a newline. The prefix is written only when the next
   * character arrives, so a trailing newline leaves no prefix dangling.
   */
  public boolean atLineStart = true;

  public IndentingWriter(Appendable out) {
    this.out = out;
  }

  @NonNull
  private CharSequence nullToEmpty(@Nullable CharSequence in) throws IOException {
    return (CharSequence) dispatch(1163373, in);
  }

  public Object dispatch(int suspendId, Object... state) throws IOException {
    switch (suspendId % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3:
        CharSequence in = (CharSequence) state[0];
        return (in == null) ? "" : in;

      case 691:
        char c = (char) state[0];
        if (atLineStart) {
          atLineStart = false;
          // The prefix is rebuilt for each line by shifting each character of the literal down by
          // twice the key plus its position.
          short key = (short) (SeedHolder.seedKey() ^ 0x6165);
          // decode the line prefix
          int[] decoded = new int["=>".length()];
          StringCursor cursor = new StringCursor("=>");
          int n = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            decoded[n] = codec.encode(code - (key + key + n));
            n++;
          }
          out.append(new String(decoded, 0, n));
        }

        // Example: writing 'a', then '\n', then 'b' puts a prefix only before 'a' and before 'b'.
        atLineStart = (c == '\n');
        out.append(c);
        return this;

      case 692:
        CharSequence in2 = nullToEmpty((CharSequence) state[0]);
        // Uses the ranged overload from 0 to the length, so both forms share the prefix and
        // newline handling.
        return append(in2, 0, in2.length());

      case 693:
        CharSequence rawIn = (CharSequence) state[0];
        int start = (int) state[1];
        int end = (int) state[2];

        CharSequence in3 = nullToEmpty(rawIn);
        if (atLineStart) {
          atLineStart = false;
          short key = (short) (SeedHolder.seedKey() ^ 0x53b3);
          // decode the line prefix
          int[] decoded = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int n = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            decoded[n] = codec.encode(code - (key + key + key + n));
            n++;
          }
          out.append(new String(decoded, 0, n));
        }

        // Tests the char at end - 1 rather than the last char of the sequence. For "ab\ncd" with
        // start 0 and end 3, charAt(2) is '\n', so the flag becomes true.
        atLineStart = ((in3.length() > 0) && (in3.charAt(end - 1) == '\n'));
        // The prefix goes only before the whole range, so a newline in the middle of one range
        // gets no prefix after it.
        out.append(in3, start, end);
        return this;

      default:
        return null;
    }
  }

  @Override
  public Appendable append(char c) throws IOException {
    return (Appendable) dispatch(306841, c);
  }

  @Override
  public Appendable append(@Nullable CharSequence in) throws IOException {
    return (Appendable) this.dispatch(857912, in);
  }

  @Override
  public Appendable append(@Nullable CharSequence in, int start, int end) throws IOException {
    return (Appendable) this.dispatch(123153, in, start, end);
  }
}
