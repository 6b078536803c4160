/*
 * Walks a list of cache keys, looks each one up in the helper's disk cache, and tries the model
 * loaders for a cached file until one of them starts a fetch. It registers itself as the fetch
 * callback. A success or failure is then reported to the FetcherReadyCallback under the current
 * key with DATA_DISK_CACHE as the source. The cursors sourceIndex, modelLoaders and
 * modelLoaderIndex persist between calls, so each new start resumes where the previous one
 * stopped.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements Cancelable, DataFetcherCallback<Object> {

    public final List<CacheKey2> cacheKeys;
    public final DecodeHelper<?> helper;
    public final FetcherReadyCallback callback;

    /**
     * Starts at -1 because the search loop increments before reading, so the first key looked at
     * is index 0.
     */
    public int sourceIndex = -1;
    public List<ResourceLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so that a cancel from another thread sees the fetch most recently started.
     */
    public volatile LoadData<?> loadData;
    public File cacheFile;
    /**
     * Key whose cache file supplied the current model loaders; it is passed to the callback as
     * both the key and the original key.
     */
    public CacheKey2 currentKey;

    public DataCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    public DataCacheGenerator(List<CacheKey2> cacheKeys, DecodeHelper<?> helper, FetcherReadyCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 3:
                // hasNextModelLoader
                return modelLoaderIndex < modelLoaders.size();
            case 989: {
                // cancel
                LoadData<?> local = loadData;
                if (local != null) {
                    local.fetcher.cancel();
                }
                return null;
            }
            case 10820: {
                Object o = args[0];
                // Both results are reported against currentKey, so the key must stay unchanged
                // until the fetch that was started finishes.
                this.callback.onDataFetcherReady(this.currentKey, o, this.loadData.fetcher, DataSource4.DATA_DISK_CACHE, this.currentKey);

                return null;
            }

            case 11052: {
                Exception e = (Exception) args[0];
                this.callback.onDataFetcherFailed(this.currentKey, e, this.loadData.fetcher, DataSource4.DATA_DISK_CACHE);

                return null;
            }
            case 11069: {
                // decoded value is not used
                int key = DispatchKey.value();
                short offset = (short) (key ^ 20682);
                int key2 = DispatchKey.value();
                short shift = (short) (key2 ^ 18028);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[index] = codec.encode(offset + index + codec.decode(codePoint) - shift);
                    index++;
                }
                new String(codes, 0, index);

                // start the next load from the disk cache
                boolean started;
                // Example: with keys [A, B] where only B has a cache file, the loop moves
                // sourceIndex to 0 and finds no file for A, then moves it to 1 and loads B's
                // loaders. The next pass then scans those loaders for one that can start a fetch.
                while (true) {
                    started = false;
                    if (modelLoaders != null && hasNextModelLoader()) {
                        loadData = null;
                        while (!started && hasNextModelLoader()) {
                            // The index advances even when a loader returns null or lacks a load
                            // path, so a rejected loader is never retried.
                            loadData = modelLoaders.get(modelLoaderIndex++).buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                                loadData.fetcher.loadData(helper.priority, this);
                                started = true;
                            }
                        }
                        // The loop stops after one scan of the loaders even if none started; a
                        // later call finds no loader left and moves on to the next key.
                        break;
                    }
                    sourceIndex++;
                    if (sourceIndex >= cacheKeys.size()) {
                        // All keys are used up, so the call returns false and no fetch is running.
                        break;
                    }
                    CacheKey2 sourceId = cacheKeys.get(sourceIndex);
                    DataCacheKey originalKey = new DataCacheKey(sourceId, helper.signature);
                    File file = helper.getDiskCache().get(originalKey);
                    cacheFile = file;
                    // With no file for this key, the old loader list is already used up, so the
                    // loop goes on to the next key.
                    if (file != null) {
                        currentKey = sourceId;
                        modelLoaders = helper.getModelLoaders(file);
                        modelLoaderIndex = 0;
                    }
                }
                return started;
            }
            default:
                return null;
        }
    }

    private boolean hasNextModelLoader() {
        return (Boolean) dispatchInternal(1089897, new Object[]{});
    }

    @Override
    public void cancel() {
        this.dispatchInternal(1139867);
    }

    @Override
    public void onSuccess(Object args) {
        this.dispatchInternal(243494, args);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        this.dispatchInternal(1162176, e);
    }

    @Override
    public boolean isCancelled() {
        return (Boolean) this.dispatchInternal(954011, new Object[]{});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
