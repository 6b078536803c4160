/*
 * Builds a map of keys to value providers on top of MapBuilder, with putEntry, addEntry and build
 * each routed through a dispatcher by id. put and add return this builder, so calls can be
 * chained. build wraps the inherited entries in a MapView.
 */
package app.ui;

public final class MapBuilder3<K, V> extends MapBuilder<K, V, ValueProvider12<V>> {

    public MapBuilder3(int size) {
        super(size);
    }

    /**
     * The marker argument is ignored; it only gives this constructor a distinct signature.
     */
    public MapBuilder3(int size, AccessMarker marker) {
        this(size);
    }

    // Selects the operation by id modulo a key computed at runtime.
    private java.lang.Object dispatch(int i, java.lang.Object... args) {
        int caseId = i % (0xbe4e639f ^ DispatchKey.value());
        switch (caseId) {
            case 1: {
                java.lang.Object keyArg = args[0];
                java.lang.Object provider = args[1];
                // Calls the parent implementation through super, so the override does not dispatch
                // back into itself.
                super.putEntry((K) keyArg, (ValueProvider12) provider);
                return this;
            }
            case 2: {
                java.lang.Object provider = args[0];
                super.addEntry((ValueProvider12) provider);
                return this;
            }
            case 3: {
                // The view receives the inherited entries field directly, with null as its second
                // argument.
                return new MapView<K, V>(this.entries, null);
            }
        }
        // Unmatched ids go to the parent's dispatchCall with the reduced id, not the original.
        return super.dispatchCall(caseId, args);
    }

    @Override
    public MapBuilder putEntry(Object keyArg, ValueProvider12 provider) {
        java.lang.Object[] objectArray = {keyArg, provider};
        Object result = dispatch(1212355, objectArray);
        return (MapBuilder) result;
    }

    @Override
    public MapBuilder addEntry(ValueProvider12 provider) {
        java.lang.Object[] objectArray = {provider};
        Object result = dispatch(1089896, objectArray);
        return (MapBuilder) result;
    }

    public MapView<K, V> build() {
        Object built = dispatch(195939, new Object[]{});
        return (MapView<K, V>) built;
    }

    @Override
    public java.lang.Object dispatchCall(int id, java.lang.Object... args) {
        return dispatch(id, args);
    }
}
