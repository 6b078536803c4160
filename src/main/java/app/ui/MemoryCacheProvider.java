/*
 * Chooses the cache for an image result. Data that came from the memory cache, or that is not
 * memory-cacheable, gets NullCache. Everything else shares one MemoryCache, built on first use
 * from animationFactory.
 */
package app.ui;

public class MemoryCacheProvider<R> implements ImageRequestBuilder<R> {
    public final ViewAnimator animationFactory;
    public MemoryCache<R> memoryCache;

    public MemoryCacheProvider(ViewAnimator animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public ResultMatcher<R> selectCache(
            DataSource4 dataSource,
            boolean isMemoryCacheable) {
        if (dataSource == DataSource4.MEMORY_CACHE || !isMemoryCacheable) {
            return NullCache.instance();
        }
        // Built lazily on the first cacheable request, then reused by every later call on this
        // provider.
        if (memoryCache == null) {
            memoryCache = new MemoryCache<>(animationFactory);
        }
        return memoryCache;
    }
}
