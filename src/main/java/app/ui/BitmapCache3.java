package app.ui;

import android.graphics.Bitmap;

/**
 * Keeps bitmaps in a map keyed by their size and config.
 */
public class BitmapCache3 implements BitmapCache2
                {
    public final RefCountedMap<ConfigKey, Bitmap> lruMap = new RefCountedMap<>();
    public final KeyPool keyPool = new KeyPool();

    private Object route(int i, Object... os) {
        Object o = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9584:
                {
                    int seed = StringSeed.value();
                    o = HealthSystemsScreenKt.decodeString("",
                            (short) ((seed | 0xf4b) & (~seed | ~3915))) + lruMap;
                    break;
                }
            case 11198:
                {
                    Bitmap bitmap = (Bitmap) os[0];
                    ConfigKey key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    lruMap.put(key, bitmap);
                    break;
                }
            case 11208:
                {
                    Bitmap bitmap = (Bitmap) os[0];
                    o = BitmapDescriptions.describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    break;
                }
            case 11608:
                o = (Bitmap) lruMap.removeLast();
                break;
            case 11829:
                o = BitmapSizes.byteCount((Bitmap) os[0]);
                break;
            case 12059:
                o = BitmapDescriptions.describeBitmap((Integer) os[0], (Integer) os[1], (Bitmap.Config) os[2]);
                break;
            case 12239:
                {
                    int width = (Integer) os[0];
                    int height = (Integer) os[1];
                    Bitmap.Config config = (Bitmap.Config) os[2];
                    ConfigKey key = keyPool.get(width, height, config);
                    o = (Bitmap) lruMap.get(key);
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    /**
     * Returns a cached bitmap with the given size and config.
     *
     * @param width  the bitmap width
     * @param height the bitmap height
     * @param config the bitmap config
     * @return the cached bitmap, as held by the map for that key
     */
    @Override
    public Bitmap createBitmap(final int width, final int height, final Bitmap.Config config) {
        return (Bitmap) route(624539, width, height, config);
    }

    /**
     * Register the given bitmap with the cache.
     *
     * @param bitmap the {@link Bitmap} to return to the cache.
     */
    @Override
    public void put(final Bitmap bitmap) {
        route(415316, bitmap);
    }

    @Override
    public String toString() {
        return (String) route(1087232);
    }

    @Override
    public String describe(final Bitmap bitmap) {
        return (String) route(807198, bitmap);
    }

    @Override
    public String keyFor(final int width, final int height, final Bitmap.Config config) {
        return (String) route(207995, width, height, config);
    }

    @Override
    public Bitmap evictOldest() {
        return (Bitmap) route(232036);
    }

    @Override
    public int sizeOf(final Bitmap value) {
        return (Integer) route(771081, value);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
