/*
 * A bitmap cache key that identifies a bitmap by width, height and pixel config. It is tied to the
 * pool that recycles it, so a maintainer can reuse instances instead of allocating one per lookup.
 * equals, hashCode, toString and offer each route through the one private dispatcher, which picks
 * a branch from the key it is handed.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public class ConfigKey implements Dispatchable {
    /**
     * The pool that offer returns this key to; it is fixed at construction, while the size and
     * config fields stay mutable so a pooled key can be refilled.
     */
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public ConfigKey(KeyPool pool) {
        this.pool = pool;
    }

    @SuppressWarnings("rawtypes")
    private final Object dispatchImpl(int _opKey, Object... _args) {
        Object result = null;
        switch (_opKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Two keys are equal only when width, height and config all match; any non-ConfigKey
            // argument, null included, leaves the result false.
            case 1930: {
                Object o = (Object) _args[0];
                result = false;
                if (o instanceof ConfigKey) {
                    ConfigKey other = (ConfigKey) o;
                    if ((width == other.width) && (height == other.height)
                            && (config == other.config)) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                break;
            }
            // Standard 31-multiplier hash: for width 2, height 3 and null config, 2*31+3 = 65,
            // then 65*31+0 = 2015.
            case 5601: {
                int result_1 = width;
                result_1 = result_1 * 31 + height;
                result_1 = result_1 * 31 + (config != null ? config.hashCode() : 0);
                return result_1;
            }
            case 9584: {
                return AlertUi.describeBitmap(width, height, config);
            }
            // Hands this instance back to its pool; after this the caller should not keep using
            // the key, since the pool may refill it.
            case 11595: {
                pool.offer(this);
                break;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchImpl(969364, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatchImpl(1058757);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(266750);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object dispatch(int _opcode, Object... args) {

        return dispatchImpl(_opcode, args);
    }

    /**
     * Returns this key to its pool.
     */
    @Override
    public void offer() {
        dispatchImpl(72825);
    }

}
