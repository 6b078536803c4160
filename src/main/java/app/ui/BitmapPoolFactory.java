package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

/**
 *  A factory class for {@link BitmapKey} instances.
 */
@VisibleForTesting
public class BitmapPoolFactory extends ObjectPool2 {

    /**
     * Retrieves a {@link BitmapKey} from the factory for the specified size and
     * configuration.
     *
     * @param size The desired size of the bitmap.
     * @param config The desired configuration of the bitmap.
     *
     * @return A {@link BitmapKey} that can be used to access a suitable bitmap.
     */
    public BitmapKey get(int size, Bitmap.Config config) {

        BitmapKey result = (BitmapKey) dispatchPrivate(1138882, size, config);

        return result;
    }

    private Object dispatchPrivate(int code, Object... vargs) {
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 1:
                    {
                        BitmapKey created = new BitmapKey(this);
                        return created;
                    }
            case 4:
                    {
                        /**
                         * Creates a {@link BitmapKey} instance using the specified size and
                         * configuration.
                         *
                         * @param size The desired size in bytes of the bitmap.
                         * @param config The desired configuration of the bitmap.
                         *
                         * @return A {@link BitmapKey} set with the given size and config.
                         */
                        int size = (int) vargs[0];
                        Bitmap.Config config = (Bitmap.Config) vargs[1];
                        BitmapKey key = (BitmapKey) acquire();
                        key.init(size, config);
                        return key;
                    }
            default:
                return super.dispatch(selector, vargs);
        }
    }


    @Override
    public Dispatchable createDispatchable() {

        Dispatchable bitmapKey = (Dispatchable) dispatchPrivate(1102141);

        return bitmapKey;
    }


    @Override
    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }

}
