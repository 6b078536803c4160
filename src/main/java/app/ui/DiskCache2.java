package app.ui;

import java.io.File;

/**
 * Cache that stores nothing; every operation has no effect.
 */
public class DiskCache2 implements Cache2 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1098:
                break;
            case 11216:
                {
                    CacheKey2 key = (CacheKey2) os[0];
                    break;
                }
            case 11291:
                {
                    CacheKey2 key = (CacheKey2) os[0];
                    FileAcceptor acceptor = (FileAcceptor) os[1];
                    break;
                }
            case 12207:
                {
                    CacheKey2 key = (CacheKey2) os[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Removes all cache entries.
     */
    @Override
    public void clear() {
        dispatch(331740);
    }

    /**
     * Evicts one cache entry.
     *
     * @param key cache key
     */
    @Override
    public void evict(CacheKey2 key) {
        dispatch(378596, key);
    }

    /**
     * Writes a cache entry.
     *
     * @param key     cache key
     * @param visitor file visitor
     */
    @Override
    public void write(CacheKey2 key, FileAcceptor visitor) {
        dispatch(893003, key, visitor);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    /**
     * Returns the stored file for a key.
     *
     * @param key cache key
     * @return always {@code null}
     */
    @Override
    public File getFile(CacheKey2 key) {
        return (File) dispatch(306111, key);
    }
}
