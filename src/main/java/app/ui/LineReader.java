/*
 * Reads byte lines from an InputStream through a reusable buffer, splitting on LF. readLine scans
 * buffered bytes between pos and bufEnd and refills through fill. A line that runs past the end of
 * the buffer spills into a DecodingOutputStream across several reads. close and readLine lock on
 * the stream, and a null buf marks the reader as closed.
 */
package app.ui;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
  public final InputStream stream;
  public final Charset charset;
  public byte[] buf;
  /**
   * pos is the next unread byte and bufEnd is one past the last valid byte. Whenever pos >=
   * bufEnd, the buffer counts as used up.
   */
  public int pos;
  public int bufEnd;

  public LineReader(InputStream in, Charset cs) {
    this(in, 8192, cs);
  }

  public LineReader(InputStream in, int bufferSize, Charset cs) {
    if (in == null || cs == null) {
      throw new NullPointerException();
    }
    // Negative sizes are rejected, and so is any charset not equal to IoUtils.charsetPrimary. A
    // size of zero passes this check.
    if (bufferSize < 0) {
      throw new IllegalArgumentException(ComposeHelpers.decryptString("", (short) (SeededRandom2.nextSecureInt() ^ 2144)));
    } else if (!cs.equals(IoUtils.charsetPrimary)) {
      throw new IllegalArgumentException(CountryOfResidenceScreen.buildMessage("", (short) (MersenneTwister.nextInt() ^ 32330), (short) (MersenneTwister.nextInt() ^ 32737)));
    }
    this.stream = in;
    this.charset = cs;
    this.buf = new byte[bufferSize];
  }

  @Override
  public void close() throws IOException {
    // Sharing the stream lock with readLine keeps close from nulling buf in the middle of a read.
    // A second close finds buf null and does nothing.
    synchronized (this.stream) {
      if (this.buf != null) {
        this.buf = null;
        this.stream.close();
      }
    }
  }

  public String readLine() throws IOException {
    String str;
    synchronized (this.stream) {
      // close sets buf to null, so any read after close ends in an IOException.
      if (this.buf == null) {
        // Builds the message of the exception thrown once the reader is closed.
        int seed1 = SeededRandom2.nextSecureInt();
        short key1 = (short) (seed1 ^ 13190);
        int seed2 = SeededRandom2.nextSecureInt();
        short key2 = (short) (seed2 ^ 20003);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
          int offset = count * key2 + key1;
          codePoints[count] = mapper.fromValue(value - (offset ^ key));
          count++;
        }
        throw new IOException(new String(codePoints, 0, count));
      } else {
        if (this.pos >= this.bufEnd) {
          fill();
        }
        int lineEnd = this.pos;
        while (lineEnd != this.bufEnd) {
          if (this.buf[lineEnd] == 10) {
            // Example: buffered bytes a, b, CR, LF with pos 0 give lineEnd 3. Because buf[2] is
            // 13, the length is 2, the line is "ab" and pos moves to 4. When LF sits at pos, the
            // CR check is skipped and the line is empty.
            str = new String(this.buf, this.pos, ((lineEnd != this.pos && this.buf[lineEnd - 1] == 13) ? lineEnd - 1 : lineEnd) - this.pos, this.charset.name());
            this.pos = lineEnd + 1;
            return str;
          }
          lineEnd++;
        }
        // No LF remains in the buffer, so the unread tail is copied into out, whose size starts 80
        // bytes past that tail.
        DecodingOutputStream out = new DecodingOutputStream(this, (this.bufEnd - this.pos) + 80);
        while (true) {
          out.write(this.buf, this.pos, this.bufEnd - this.pos);
          // Marks the buffer as consumed before fill. If fill throws, the next readLine sees pos
          // >= bufEnd and refills instead of copying the same bytes into out again.
          this.bufEnd = -1;
          fill();
          int lineEnd2 = this.pos;
          while (lineEnd2 != this.bufEnd) {
            if (this.buf[lineEnd2] == 10) {
              if (lineEnd2 != this.pos) {
                out.write(this.buf, this.pos, lineEnd2 - this.pos);
              }
              this.pos = lineEnd2 + 1;
              str = out.toString();
              return str;
            }
            lineEnd2++;
          }
        }
      }
    }
  }

  private void fill() throws IOException {
    int read = this.stream.read(this.buf, 0, this.buf.length);
    if (read == -1) {
      // End of stream surfaces as EOFException. Bytes after the last LF that were already copied
      // into out are not returned.
      throw new EOFException();
    }
    this.pos = 0;
    this.bufEnd = read;
  }

  // Routes a call code to the matching member.
  public Object dispatchPublic(int i, Object... args) throws IOException {
    // Case 1 reads a line, case 4 refills and case 1136 closes. Any other remainder has no effect
    // and returns null.
    switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
      case 1:
        return readLine();
      case 4:
        fill();
        return null;
      case 1136:
        close();
        return null;
      default:
        return null;
    }
  }
}
