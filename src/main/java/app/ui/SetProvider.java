/*
 * Provider that assembles a Set from single-element providers and collection providers, calling
 * each of them every time get runs. It first pulls all collections to total the expected size,
 * then adds the single elements, then the collection elements. Nulls are rejected. Duplicates
 * collapse because the result is a set, and the returned set is unmodifiable.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SetProvider<T> implements TypedSource {
    /**
     * One shared instance serves every element type. empty casts it, which is sound because an
     * empty set holds no elements of any type.
     */
    public static final TypedSource<Set<Object>> EMPTY = NullableValue.of(Collections.emptySet());
    public final List<Provider3<T>> providers;
    public final List<Provider3<Collection<T>>> collectionProviders;

    public SetProvider(List<Provider3<T>> providers, List<Provider3<Collection<T>>> collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public SetProvider(List providers, List collectionProviders, SetProviderMarker marker) {
        this(providers, collectionProviders);
    }

    @Override
    public Object get() {
        // The estimate counts one element per single provider plus each collection's size. For
        // example, two single providers and collections of 3 and 4 give 9, even if duplicates
        // leave fewer in the final set.
        int size = this.providers.size();
        List<Collection<T>> collectionDependencies = new ArrayList<>(this.collectionProviders.size());
        for(int index = 0; index < this.collectionProviders.size(); ++index) {
            // Each collection is fetched once and kept, so each collection provider runs exactly
            // once per get. The same contents are both counted and added.
            Collection<T> collection = this.collectionProviders.get(index).get();
            size += collection.size();
            collectionDependencies.add(collection);
        }

        Set<T> contents = new HashSet<>(AppUtils.initialCapacity(size));
        for(int index = 0; index < this.providers.size(); ++index) {
            T value = this.providers.get(index).get();
            // A null from any provider throws NullPointerException, and so does a null inside any
            // collection, so no set is returned.
            Objects.requireNonNull(value);
            contents.add(value);
        }

        for(int index = 0; index < collectionDependencies.size(); ++index) {
            for(T value : collectionDependencies.get(index)) {
                Objects.requireNonNull(value);
                contents.add(value);
            }
        }

        return Collections.unmodifiableSet(contents);
    }

    public static <T> TypedSource<Set<T>> empty() {
        return (TypedSource) EMPTY;
    }

    public static <T> SourceBuilder2<T> builder(int setSize, int collectionSize) {
        // Passes null as the third argument to SourceBuilder2.
        return new SourceBuilder2<>(setSize, collectionSize, null);
    }

    // Invokes the static member selected by the given dispatch id.
    public static Object dispatchStatic(int i, Object... args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 4:
          return SetProvider.builder((Integer) args[0], (Integer) args[1]);
      case 5:
          return SetProvider.EMPTY;
      default:
          return null;
      }}

    // Invokes the member selected by the given dispatch id.
    @Override
    public Object dispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 2243:
          return this.get();
      default:
          return null;
      }}
}
