/*
 * Groups mapper lists by string key and keeps keys in first-insertion order. findTypes collects
 * the distinct result types of mappers that accept a given pair of classes. listFor adds the key
 * when needed and returns the stored list, creating an empty one on first use. Both methods lock
 * the registry instance, so they share one monitor.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SubscriptionRegistry {

    /**
     * A list rather than a set keeps insertion order; the contains check in listFor keeps entries
     * unique.
     */
    public final List<String> keys = new ArrayList<>();

    public final Map<String, List<TypedMapper<?, ?>>> subscriptions = new HashMap<>();

    public abstract Object dispatch(int code, Object... args);

    @NonNull
    public static List listFor(SubscriptionRegistry subscriptionRegistry, String key) {
        synchronized (subscriptionRegistry) {
            if (!subscriptionRegistry.keys.contains(key)) {
                subscriptionRegistry.keys.add(key);
            }

            // Later calls for the same key return this same list object, so items added to it are
            // seen by findTypes.
            List list = subscriptionRegistry.subscriptions.get(key);
            if (list == null) {
                list = new ArrayList();
                subscriptionRegistry.subscriptions.put(key, list);
            }

            return list;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> findTypes(@NonNull Class<T> valueClass, @NonNull Class<R> watchClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List mappers = subscriptions.get(key);
            // keys is public, so it can hold a key with no stored list; such keys are skipped.
            if (mappers == null) {
                continue;
            }
            for (TypedMapper mapper : (List<TypedMapper>) mappers) {
                if (mapper.accepts(valueClass, watchClass) && !result.contains(mapper.resultType)) {
                    result.add(mapper.resultType);
                }
            }
        }
        return result;
    }

}
