/*
 * Collects bytes and turns them into text. toString decodes the buffered bytes with the owning
 * LineReader's charset and leaves out a single final carriage-return byte.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class DecodingOutputStream extends ByteArrayOutputStream {
  public final LineReader owner;

  public DecodingOutputStream(LineReader owner, int size) {
    super(size);
    this.owner = owner;
  }

  private Object handle(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 9584: {
        // drop a trailing carriage return
        int length;
        // With count 0 the check short-circuits, so buf[-1] is never read. With count 5 and a last
        // byte of 13, only 4 bytes are decoded, and only one trailing 13 is removed.
        if (this.count > 0 && this.buf[this.count - 1] == 13) {
          length = this.count - 1;
        } else {
          length = this.count;
        }

        try {
          String decoded = new String(this.buf, 0, length, this.owner.charset.name());
          return decoded;
        } catch (UnsupportedEncodingException e) {
          // The name comes from a Charset object, so the lookup is expected to succeed; if it
          // fails, the checked exception is rethrown as an AssertionError.
          throw new AssertionError(e);
        }
      }
      default:
        return null;
    }
  }

  @Override
  public String toString() {
    return (String) handle(327980);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
