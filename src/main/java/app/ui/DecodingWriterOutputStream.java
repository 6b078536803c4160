package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Output stream of bytes that are decoded and written to the underlying writer using a specified encoding.
 *
 * <p>
 *   This is useful when you have an {@link OutputStream} for encoded data but you need a
 *   corresponding {@link Writer} for character data.
 * </p>
 *
 * <p>Instances of this class are not thread-safe.</p>
 */
public class DecodingWriterOutputStream extends OutputStream
{

  public static final int DEFAULT_BUFFER_SIZE = 8 * 1024;

  public final Writer writer;
  public final CharsetDecoder decoder;
  public final CharBuffer charBuffer;
  public final boolean autoFlush;

  public final ByteBuffer byteBuffer = ByteBuffer.allocate(128);

  private Object process(int opCode, Object... args) throws IOException {
        switch (opCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 9:
                if (charBuffer.position() > 0) {
                    writer.write(charBuffer.array(), 0, charBuffer.position());
                    ((Buffer) charBuffer).rewind();
                }
                break;
            case 10: {
                boolean endOfInput = (Boolean) args[0];
                ((Buffer) byteBuffer).flip();
                CoderResult cr;
                for (; ; ) {
                    cr = decoder.decode(byteBuffer, charBuffer, endOfInput);
                    if (!cr.isOverflow()) {
                        break;
                    }
                    flushBuffer();
                }
                if (cr.isUnderflow()) {
                    byteBuffer.compact();
                    break;
                }
                // builds the message for the decoding failure
                short key = (short) (DispatchKey.value() ^ 13208);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    GlyphMap map = GlyphMap.of(c);
                    codes[count] = map.fromCode(key + key + count + map.toCode(c));
                    count++;
                }
                throw new IOException(new String(codes, 0, count));
            }
            case 1136:
                decodeChunk(true);
                flushBuffer();
                writer.close();
                break;
            case 2151:
                flushBuffer();
                writer.flush();
                break;
            case 9966:
                write(new byte[]{(byte) (int) args[0]}, 0, 1);
                break;
            case 9973: {
                byte[] arr = (byte[]) args[0];
                write(arr, 0, arr.length);
                break;
            }
            case 9974: {
                byte[] cbuf = (byte[]) args[0];
                int off = (int) args[1];
                int len = (int) args[2];
                int pos = off;
                int remaining = len;
                while (remaining > 0) {
                    final int chunk = Math.min(remaining, byteBuffer.remaining());
                    byteBuffer.put(cbuf, pos, chunk);
                    decodeChunk(false);
                    remaining -= chunk;
                    pos += chunk;
                }
                if (autoFlush) {
                    flushBuffer();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

  /**
   * Constructs a new instance with default size for the intermediate buffer and the platform default encoding.
   *
   * @param writer the writer receiving the decoded chars.
   */
  @Deprecated
  public DecodingWriterOutputStream(final Writer writer)
  {
    this(writer, Charset.defaultCharset(), DEFAULT_BUFFER_SIZE, false);
  }

  /**
   * Constructs a new instance with default size for the intermediate buffer.
   *
   * @param writer the writer receiving the decoded bytes.
   * @param charsetName the charset to use for decoding bytes.
   */
  @Deprecated
  public DecodingWriterOutputStream(final Writer writer, final String charsetName)
  {
    this(writer, charsetName, DEFAULT_BUFFER_SIZE, false);
  }

  /**
   * Constructs a new instance.
   *
   * @param writer the writer receiving the decoded bytes.
   * @param charsetName the charset to use for decoding bytes.
   * @param bufferSize the size of the intermediate buffer.
   * @param autoFlush determines whether the buffered chars are written to the underlying writer after each
   * {@link #write(byte[], int, int)} operation.
   */
  @Deprecated
  public DecodingWriterOutputStream(final Writer writer, final String charsetName,
                                    final int bufferSize, final boolean autoFlush)
  {
    this(writer, CharsetHelper.forName(charsetName), bufferSize, autoFlush);
  }

  /**
   * Constructs a new instance with default size for the intermediate buffer.
   *
   * @param writer the writer receiving the decoded bytes.
   * @param charset the charset to use for decoding bytes.
   */
  @Deprecated
  public DecodingWriterOutputStream(final Writer writer, final Charset charset)
  {
    this(writer, charset, DEFAULT_BUFFER_SIZE, false);
  }

  /**
   * Constructs a new instance.
   *
   * @param writer the writer receiving the decoded bytes.
   * @param charset the charset to use for decoding bytes.
   * @param bufferSize the size of the intermediate buffer.
   * @param autoFlush determines whether the buffered chars are written to the underlying writer after each
   * {@link #write(byte[], int, int)} operation.
   */
  @Deprecated
  public DecodingWriterOutputStream(final Writer writer, final Charset charset,
                                    final int bufferSize, final boolean autoFlush)
  {
    this(writer,
            CharsetHelper.requireCharset(charset).newDecoder()
                    .onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE)
                    .replaceWith(StringDecoder3.decode("", (short) (MersenneTwister.nextInt() ^ 30257))),
            bufferSize, autoFlush);
  }

  /**
   * Constructs a new instance with default size for the intermediate buffer.
   *
   * @param writer the writer receiving the decoded bytes.
   * @param decoder the decoder to use for decoding the bytes to chars.
   */
  @Deprecated
  public DecodingWriterOutputStream(final Writer writer, final CharsetDecoder decoder)
  {
    this(writer, decoder, DEFAULT_BUFFER_SIZE, false);
  }

  /**
   * Constructs a new instance.
   *
   * @param writer the writer receiving the decoded bytes.
   * @param decoder the decoder to use for decoding the bytes to chars.
   * @param bufferSize the size of the intermediate buffer.
   * @param autoFlush determines whether the buffered chars are written to the underlying writer after each
   * {@link #write(byte[], int, int)} operation.
   */
  @Deprecated
  public DecodingWriterOutputStream(final Writer writer, final CharsetDecoder decoder,
                                    final int bufferSize, final boolean autoFlush)
  {
    checkCharset(DecoderUtils.requireDecoder(decoder).charset());
    this.writer = writer;
    this.decoder = DecoderUtils.requireDecoder(decoder);
    this.autoFlush = autoFlush;
    charBuffer = CharBuffer.allocate(bufferSize);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void close() throws IOException {
    process(319532);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void flush() throws IOException {
    process(577713);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void write(final int b) throws IOException {
    process(83442, b);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void write(final byte[] cbuf) throws IOException {
    process(977407, new Object[]{cbuf});
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void write(final byte[] cbuf, final int off, final int len)
      throws IOException
  {
    process(720242, cbuf, off, len);
  }

  public static void checkCharset(final Charset charset)
  {
    processStatic(391880, charset);
  }


  public static Object processStatic(int opCode, Object... args) {
        switch (opCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 8: {
                Charset charset = (Charset) args[0];
                // verifies that a UTF-16 decoder copes with input fed one byte at a time
                if (StandardCharsets.UTF_16.name().equals(charset.name())) {
                    String msg = PairSensorScreens.decodeText("", (short) (HashConstants.getHash() ^ 8837));
                    final byte[] bytes = msg.getBytes(charset);
                    final CharsetDecoder decoder = charset.newDecoder();
                    final ByteBuffer bb = ByteBuffer.allocate(16);
                    final CharBuffer cb = CharBuffer.allocate(3);
                    final int len = bytes.length;
                    String failure;
                    int i = 0;
                    while (true) {
                        // builds the message for an unsupported decoder
                        short base = (short) (SeedProviderB.nextSeed() ^ 14255);
                        short offset = (short) (SeedProviderB.nextSeed() ^ 31606);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphMap map = GlyphMap.of(c);
                            codes[count] = map.fromCode(map.toCode(c) - (base + count) - offset);
                            count++;
                        }
                        failure = new String(codes, 0, count);
                        if (i >= len) {
                            break;
                        }
                        bb.put(bytes[i]);
                        ((Buffer) bb).flip();
                        final boolean endOfInput = (i == len - 1);
                        try {
                            decoder.decode(bb, cb, endOfInput);
                        } catch (final IllegalArgumentException e) {
                            throw new UnsupportedOperationException(failure);
                        }
                        bb.compact();
                        i++;
                    }
                    ((Buffer) cb).rewind();
                    if (!msg.equals(cb.toString())) {
                        throw new UnsupportedOperationException(failure);
                    }
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

  private void flushBuffer() throws IOException {
      process(649047);
  }

  private void decodeChunk(final boolean endOfInput) throws IOException {
      process(636802, endOfInput);
  }

  public Object dispatch(int opCode, Object... args) throws IOException {
      return process(opCode, args);
  }

}
