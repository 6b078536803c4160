/*
 * Collects providers of single elements and providers of collections into two lists, then builds a
 * SetFactory from both. add and addCollection append and return this for chaining, and build
 * passes the same two list objects to SetFactory, the individual list first. All three send fixed
 * selectors through one switch reduced modulo a RandomSource-derived value. A selector that
 * matches no case returns null instead of the builder.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public final class ListBuilder<T> {

    public final List<ValueProvider12<Collection<T>>> collectionProviders;

    public final List<ValueProvider12<T>> individualProviders;

    public ListBuilder(int n, int n2, SetFactoryArgs obj) {
        this(n, n2);
    }

    private Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // The raw cast drops the generic bounds, so no element type is checked at add
                // time.
                collectionProviders.add((ValueProvider12) args[0]);
                return this;
            case 2:
                ValueProvider12 element = (ValueProvider12) args[0];
                individualProviders.add(element);
                return this;
            case 3:
                return new SetFactory<>(individualProviders, collectionProviders, null);
            default:
                return null;
        }
    }

    public ListBuilder(int individualSize, int collectionSize) {
        // The individual list is created first with its own size, matching the argument order.
        this.individualProviders = SelectProductComposablesKt.createList(individualSize);
        this.collectionProviders = SelectProductComposablesKt.createList(collectionSize);
    }

    public ListBuilder<T> addCollection(ValueProvider12<? extends Collection<? extends T>> collectionProvider) {
        return (ListBuilder) invoke$arity3(171445, collectionProvider);
    }

    public ListBuilder<T> add(ValueProvider12<? extends T> elementProvider) {
        return (ListBuilder) invoke$arity3(771500, elementProvider);
    }

    public SetFactory<T> build() {
        return (SetFactory) invoke$arity3(183693, new Object[0]);
    }

    public Object invoke$arity2(int n, Object... args) {
        return invoke$arity3(n, args);
    }
}
