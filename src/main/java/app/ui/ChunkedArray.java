/*
 * Records chunk boundaries as a running table of offsets and copies chunks between one complete
 * array and separate per-chunk arrays. Each constructor call extends an earlier instance's table
 * by one chunk, so offsets[i] is where chunk i starts and the last entry is the total length.
 * Every public method hands its arguments to route, which holds the logic and picks a branch by
 * the remainder of the method's code. Its branches extract or insert one bounds-checked chunk,
 * split two complete arrays into an EmitterHandle, or rebuild a complete array from an
 * EmitterHandle or a MultiArray2.
 */
package app.ui;

import java.io.Serializable;

/**
 * Keeps the offsets of consecutive chunks inside one complete array and copies chunks
 * between the complete array and the separate chunk arrays.
 *
 * @param <T> Type of the array elements.
 */
public class ChunkedArray<T extends Entry2<T>> implements Serializable {

    public static final long SERIAL_VERSION = 20151114L;
    /**
     * Chunk i covers indexes offsets[i] up to, but not including, offsets[i + 1], so the table has
     * one more entry than there are chunks, and offsets[0] is 0.
     */
    public final int[] offsets;

    /**
     * Appends one chunk of the given length after the chunks of the previous array.
     */
    public ChunkedArray(ChunkedArray<T> prevArray, int extraLength) {
        // The new table has one slot more than the previous one, or two slots when there is none.
        // For example, a previous table [0, 5] gives a length of 3.
        offsets = new int[((prevArray == null) ? 0 : prevArray.offsets.length - 1) + 1 + 1];
        if (prevArray == null) offsets[0] = 0;
        else
            System.arraycopy(prevArray.offsets, 0, offsets, 0,
                (prevArray.offsets.length - 1) + 1);
        // The new chunk starts where the previous total ended. Extending [0, 5] by 3 yields [0, 5,
        // 8], so chunk 1 spans indexes 5 to 7 and the total length is 8.
        offsets[offsets.length - 1] = offsets[offsets.length - 2] + extraLength;
    }

    private void checkIndex(int index) {
        route(575570, index);
    }

