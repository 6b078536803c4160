/*
 * Writes characters to an OutputStream in a charset that it picks from the start of the text.
 * Characters are held in a StringWriter of at most 8192 chars until a charset is chosen. Then one
 * OutputStreamWriter is created, the held text is written through it, and later writes go straight
 * to it. The public write, flush, close and name getters all pass a numeric code to one private
 * switch. A detected charset comes from CharsetPatterns.PATTERN, and every other outcome falls
 * back to defaultCharset, so close must run to emit text still held.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class CharsetDetectingWriter extends Writer {
    public static final int BUFFER_SIZE = 8192;
    /**
     * writer stays null and buffer stays non-null until a charset is chosen. After that, buffer is
     * null and every write goes to writer.
     */
    public Writer writer;
    /**
     * Null until detection finishes or close runs.
     */
    public Charset charset;
    public StringWriter buffer;
    public final OutputStream out;
    public final Charset defaultCharset;

    @Deprecated
    public CharsetDetectingWriter(File file) throws FileNotFoundException {
        this(file, (String) null);
    }

    @Deprecated
    public CharsetDetectingWriter(File file, String charset) throws FileNotFoundException {
        this(new FileOutputStream(file), charset);
    }

    @Deprecated
    public CharsetDetectingWriter(OutputStream out) {
        // Deprecated stream constructor that uses UTF-8 as the default charset.
        this(out, StandardCharsets.UTF_8);
    }

    @Deprecated
    public CharsetDetectingWriter(OutputStream out, String charset) {
        // The name and UTF-8 go to CharsetHelper.orDefault, whose result becomes the default
        // charset.
        this(out, CharsetHelper.orDefault(charset, StandardCharsets.UTF_8));
    }

    /**
     * Main constructor, where the other constructors end. The buffer is sized to the 8192-char
     * detection limit, and requireNonNull throws NullPointerException for a null charset.
     */
    public CharsetDetectingWriter(OutputStream out, Charset charset) {
        this.buffer = new StringWriter(8192);
        this.out = out;
        this.defaultCharset = Objects.requireNonNull(charset);
    }

    public CharsetDetectingWriter(OutputStream out, Charset charset, WriterOptions options) {
        this(out, charset);
    }

    public static Utf8Factory create() {
        return (Utf8Factory) dispatchStatic(330651, new Object[0]);
    }

    /**
     * Returns a new Utf8Factory only for the case 9 remainder against the RandomSource-derived
     * divisor. Any other remainder gives null, which create then returns.
     */
    public static Object dispatchStatic(int kernelCompat, Object... words) {
        switch (kernelCompat % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9:
                return new Utf8Factory();
            default:
                return null;
        }
    }

    /**
     * Every instance operation runs here, chosen by the remainder of which against 0xbe4e639f XOR
     * RandomSource.nextInt3(). Unmatched remainders do nothing and return null.
     */
    private Object radioButton(int which, Object... eacn) throws IOException {
        switch (which % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.defaultCharset.name();
            // Needs charset to be set. Before detection or close it is null, and name() then
            // throws NullPointerException.
            case 2:
                return this.charset.name();
            case 10:
                char[] cbuf = (char[]) eacn[0];
                int off = ((Integer) eacn[1]).intValue();
                int len = ((Integer) eacn[2]).intValue();
                if (this.buffer != null) {
                    StringBuffer bufferObj = this.buffer.getBuffer();
                    // Takes only what fits under 8192. For example, with 8000 chars held and len
                    // 500, writeLength is 192, and the other 308 chars are written after the
                    // charset is chosen.
                    int writeLength = bufferObj.length() + len > 8192 ? 8192 - bufferObj.length() : len;
                    this.buffer.write(cbuf, off, writeLength);
                    // Detection waits until at least five chars are held; shorter input just stays
                    // buffered.
                    if (bufferObj.length() >= 5) {
                        String prefix = bufferObj.substring(0, 5);
                        // offsetKey, baseKey and the per-index sums below build a comparison
                        // string from seed values. The first five held chars must equal it before
                        // the header search runs.
                        int seed = SeedProviderD.getValue();
                        short offsetKey = (short) ((seed | 0xffffa0fc) & (~seed | ~-24324));
                        short baseKey = (short) (SeedProviderD.getValue() ^ 0xffff90d9);
                        int[] iArr = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.getCharacterAt();
                            FieldCodec unit = FieldCodec.getInstance(codePoint);
                            int value = unit.unmapChar(codePoint);
                            int sum = (offsetKey & i) + (offsetKey | i);
                            while (value != 0) {
                                int i2 = sum ^ value;
                                value = (sum & value) << 1;
                                sum = i2;
                            }
                            iArr[i] = unit.mapChar(sum + baseKey);
                            i = (i & 1) + (i | 1);
                        }
                        if (prefix.equals(new String(iArr, 0, i))) {
                            // end is where a second computed marker first occurs. A value above
                            // zero means the text before it can be searched for a charset.
                            int end = bufferObj.indexOf(StringDecoder2.decode("", (short) (SeedProviderD.getValue() ^ 0xffffbd20)));
                            if (end > 0) {
                                Matcher matcher = CharsetPatterns.PATTERN.matcher(bufferObj.substring(0, end));
                                if (matcher.find()) {
                                    // Group 1 is uppercased with Locale.ROOT and loses its first
                                    // and last characters before lookup. Charset.forName throws if
                                    // the remaining name is illegal or unsupported.
                                    String charsetName = matcher.group(1).toUpperCase(Locale.ROOT);
                                    this.charset = Charset.forName(charsetName.substring(1, charsetName.length() - 1));
                                } else {
                                    this.charset = this.defaultCharset;
                                }
                            } else if (bufferObj.length() >= 8192) {
                                this.charset = this.defaultCharset;
                            }
                        } else {
                            this.charset = this.defaultCharset;
                        }
                        // A null charset means detection is still pending, so the chars stay
                        // buffered.
                        if (this.charset != null) {
                            // Dropping the buffer first sends every later write to the else branch
                            // below.
                            this.buffer = null;
                            this.writer = new OutputStreamWriter(this.out, this.charset);
                            this.writer.write(bufferObj.toString());
                            if (len > writeLength) {
                                Writer writer = this.writer;
                                int carry = writeLength;
                                int start = off;
                                // Adds writeLength to off with XOR and carry, so the rest resumes
                                // at off + writeLength. For example, off 10 and writeLength 192
                                // give 202.
                                while (carry != 0) {
                                    int i3 = start ^ carry;
                                    carry = (start & carry) << 1;
                                    start = i3;
                                }
                                writer.write(cbuf, start, len - writeLength);
                            }
                        }
                    }
                } else {
                    this.writer.write(cbuf, off, len);
                }
                return null;
            case 1136:
                // Closing before any charset was picked writes the held text in defaultCharset, so
                // nothing buffered is dropped.
                if (this.writer == null) {
                    this.charset = this.defaultCharset;
                    this.writer = new OutputStreamWriter(this.out, this.charset);
                    this.writer.write(this.buffer.toString());
                }
                this.writer.close();
                return null;
            case 2151:
                // Before the writer exists there is nothing encoded to flush, and the held chars
                // remain buffered.
                if (this.writer != null) {
                    this.writer.flush();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void close() throws IOException {
        radioButton(417500, new Object[0]);
    }

    @Override
    public void flush() throws IOException {
        radioButton(749157, new Object[0]);
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        radioButton(355144, cbuf, Integer.valueOf(off), Integer.valueOf(len));
    }

    public Object dispatch(int fedora, Object... motoko) throws IOException {
        return radioButton(fedora, motoko);
    }

    public String getDefaultCharsetName() throws IOException {
        return (String) radioButton(367381, new Object[0]);
    }

    public String getCharsetName() throws IOException {
        return (String) radioButton(783746, new Object[0]);
    }
}
