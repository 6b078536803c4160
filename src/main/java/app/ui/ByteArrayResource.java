/*
 * Wraps a byte array as a Resource: get, getSize and recycle each pass a fixed key to one private
 * switch, which returns the array itself or its length, or does nothing.
 */
package app.ui;

import androidx.annotation.NonNull;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Stores whatever ComposeLayoutKt.wrapValue returns for the argument, cast back to byte[].
        this.data = (byte[]) ComposeLayoutKt.wrapValue(data);
    }

    @Override
    @NonNull
    public Object get() {
        return this.dispatchInternal(51227);
    }

    @Override
    public int getSize() {
        return (Integer) this.dispatchInternal(1192541);
    }

    @Override
    public void recycle() {
        this.dispatchInternal(926548);
    }

    /**
     * The key is reduced modulo a value built from a constant and RandomSource.nextInt3(), and the
     * remainder picks the case; any other remainder returns null.
     */
    private Object dispatchInternal(int key, Object... args) {
        Object result = null;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                result = this.data;
                break;
            case 4679:
                result = this.data.length;
                break;
            case 8098:
                // Nothing to release.
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.dispatchInternal(key, args);
    }
}
