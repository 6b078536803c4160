/*
 * Immutable record pairing a JsonBatch with its cache key and a long timestamp, all set once in
 * the constructor.
 */
package app.ui;

public class CacheRecord {
    public final JsonBatch batch;
    public final long timestamp;
    public final String key;

    public CacheRecord(JsonBatch batch, long timestamp, String key) {
        this.batch = batch;
        this.timestamp = timestamp;
        this.key = key;
    }

}
