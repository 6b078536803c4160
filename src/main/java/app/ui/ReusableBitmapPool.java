/*
 * Adapts a bitmap pool and an optional array store into one pool interface. Bitmap requests and
 * returns go straight to mBitmapPool, while byte and int array requests use mKeyValueStore2 when
 * one was given. Without a store, each array get allocates a fresh array and each array put
 * discards its argument. Every public method routes through one private switch keyed by a code
 * remainder.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReusableBitmapPool implements BitmapPool2 {
    public final BitmapPool mBitmapPool;
    /**
     * Null when built with the one-argument constructor; every array path checks it before use.
     */
    @Nullable
    public final KeyValueStore2 mKeyValueStore2;

    public ReusableBitmapPool(BitmapPool bitmapPool) {
        this(bitmapPool, (KeyValueStore2) null);
    }

    public ReusableBitmapPool(BitmapPool bitmapPool, @Nullable KeyValueStore2 keyValueStore2) {
        this.mBitmapPool = bitmapPool;
        this.mKeyValueStore2 = keyValueStore2;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 10851: {
                // Width, height and config are unboxed from args in that order, matching
                // getDirtyBitmap's parameters.
                return this.mBitmapPool.getDirtyBitmap(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), (Bitmap.Config) args[2]);
            }
            case 10913: {
                int size = ((Integer) args[0]).intValue();
                // With a store, getByteArray(16) asks it with size 16 and byte[].class; without
                // one it returns a new zero-filled byte[16].
                return this.mKeyValueStore2 == null ? new byte[size] : (byte[]) this.mKeyValueStore2.get(size, byte[].class);
            }
            case 10983: {
                byte[] array = (byte[]) args[0];
                if (this.mKeyValueStore2 == null) {
                    return null;
                }
                // The array goes back to the store; without a store it is simply dropped.
                this.mKeyValueStore2.put(array);
                return null;
            }
            case 11160: {
                int size = ((Integer) args[0]).intValue();
                // Same rule as the byte path: a store lookup by size and int[].class, or else a
                // new zero-filled int array.
                return this.mKeyValueStore2 == null ? new int[size] : (int[]) this.mKeyValueStore2.get(size, int[].class);
            }
            case 12068:
                int[] array = (int[]) args[0];
                if (this.mKeyValueStore2 == null) {
                    return null;
                }
                this.mKeyValueStore2.put(array);
                return null;
            case 12161:
                Bitmap bitmap = (Bitmap) args[0];
                // Bitmaps always go back to mBitmapPool, whether or not an array store exists.
                this.mBitmapPool.putBitmap(bitmap);
                return null;
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public Bitmap getDirtyBitmap(int widthPixels, int heightPixels, @NonNull Bitmap.Config config) {
        return (Bitmap) handle(414969, Integer.valueOf(widthPixels), Integer.valueOf(heightPixels), config);
    }

    @Override
    @NonNull
    public byte[] getByteArray(int size) {
        return (byte[]) handle(537491, Integer.valueOf(size));
    }

    @Override
    public void putByteArray(@NonNull byte[] array) {
        handle(953925, array);
    }

    @Override
    @NonNull
    public int[] getIntArray(int size) {
        return (int[]) handle(868380, Integer.valueOf(size));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void putIntArray(@NonNull int[] array) {
        handle(955010, array);
    }

    @Override
    public void putBitmap(@NonNull Bitmap bitmap) {
        handle(159113, bitmap);
    }
}
