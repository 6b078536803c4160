/*
 * Immutable holder that bundles a descriptor with two byte buffers and three long values, all set
 * once by the constructor; it has no behavior of its own.
 */
package app.ui;

import java.nio.ByteBuffer;

/**
 * Holds a descriptor, two buffers and three position values.
 */
public class BufferSlice {

    public final ByteBuffer primary;
    public final ByteBuffer secondary;
    public final long length;
    public final BufferDescriptor descriptor;
    public final long offsetA;
    public final long offsetB;

    /**
     * Arguments arrive in a different order from the field declarations: the two offsets come
     * before length, and secondary comes last.
     */
    public BufferSlice(BufferDescriptor descriptor, ByteBuffer primary, long offsetA, long offsetB, long length, ByteBuffer secondary) {
        this.descriptor = descriptor;
        this.primary = primary;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.length = length;
        this.secondary = secondary;
    }
}
