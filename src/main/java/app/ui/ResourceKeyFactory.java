/*
 * Builds LoadData for UrlCacheKey models and, when a cache is present, swaps equal keys for one
 * stored instance before pairing the key with a SizedFetcher. The fetcher's size comes from the
 * INT_OPTION entry in the decode options; that key is made once in the static block. handles and
 * buildLoadData send fixed selectors into one switch reduced modulo a RandomSource-derived value,
 * and a selector that matches no case returns null.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceKeyFactory implements ResourceLoader {
    /**
     * Option key whose name StringDecoder produces; its value sets the fetcher size.
     */
    public static final CacheKey3<Integer> INT_OPTION;
    /**
     * When this is null, buildLoadData skips the key lookup and uses each model as passed.
     */
    @Nullable
    public final LruCache5<UrlCacheKey, UrlCacheKey> cache;

    static {
        // Default value registered together with the option key.
        Integer defaultValue = 2500;
        int seed = SeedSource.getSeed();
        int seed2 = SeedSource.getSeed();
        INT_OPTION = CacheKey3.of(StringDecoder.decode("",
                (short) (~11417 & seed | ~seed & 0x2c99), (short) (~2620 & seed2 | ~seed2 & 0xa3c)), defaultValue);
    }

    public ResourceKeyFactory() {
        this(null);
    }

    public ResourceKeyFactory(@Nullable LruCache5<UrlCacheKey, UrlCacheKey> cache) {
        this.cache = cache;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return (Boolean) invoke$arity3(390394, model);
    }

    private Object invoke$arity3(int n, Object... args) {
        int seed = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (seed) {
            case 10768: {
                UrlCacheKey model = (UrlCacheKey) args[0];
                // Accepts every model once the cast succeeds; any other type throws
                // ClassCastException.
                return true;
            }
            case 11004: {
                Object rawModel = args[0];
                // width and height are not used
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                DecodeOptions options = (DecodeOptions) args[3];
                UrlCacheKey model = (UrlCacheKey) rawModel;
                LruCache5<UrlCacheKey, UrlCacheKey> modelCache = this.cache;
                if (modelCache != null) {
                    // Width and height in the cache key are fixed at zero, so a lookup depends
                    // only on the model.
                    UrlCacheKey cached = modelCache.get(model, 0, 0);
                    if (cached == null) {
                        // The first time a model is seen, it is stored as its own value; later
                        // equal models are replaced by that stored instance.
                        this.cache.put(model, 0, 0, model);
                    } else {
                        model = cached;
                    }
                }
                // Unboxing throws if the options yield null for this key.
                int size = options.get(INT_OPTION).intValue();
                return new LoadData<>(model, new SizedFetcher(model, size));
            }
            default:
                return null;
        }
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        return (LoadData) invoke$arity3(1002930, model, width, height, options);
    }

    @Override
    public Object invoke$arity2(int seed, Object... a) {
        return invoke$arity3(seed, a);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
