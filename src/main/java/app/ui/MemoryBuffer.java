/*
 * Byte buffer built on ByteArrayOutputBase that runs every operation through handle. Each branch
 * of handle locks the instance and calls the matching internal method of the base class, so
 * writes, reads, resets and copies never interleave. The no-argument constructor starts with a
 * capacity of 1024, and a negative capacity is rejected. The static copyToStream reads an
 * InputStream into a temporary buffer and returns its contents as a new InputStream.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

public class MemoryBuffer extends ByteArrayOutputBase {
    public MemoryBuffer() {
        // The default initial capacity of 1024 bytes goes to allocate.
        this(1024);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 20:
                InputStream inputStream = (InputStream) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // try-with-resources closes the temporary buffer after toInputStream has already
                // built the returned stream.
                try (MemoryBuffer memoryBuffer = new MemoryBuffer(intValue)) {
                    memoryBuffer.readFrom(inputStream);
                    return memoryBuffer.toInputStream();
                }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        Object obj = null;
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 2:
                synchronized (this) {
                    resetInternal();
                }
                return null;
            case 4:
                synchronized (this) {
                    // count is read under the lock, so size matches the state after any write
                    // running at the same time.
                    return Integer.valueOf(this.count);
                }
            case 5:
                synchronized (this) {
                    obj = toByteArrayInternal();
                }
                return obj;
            case 7:
                synchronized (this) {
                    obj = toInputStreamInternal(new ByteArrayStreamOpener());
                }
                return obj;
            case 11:
                InputStream inputStream = (InputStream) objArr[0];
                synchronized (this) {
                    obj = Integer.valueOf(readFromInternal(inputStream));
                }
                return obj;
            case 15:
                OutputStream outputStream = (OutputStream) objArr[0];
                synchronized (this) {
                    writeToInternal(outputStream);
                }
                return null;
            case 9966:
                int intValue2 = ((Integer) objArr[0]).intValue();
                synchronized (this) {
                    writeInternal(intValue2);
                }
                return null;
            case 9974:
                byte[] bArr = (byte[]) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                int intValue4 = ((Integer) objArr[2]).intValue();
                // The arguments are checked before the lock is taken: the offset must lie within
                // the array and the length must not be negative.
                if (intValue3 < 0 || intValue3 > bArr.length || intValue4 < 0) {
                    throw new IndexOutOfBoundsException();
                }
                // i2 < 0 catches int overflow: offset 10 with length Integer.MAX_VALUE wraps
                // negative and is rejected. With an array of 8, offset 6 and length 3 give 9,
                // which also throws.
                int i2 = intValue3 + intValue4;
                if (i2 > bArr.length || i2 < 0) {
                    throw new IndexOutOfBoundsException();
                } else if (intValue4 == 0) {
                    return null;
                } else {
                    synchronized (this) {
                        writeInternal(bArr, intValue3, intValue4);
                    }
                    return null;
                }
            default:
                // Any unhandled selector passes its reduced value to ByteArrayOutputBase.dispatch.
                return super.dispatch(i1, objArr);
        }
    }

    public MemoryBuffer(int i) {
        // Zero is accepted; only a negative capacity throws.
        if (i >= 0) {
            synchronized (this) {
                allocate(i);
            }
            return;
        }
        // The exception message is decoded text followed by the rejected capacity.
        throw new IllegalArgumentException(ActivityDetailHandler.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0x319d), (short) (PcgRandom.getSeedInt() ^ 0x5937)) + i);
    }

    @Override
    public int size() {
        return ((Integer) handle(244924, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public int readFrom(InputStream inputStream) {
        return ((Integer) handle(991937, inputStream)).intValue();
    }

    @Override
    public void write(int i) {
        handle(536544, Integer.valueOf(i));
    }

    @Override
    public byte[] toByteArray() {
        return (byte[]) handle(379631, new Object[0]);
    }

    @Override
    public void writeTo(OutputStream outputStream) {
        handle(220443, outputStream);
    }

    @Override
    public InputStream toInputStream() {
        return (InputStream) handle(36745, new Object[0]);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        handle(524306, bArr, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void reset() {
        handle(526580, new Object[0]);
    }

    public static InputStream copyToStream(InputStream inputStream, int i) {
        // Boxes the initial capacity for dispatchStatic, whose matching branch fills the temporary
        // buffer.
        return (InputStream) dispatchStatic(440876, inputStream, Integer.valueOf(i));
    }
}
