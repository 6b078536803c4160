/*
 * Holds header names mapped to lists of value suppliers and turns them into a plain name-to-string
 * map on first request, then caches that map for later calls. Equality and hashing look only at
 * the supplier map, not at the cached strings. Each public method routes through dispatchLazy by
 * op code.
 */
package app.ui;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link app.ui.ConfigProvider} implementation for building
 * headers lazily.
 */
public final class LazyHeaders implements ConfigProvider {
	public final Map<String, List<ValueSupplier13>> headers;
	/**
	 * Volatile so the double-checked locking below publishes a fully built map to other threads;
	 * stays null until the first header request.
	 */
	public volatile Map<String, String> cachedHeaders;
	public LazyHeaders(Map<String, List<ValueSupplier13>> headers) {
		this.headers = Collections.unmodifiableMap(headers);
	}
	private Object dispatchLazy(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 1930: {
				Object o = (Object) __args[0];
				if (o instanceof LazyHeaders) {
					return headers.equals(((LazyHeaders) o).headers);
				}
				return false;
			}
			case 5601:
				return headers.hashCode();
			case 9584:
				return ObjectWrapper.decodeString("", (short) (SeedRandom.nextInt() ^ 0xffffc3ca)) + headers + "";
			case 11584:
				// Checked once without the lock and again inside it, so threads that arrive
				// together on the first call build the map only once.
				if (cachedHeaders == null) {
					synchronized (this) {
						if (cachedHeaders == null) {
							Map<String, String> combined = new HashMap<>();
							for (Map.Entry<String, List<ValueSupplier13>> entry : headers.entrySet()) {
								List<ValueSupplier13> suppliers = entry.getValue();
								StringBuilder builder = new StringBuilder();
								int size = suppliers.size();
								// Joins the non-empty supplier values in list order with commas;
								// suppliers returning "a" then "b" give "a" plus a comma at i=0
								// and "b" with no comma at the last index, so "a,b".
								for (int i = 0; i < size; i++) {
									String value = suppliers.get(i).buildValue();
									if (!TextUtils.isEmpty(value)) {
										builder.append(value);
										if (i != suppliers.size() - 1) {
											builder.append(',');
										}
									}
								}
								String joined = builder.toString();
								// A name whose joined value is empty is left out of the result
								// instead of being mapped to an empty string.
								if (!TextUtils.isEmpty(joined)) {
									combined.put(entry.getKey(), joined);
								}
							}
							cachedHeaders = Collections.unmodifiableMap(combined);
						}
					}
				}
				return cachedHeaders;
			default:
				return null;
		}
	}
	@Override
	public Map<String, String> getHeaders() {
		return (Map<String, String>) dispatchLazy(1223938);
	}
	@Override
	public boolean equals(Object o) {
		return (Boolean) dispatchLazy(234604, o);
	}
	@Override
	public int hashCode() {
		return (Integer) dispatchLazy(862821);
	}
	@Override
	public String toString() {
		return (String) dispatchLazy(1111724);
	}
	@Override
	public Object dispatch(int __op, Object... __args) {
		return dispatchLazy(__op, __args);
	}
}
