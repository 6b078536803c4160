/*
 * Builder over MapBuilder whose put and add forward to the superclass and return this for
 * chaining, while build wraps the builder's map in an EntryMap; remainders matching none of its
 * cases fall through to MapBuilder's own dispatch.
 */
package app.ui;

public final class CacheMap<K, V> extends MapBuilder<K, V, V> {

    public CacheMap(int i) {
        super(i);
    }

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInternal(int opcode, Object... args) {
        // The reduced code is kept in a local so the fallback to super.dispatch receives the
        // remainder rather than the raw opcode.
        int code = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 1 -> {
                // Both casts are unchecked; a wrong value type only fails with ClassCastException
                // here or later where the superclass uses it.
                super.put((K) args[0], (ValueProvider12) args[1]);
                return this;
            }
            case 2 -> {
                super.add((ValueProvider12) args[0]);
                return this;
            }
            case 3 -> {
                return new EntryMap<>(this.map, null);
            }
            default -> {
                return super.dispatch(code, args);
            }
        }
    }

    @Override
    public MapBuilder put(Object k, ValueProvider12 v) {
        return (MapBuilder) dispatchInternal(48985, k, v);
    }

    @Override
    public MapBuilder add(ValueProvider12 loader) {
        return (MapBuilder) dispatchInternal(48986, loader);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    public CacheMap(int i, Placeholder66 placeholder66) {
        // The Placeholder66 argument is ignored, so this constructor behaves like CacheMap(int).
        this(i);
    }

    public EntryMap<K, V> build() {
        return (EntryMap<K, V>) dispatchInternal(979683);
    }
}
