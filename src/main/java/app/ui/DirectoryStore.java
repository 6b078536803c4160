/*
 * Builds a size-limited cache in a directory supplied by a CacheFileProvider. The two string
 * constructors only choose between a named and a plain cache-directory provider, and getCache goes
 * through handle, which returns null when the key's remainder matches no case.
 */
package app.ui;

import java.io.File;

public class DirectoryStore implements CacheSource {
    public final long maxSize;
    public final CacheFileProvider provider;

    public DirectoryStore(String path, String name, long maxSize) {
        this(new NamedCacheDirProvider(path, name), maxSize);
    }

    public DirectoryStore(String path, long maxSize) {
        this(new CacheDirProvider(path), maxSize);
    }

    private Object handle(int n, Object ... args) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11935: {
                File directory = this.provider.getDirectory();
                // The result is null when the provider gives no directory, or when the path is not
                // an existing directory and mkdirs cannot create it. Otherwise CacheFactory.create
                // receives the directory and maxSize.
                return directory != null && (directory.isDirectory() || directory.mkdirs()) ? CacheFactory.create(directory, this.maxSize) : null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.handle(n, args);
    }

    public DirectoryStore(CacheFileProvider cacheFileProvider, long maxSize) {
        this.maxSize = maxSize;
        this.provider = cacheFileProvider;
    }

    @Override
    public Cache2 getCache() {
        return (Cache2)this.handle(563005, new Object[0]);
    }
}
