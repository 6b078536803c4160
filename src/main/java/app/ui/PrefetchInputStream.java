/*
 * Wraps an input stream with a fixed-capacity ring buffer that is topped up from the wrapped
 * stream in chunks. Reads first call canRead, which refills only when fewer bytes are buffered
 * than requested and then reports whether any byte is buffered. Bytes are then taken from the
 * buffer one at a time. The finished flag is set at end of stream or on close, and once set it
 * stops further refills.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class PrefetchInputStream extends FilterInputStream {
    public final RingBuffer2 buffer;
    public final int capacity;
    /**
     * Once true, fill returns without reading, so only bytes already buffered can still be read.
     */
    public boolean finished;

    public PrefetchInputStream(InputStream in) {
        // The default capacity is 8192 bytes.
        this(in, 8192);
    }

    public PrefetchInputStream(InputStream in, int capacity) {
        super(in);
        // Builds the null-check message from its encoded form.
        short key = (short) (MersenneTwister.nextInt() ^ 0x5e15);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            codes[index] = codec.fromCode(value - (key + key + key + index));
            index++;
        }
        // A null stream is rejected before any buffer is allocated.
        Objects.requireNonNull(in, new String(codes, 0, index));
        // A zero or negative capacity fails with an IllegalArgumentException whose message ends
        // with the rejected value, such as 0 or -1.
        if (capacity <= 0) {
            StringBuilder builder = new StringBuilder();
            short key1 = (short) (SeedHolder.seedKey() ^ 0x58ad);
            short key2 = (short) (SeedHolder.seedKey() ^ 0x42b6);
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                codes1[index1] = codec.fromCode(value - ((index1 * key2) ^ key1));
                index1++;
            }
            throw new IllegalArgumentException(builder.append(new String(codes1, 0, index1))
                    .append(capacity)
                    .toString());
        }
        this.buffer = new RingBuffer2(capacity);
        this.capacity = capacity;
        this.finished = false;
    }

    // Dispatches on the opcode reduced by the runtime key.
    private Object process( int opcod, Object... args) throws IOException {
        // The remainder of the opcode divided by a value mixed from RandomSource selects the case;
        // with no match the handler returns null.
        switch (opcod % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 1136:
                // Closing shuts the wrapped stream, marks the stream finished and resets the ring
                // buffer's indices and count, which drops unread bytes. Later reads then find
                // nothing to refill and return -1.
                super.close();
                finished = true;
                buffer.readIndex = 0;
                buffer.writeIndex = 0;
                buffer.available = 0;
                break;
            case 2:
                int count = (int) args[0];
                // A refill happens only when the request cannot be met from the buffer. The result
                // is true whenever at least one byte is buffered, even if that is fewer than
                // count. Example: with 100 bytes buffered, count 500 triggers a fill but count 50
                // does not.
                if (buffer.available < count){
                    fill();
                }
                return buffer.available > 0;
            case 1:
                if (finished) break;
                RingBuffer2 buf = this.buffer;
                // The fill aims to top the buffer up to full. With capacity 8192 and 100 bytes
                // buffered, it asks the stream for up to 8092 bytes over one or more reads.
                int spaceNeeded = buf.data.length - buf.available;
                byte[] temp = ByteArrays.allocate(spaceNeeded);
                while (spaceNeeded > 0) {
                    // Each read asks only for the space still missing, so the total copied cannot
                    // exceed the free space. A -1 marks end of stream and ends this fill and any
                    // later ones.
                    int bytesRead = in.read(temp, 0, spaceNeeded);
                    if (bytesRead == -1) {
                        finished = true;
                        break;
                    }
                    if (bytesRead > 0) {
                        RingBuffer2 target = this.buffer;
                        short key = (short) (KeyProvider.nextInt() ^ 0x29ad);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode((index ^ key) + codec.toCode(ch));
                            index++;
                        }
                        Objects.requireNonNull(temp, new String(codes, 0, index));
                        if (0 < 0 || 0 >= temp.length) {
                            String message = MessageDecoder.decode("",
                                    (short) (SeededRandom2.nextSecureInt() ^ 0x4c5c)) + "";
                            throw new IllegalArgumentException(message);
                        }
                        if (bytesRead < 0) {
                            String message = TextDecoder.decode("",
                                    (short) (SeededRandom2.nextSecureInt() ^ 0x4d9e)) + bytesRead;
                            throw new IllegalArgumentException(message);
                        }
                        // This check throws rather than overwrite unread bytes if the chunk would
                        // push the count past capacity.
                        if (target.available + bytesRead > target.data.length) {
                            String message = LabelDecoder.decode("",
                                    (short) (SeededRandom2.nextSecureInt() ^ 0x7500));
                            throw new IllegalStateException(message);
                        }
                        for (int i = 0; i < bytesRead; i++) {
                            byte[] data = target.data;
                            int position = target.writeIndex;
                            data[position] = temp[i];
                            // writeIndex wraps to 0 at the end of the array. With capacity 8 and
                            // writeIndex 7, the byte lands at 7 and writeIndex becomes 0.
                            if ((target.writeIndex = position + 1) == data.length) {
                                target.writeIndex = 0;
                            }
                        }
                        // The count rises by the amount copied and spaceNeeded falls by the same
                        // amount, so the loop ends once the buffer is full or the stream ends.
                        target.available = target.available + bytesRead;
                        spaceNeeded -= bytesRead;
                    }
                }
                break;


            case 7897:
                byte[] b = (byte[])args[0];
                int off = (int)args[1];
                int len = (int)args[2];
                Objects.requireNonNull(b, KeyedDecoder.decode("",
                        (short) (RandomSource.nextInt() ^ 0xb9b),
                        (short) (RandomSource.nextInt() ^ 0x1cfa)));
                // A negative offset or length throws IllegalArgumentException before anything is
                // read.
                if (off < 0) {
                    short key = (short) (SeededRandom2.nextSecureInt() ^ 0x1129);
                    short key2 = (short) (SeededRandom2.nextSecureInt() ^ 0x2b85);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toCode(ch);
                        codes[index] = codec.fromCode(key + index + value + key2);
                        index++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }
                else if (len < 0) {
                    short key = (short) ~(SeedRandom.nextInt() ^ 0x27e6);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toCode(ch);
                        codes[index] = codec.fromCode(key + key + index + value);
                        index++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }
                else if (!canRead(len)) {
                    return -1;
                } else {
                    int toRead = Math.min(len, buffer.available);
                    for (int i = 0; i < toRead; i++) {
                        b[off + i] = buffer.readByte();
                    }
                    return toRead;
                }


            case 7892:
                if (!canRead(1)) {
                    return -1;
                }
                // Masking with 0xFF turns the signed byte into 0–255, which leaves -1 for end of
                // stream; byte -1 becomes 255.
                return buffer.readByte() & 0xFF;
        }
        return null;
    }

    /**
     * close, read, fill, canRead and dispatch are thin wrappers that pass fixed or caller-given
     * opcodes to process.
     */
    @Override
    public void close() throws IOException {
        process(1127768);
    }

    @Override
    public int read() throws IOException {
        return (int)process(791636);
    }

    @Override
    public int read( byte[] b, int off, int len) throws IOException {
        return (int)process(1146775, b, off, len);
    }

    public void fill() throws IOException {
        process(1);
    }

    public Object dispatch(int opcod, Object... args) throws IOException {
        return process(opcod , args);
    }

    public boolean canRead(int count) throws IOException {
        return (boolean)process(208184, count);
    }
}
