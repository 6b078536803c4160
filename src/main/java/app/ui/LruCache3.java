/*
 * Bounded map that evicts the least recently accessed entry once its size exceeds maxSize.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apiguardian.api.API;

@API(status = API.Status.INTERNAL, since = "1.6")
public class LruCache3<K, V> extends LinkedHashMap<K, V> {
    public static final long serialVersionUID = 1;
    public final int maxSize;

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> entry) {
        return size() > this.maxSize;
    }

    public LruCache3(int i) {
        // Access order makes reads move an entry to the end; for example, with maxSize 3 the
        // fourth distinct put makes size 4 and evicts the eldest.
        super(i + 1, 1.0f, true);
        this.maxSize = i;
    }
}
