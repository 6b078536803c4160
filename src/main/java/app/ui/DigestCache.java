/*
 * Computes hex digests for cache keys and memoizes them in an LruCache2 built with 1000.
 * MessageDigester instances are borrowed from a pool of 10 that DigestFactory fills. getDigest
 * goes through dispatchInternal: a cache hit returns the stored string, while a miss feeds the key
 * into a pooled digester and hex-encodes the result.
 */
package app.ui;

import androidx.core.util.Pools;

public class DigestCache {
    public final LruCache2<CacheKey2, String> cache = new LruCache2<>(1000L);
    public final Pools.Pool<MessageDigester> digestPool = PoolFactory.create(10, new DigestFactory(this));

    private Object dispatchInternal(int _instruction, Object... _args) {
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 1) {
            return null;
        }
        CacheKey2 cacheKey = (CacheKey2) _args[0];
        String value;
        // The lookup and the store each lock the cache on their own, so hashing runs outside any
        // lock. Two threads missing on the same key may both compute it.
        synchronized (this.cache) {
            value = this.cache.get(cacheKey);
        }
        if (value == null) {
            MessageDigester digester = (MessageDigester) CryptoFactory.wrap(this.digestPool.acquire());
            try {
                cacheKey.updateDigest(digester.digest);
                value = CollectionUtils2.toHex(digester.digest.digest());
            } finally {
                this.digestPool.release(digester);
            }
        }
        // This put runs on hits as well as misses.
        synchronized (this.cache) {
            this.cache.put(cacheKey, value);
        }
        return value;
    }

    public String getDigest(CacheKey2 key) {
        return (String) dispatchInternal(710269, key);
    }

    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}
