package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader3 implements ByteStream {

    public final InputStream stream;

    public StreamReader3(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Reads a given number of bytes from the input stream into the given buffer if available.
     *
     * @param buffer      The buffer to fill from stream bytes.
     * @param bytesNeeded The number of bytes to consume.
     * @return The number of bytes read from the stream.
     */
    @Override
    public int read(byte[] buffer, int bytesNeeded) {
        int bytesRead = 0;
        int read = 0;
        while (bytesRead < bytesNeeded) {
            // Different input stream implementations may behave differently regarding immediate or blocking reads.
            // To be safe, read until we have gotten all bytesNeeded.
            try {
                read = stream.read(buffer, bytesRead, bytesNeeded - bytesRead);
                if (read == -1) {
                    // Not able to read all bytes, stop reading
                    break;
                }
                bytesRead += read;
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        // If we got nothing from the stream and we got -1 from read, that means data is not available,
        // otherwise we got some data and that's enough to treat it as a success.
        if (bytesRead == 0 && read == -1) {
            // No data found in stream.
            throw new ResourceException();
        }

        return bytesRead;
    }

    @Override
    public int readShort() {
        int bytes = readByte() << 8 | readByte();
        return bytes;
    }

    @Override
    public long skip(long num) {
        if (num < 0) {
            return 0;
        }
        long remaining = num;
        while (remaining > 0) {
            // Sometimes skipping returns zero without actually having skipped all outstanding bytes. In this case, try
            // reading a byte. If all else fails, return the skipped bytes instead of the requested amount.
            long skipped = 0;
            try {
                skipped = stream.skip(remaining);
                if (skipped <= 0) {
                    if (stream.read() == -1) {
                        break;
                    }
                    skipped = 1;
                }
            } catch (IOException e) {
                throw rethrow(e);
            }
            remaining -= skipped;
        }
        return num - remaining;
    }

    @Override
    public short readByte() {
        int b = 0;
        try {
            b = stream.read();
            if (b == -1) {
                throw new ResourceException();
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
        return (short) b;
    }

    @Override
    public Object dispatch(int n, Object... args) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9277:
                return skip((Long) args[0]);
            case 11294:
                return readShort();
            case 11325:
                return readByte();
            case 11602:
                return read((byte[]) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
