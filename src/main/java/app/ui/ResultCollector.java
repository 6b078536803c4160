/*
 * Collects the leading values of a series and their left and right chunk offsets. Once the window
 * is full, it derives an average step, fills the builder's row, matrix and pending entry, and
 * throws SignalException to stop the replay. Values passed to collect do not affect the result.
 * All of the work happens in replayTo.
 */
package app.ui;

/**
 * A ReplayHandler that gathers the first entries of a series and, once enough
 * of them are collected, initializes the builder and stops by throwing
 * {@link SignalException}.
 */
public class ResultCollector implements ReplayHandler {
    public final MatrixBuilder builder;
    public final ChunkedArray chunks;
    /**
     * Slot 0 holds the entry before the first current entry, and each later slot holds one current
     * entry.
     */
    public final Vector[] window;
    /**
     * Index of the last filled slot. It is never reset, so an instance serves one replay.
     */
    public int index;
    public final Vector[][] leftOffsets;
    public final Vector[][] rightOffsets;
    public MultiArray current;

    /**
     * Initialize the helper.
     * @param builder the builder to initialize
     * @param chunks source of the per-entry offsets
     * @param size how many entries to collect
     */
    public ResultCollector(MatrixBuilder builder, ChunkedArray chunks, int size) {
        this.builder = builder;
        this.chunks = chunks;
        this.index = 0;
        this.window = (Vector[]) ArrayAllocator.newArray(builder.size, size);
        this.leftOffsets = (Vector[][]) SettingsScreens.newFilledArray(builder.size, size, -1);
        this.rightOffsets = (Vector[][]) SettingsScreens.newFilledArray(builder.size, size, -1);
    }

    // Selects the operation by id.
    private Object invokeDispatch(int _fnId, Object... _args) {
        switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 10706: {
            SeriesAccessor series = (SeriesAccessor) _args[0];
            boolean lastSample = ((Boolean) _args[1]).booleanValue();
            // On the first call only, the entry before the current one is captured into slot 0. It
            // is also kept as current so it can later become builder.pending.
            if (index == 0) {
                current = series.previousEntry();
                window[index] = current.value;
                leftOffsets[index] = chunks.leftOffset(current);
                rightOffsets[index] = chunks.rightOffset(current);
            }
            // After this increment, call n fills slot n. For a window of length 4, the calls fill
            // slots 1, 2 and 3, and the third call completes the window.
            index++;

            MultiArray value = series.currentEntry();
            window[index] = value.value;
            leftOffsets[index] = chunks.leftOffset(value);
            rightOffsets[index] = chunks.rightOffset(value);

            // The result is the average step between the first and last values. For example, with
            // values 2, 5, 8 and 11 in a window of length 4, (11 - 2) / 3 = 3.
            if (index == this.window.length - 1) {
                builder.lastEntry = (Vector) ((Vector) window[window.length - 1].minus(window[0]))
                        .divide(window.length - 1);
                // Each row element is the first entry's right offset at that position, scaled by
                // the average step. The row therefore has as many elements as rightOffsets[0].
                builder.row = (Vector[]) ArrayAllocator.newArray(builder.size, rightOffsets[0].length);
                int _k = 0;
                while (_k < builder.row.length) {
                    builder.row[_k] = (Vector) rightOffsets[0][_k].times(builder.lastEntry);
                    _k++;
                }
                MatrixBuilder toBuild = builder;
                toBuild.matrix = toBuild.build(toBuild.lastEntry, window, leftOffsets, rightOffsets);
                builder.pending = current;
                // The exception carries the end of collection to whoever started the replay.
                // Without it, later calls would write past the end of the window.
                throw new SignalException();
            }
            return null;
}
case 11631: {
            MultiArray entry = (MultiArray) _args[0];
            Vector value = (Vector) _args[1];
            return null;
}
default:
            return null;
        }
    }

    @Override
    public void collect(MultiArray entry, Vector value) {
        invokeDispatch(219813, entry, value);
    }

    @Override
    public Object dispatch(int _fnId, Object... _args) {
        return invokeDispatch(_fnId, _args);
    }

    @Override
    public void replayTo(SeriesAccessor _series, boolean _lastSample) {
        invokeDispatch(941402, _series, _lastSample);
    }
}
