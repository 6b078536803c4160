package app.ui;

/**
 * Factory that always hands out the shared {@link NullCache} instance.
 * @param <R> The type of resource that will be returned.
 */
public class EmptyResultFactory<R> implements ImageRequestBuilder<R> {

    @Override
    public ResultMatcher<R> prepare(DataSource4 source, boolean cacheable) {
        return NullCache.INSTANCE;
    }

}
