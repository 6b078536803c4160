/*
 * Pairs a byte array with an offset and a length that mark a region of it; the constructor stores
 * the array without copying it or checking the bounds.
 */
package app.ui;

import androidx.annotation.NonNull;

public final class ByteSlice2 {

    public final byte[] bytes;
    public final int length;
    public final int offset;

    public ByteSlice2(@NonNull byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }
}
