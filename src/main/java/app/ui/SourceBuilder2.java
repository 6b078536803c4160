/*
 * Gathers single-value providers and collection providers into two separate lists. build hands
 * both lists to a new SetProvider. Each add call returns this builder, so calls can be chained.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

/**
 * Collects single and collection providers for a {@link SetProvider}.
 */
public final class SourceBuilder2<T> {
    public final List<Provider3<T>> sources;
    public final List<Provider3<Collection<T>>> collectionSources;

    public SourceBuilder2(int initialSize, int initialSize2) {
        sources = ListFactory.withCapacity(initialSize);
        collectionSources = ListFactory.withCapacity(initialSize2);
    }

    /**
     * The third parameter is ignored; both sizes go to the two-argument constructor.
     */
    public SourceBuilder2(int initialSize, int initialSize2, EmptyHolder91 emptyHolder91) {
        this(initialSize, initialSize2);
    }

    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            // This case appends to the collection providers, and the next case appends to the
            // single providers. Both return the builder.
            case 1:
                {
                    Provider3 provider = (Provider3) args[0];
                    collectionSources.add(provider);
                    result = this;
                    break;
                }
            case 2:
                {
                    Provider3 provider = (Provider3) args[0];
                    sources.add(provider);
                    result = this;
                    break;
                }
            case 3:
                // Both list fields are passed in as they are, with null as the third argument.
                result = new SetProvider<>(sources, collectionSources, null);
                break;
            default:
                return null;
        }
        return result;
    }

    public SetProvider<T> build() {
        return (SetProvider) handle(759255);
    }

    public SourceBuilder2<T> addSource(Provider3<? extends T> provider) {
        return (SourceBuilder2) handle(1114388, provider);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public SourceBuilder2<T> addCollectionSource(Provider3<? extends Collection<? extends T>> provider) {
        return (SourceBuilder2) handle(257167, provider);
    }
}
