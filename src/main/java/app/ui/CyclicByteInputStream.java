/*
 * Replays a fixed byte array in a loop, returning each byte as an unsigned value until an optional
 * read limit is reached. The constructor checks for a null array, then for any byte equal to -1,
 * then for an empty array, so read can index data without further checks.
 */
package app.ui;

import java.io.InputStream;
import java.util.Objects;

public class CyclicByteInputStream extends InputStream {
  /**
   * A negative limit means reads never end, and a limit of 0 makes the first read return -1.
   */
  public CyclicByteInputStream(byte[] data, long limit) {

    // Decode the message for a null array
    short nullKey = (short) (HashConstants.getHash() ^ 0x2e0f);
    String encodedNull = "";
    int[] nullChars = new int[encodedNull.length()];
    CodePointIterator nullIterator = new CodePointIterator(encodedNull);
    int nullLength = 0;
    while (nullIterator.hasNext()) {
      int codePoint = nullIterator.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      nullChars[nullLength] = codec.fromValue(codec.toValue(codePoint) - (nullKey + nullLength));
      nullLength++;
    }
    this.data = Objects.requireNonNull((data), new String(nullChars, 0, nullLength));
    for(byte b: data) {
      if(b == -1) {
        // Decode the message for a rejected byte value
        short base = (short) (Platform4.getValue() ^ 0x695d);
        short step = (short) (Platform4.getValue() ^ 0x450f);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int length = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          short key = DecodeTable.keys[length % DecodeTable.keys.length];
          chars[length] = codec.fromValue(codec.toValue(codePoint) - ((length * step + base) ^ key));
          length++;
        }
        throw new IllegalArgumentException(new String(chars, 0, length));
      }
    }

    // Runs after the byte scan, so an empty array passes that loop and fails here.
    if(data.length == 0) {
      throw new IllegalArgumentException(TypographyComposables.decodeString("", (short)(DisplayManager2634.getValue() ^ 0x6d1c), (short)(DisplayManager2634.getValue() ^ 0x5620)));
    }

    this.limit = limit;
  }

  @Override
  public int read() {
    if(limit >= 0) {
      if(position == limit) {
        // Make sure we return -1 from now on.
        return -1;
      }
      // Adds one: an even position gains it through the OR, an odd one through the AND term.
      this.position = ((this.position | (1L)) + (this.position & (1L)));
    }
    // lastIndex starts at -1, so the first read uses index 0; for example, data {7, 9} with limit
    // 3 yields 7, 9, 7 and then -1.
    this.lastIndex = ((this.lastIndex | (1)) + (this.lastIndex & (1))) % data.length;
    // Masking maps negative bytes to 128..255, so a data byte never collides with the -1 end
    // marker.
    return  (255 & data[this.lastIndex]);
  }

  public final byte[] data;

  public final long limit;
  public long position;
  public int lastIndex = -1;
}