    private Object route(int code, Object... args) {
        Object result = null;
        // The remainder of the code, divided by a value computed from RandomSource.nextInt3(),
        // picks the branch. An unmatched remainder returns null and changes no state.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Copies one chunk out of the complete array into a new array sized to that chunk.
            case 1: {
                int index = (Integer) args[0];
                T[] complete = (T[]) args[1];
                checkIndex(index);
                int start = offsets[index];
                int end = offsets[index + 1];
                // The complete array must reach at least the chunk's end offset; a longer array is
                // accepted.
                if (complete.length < end)
                    throw new DimensionMismatchException(complete.length, end);
                int length = end - start;
                // The element type is read from complete[0], so a null first element throws
                // NullPointerException here.
                T[] chunk = (T[]) ArrayAllocator.allocate(complete[0].getType(), length);
                System.arraycopy(complete, start, chunk, 0, length);
                result = chunk;
                break;
            }
            // The last offset is the total length of all chunks.
            case 2:
                result = offsets[offsets.length - 1];
                break;
            // The reverse of extraction: writes data back into its chunk's slot inside complete.
            case 3: {
                int index = (Integer) args[0];
                T[] data = (T[]) args[1];
                T[] complete = (T[]) args[2];
                checkIndex(index);
                int startIndex = this.offsets[index];
                int endIndex = this.offsets[index + 1];
                if (complete.length < endIndex)
                    throw new DimensionMismatchException(complete.length, endIndex);
                // Unlike complete, data must match the chunk length exactly. For example, a chunk
                // spanning offsets 5 to 8 needs exactly 3 elements.
                if (data.length != endIndex - startIndex)
                    throw new DimensionMismatchException(data.length, endIndex - startIndex);
                System.arraycopy(data, 0, complete, startIndex, endIndex - startIndex);
                break;
            }
            // Builds a complete array from the handle. Chunk 0 comes from copyPairedChunks and
            // each later chunk i from getPairedData(i), and insertChunk length-checks each write.
            case 4: {
                EmitterHandle<T> aEmitter = (EmitterHandle<T>) args[0];
                T[] newBeatArray = (T[]) ArrayAllocator.allocate(aEmitter.reference.getType(), getLength());
                this.insertChunk(0, aEmitter.copyPairedChunks(), newBeatArray);
                for (int i = 1; i < offsets.length - 1; i++)
                    this.insertChunk(i, aEmitter.getPairedData(i), newBeatArray);
                return newBeatArray;
            }
            // The same rebuild for a MultiArray2, taking chunk 0 from copyChunks and each later
            // chunk i from getData(i).
            case 5: {
                MultiArray2<T> aMultiArray = (MultiArray2<T>) args[0];
                T[] newBeatArray = (T[]) ArrayAllocator.allocate(aMultiArray.reference.getType(), getLength());
                T[] theirBeatArray = aMultiArray.copyChunks();
                this.insertChunk(0, theirBeatArray, newBeatArray);
                for (int i = 1; i < offsets.length - 1; i++)
                    this.insertChunk(i, aMultiArray.getData(i), newBeatArray);
                return newBeatArray;
            }
            // Splits two arrays, each exactly the total length, into per-chunk pieces held by an
            // EmitterHandle.
            case 6: {
                T reference = (T) args[0];
                T[] first = (T[]) args[1];
                T[] second = (T[]) args[2];
                if (first.length != getLength())
                    throw new DimensionMismatchException(first.length, getLength());
                if (second.length != getLength())
                    throw new DimensionMismatchException(second.length, getLength());
                int chunkCount = offsets.length - 1;
                T[] firstHead = extractChunk(0, first);
                T[] secondHead = extractChunk(0, second);
                // chunkCount is at least 1, because the constructor always creates two or more
                // offsets. With a single chunk, only the head chunks are passed on.
                if (chunkCount < 2) {
                    result = new EmitterHandle<>(reference, firstHead, secondHead);
                    break;
                }
                EntryType type = reference.getType();
                // One row for each chunk after the head, so row i - 1 holds chunk i.
                T[][] firstRest = (T[][]) TableAllocator.allocate(type, chunkCount - 1, -1);
                T[][] secondRest = (T[][]) TableAllocator.allocate(reference.getType(), chunkCount - 1, -1);
                for (int i = 1; i < offsets.length - 1; i++) {
                    firstRest[i - 1] = extractChunk(i, first);
                    secondRest[i - 1] = extractChunk(i, second);
                }
                result = new EmitterHandle<>(reference, firstHead, secondHead, firstRest, secondRest);
                break;
            }
            // Bounds check run before each chunk copy; an index that passes leaves result null.
            case 8: {
                int index = (Integer) args[0];
                // valid chunk indexes run from 0 to the number of chunks - 1
                if (index >= 0 && index <= offsets.length - 2) {
                    break;
                }
                // Reports the offending index together with the lowest and highest allowed chunk
                // index.
                throw new WrappedArgumentException(ErrorCode2.ARGUMENT_OUTSIDE_DOMAIN,
                    new Object[]{index, 0, offsets.length - 2});
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Splits both complete arrays into their chunks.
     */
    public EmitterHandle<T> split(T reference, T[] first, T[] second) {
        return (EmitterHandle<T>) route(342894, reference, first, second);
    }

    public T[] extractChunk(int index, T[] complete) {
        return (T[]) route(795991, index, complete);
    }

    public T[] toArray(MultiArray2<T> aMultiArray) {
        return (T[]) route(330647, aMultiArray);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    public void insertChunk(int index, T[] data, T[] complete) {
        route(1187865, index, data, complete);
    }

    public int getLength() {
        return (Integer) route(453104);
    }

    public T[] toArray(EmitterHandle<T> aEmitter) {
        return (T[]) route(1126636, aEmitter);
    }
}
