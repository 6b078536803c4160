/*
 * Transforms a decoded resource for one request and, when the request's cache strategy asks for
 * it, records a cache key, an encoder and a wrapped copy of the result in the request's holder.
 * Both transform and dispatch go through handle. handle reduces its code modulo a value built from
 * RandomSource and runs the transform branch for the matching case, or returns null for any other
 * code. The request and data source are fixed at construction and read on every call.
 */
package app.ui;

import androidx.annotation.NonNull;

public final class CachingResourceTransformer<Z> implements ResourceTransformer<Z> {
    public final DataSource4 dataSource;
    public final ResourceRequest request;

    private Object handle(int code, Object... args) {
        switch(code % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 11922:
                Resource<Z> p = (Resource<Z>) args[0];
                ResourceRequest request2 = this.request;
                DataSource4 dataSource2 = this.dataSource;
                Class<?> cls = p.get().getClass();
                ImageTransformer<Z> appliedTransformation = null;
                Resource<Z> appliedResource = p;
                // Resources whose data source is RESOURCE_DISK_CACHE pass through untransformed,
                // leaving appliedTransformation null. Any other source uses the registry's
                // transformer for the runtime class of the wrapped value.
                if (dataSource2 != DataSource4.RESOURCE_DISK_CACHE) {
                    appliedTransformation = request2.registry.getTransformer(cls);
                    appliedResource = appliedTransformation.transform(request2.model, p, request2.transformations, request2.signature);
                }
                // A transformer that returns a new resource makes the input recycled here. An
                // equal result skips recycling because that same resource is what gets returned.
                if (!p.equals(appliedResource)) {
                    p.recycle();
                }
                RuleContext encodeStrategy = RuleContext.NONE;
                AsyncResultSource<Z> encoder = null;
                // The encoder is looked up by the resource class of the transformed result. With
                // no registered encoder, the strategy stays NONE and encoder stays null.
                if ((request2.registry.context.getRegistry().encoders.get(appliedResource.getResourceClass()) != null ? 1 : null) != null) {
                    encoder = request2.registry.context.getRegistry().encoders.get(appliedResource.getResourceClass());
                    if (encoder == null) {
                        throw new ClassMismatchException(appliedResource.getResourceClass());
                    }
                    encodeStrategy = encoder.getEncodeStrategy(request2.options);
                }
                // The request's strategy decides whether to cache from three things: the data
                // source, the encode strategy, and whether isSourceCacheable rejects the request's
                // width.
                boolean isFromAlternateCacheKey = !request2.registry.isSourceCacheable(request2.width);
                boolean shouldUpdateCache = request2.strategy.shouldCache(isFromAlternateCacheKey, dataSource2, encodeStrategy);
                if (shouldUpdateCache) {
                    // A positive caching decision needs an encoder, so without one this throws
                    // ClassMismatchException naming the result's value class.
                    if (encoder == null) {
                        throw new ClassMismatchException(appliedResource.get().getClass());
                    }
                    CacheKey2 key = null;
                    // SOURCE keys hold only width and height. TRANSFORMED keys also hold the
                    // transformations, signature, applied transformer, original class and options,
                    // so different transforms of one source get distinct keys. Any other strategy
                    // throws.
                    switch (encodeStrategy) {
                        case SOURCE:
                            key = new SourceKey(request2.width, request2.height);
                            break;
                        case TRANSFORMED:
                            key = new CacheKey5(request2.registry.context.componentRegistry, request2.width, request2.height, request2.transformations, request2.signature, appliedTransformation, cls, request2.options);
                            break;
                        default:
                            int seed;
                            throw new IllegalArgumentException(ScaffoldHelpers.decode("", (short) (((seed = DecodeSeed.current()) | 0x1a21) & (~seed | ~6689))) + encodeStrategy);
                    }
                    // The wrapper, not the bare result, is stored in the holder and returned, so
                    // the caller and the holder share one object.
                    Container<Z> container = Container.wrap(appliedResource);
                    this.request.holder.key = key;
                    this.request.holder.encoder = encoder;
                    this.request.holder.resource = container;
                    appliedResource = container;
                }
                return appliedResource;
            default:
        }
        return null;
    }

    public CachingResourceTransformer(ResourceRequest request2, DataSource4 dataSource2) {
        this.request = request2;
        this.dataSource = dataSource2;
    }

    @NonNull
    @Override // app.ui.ResourceTransformer
    public Resource<Z> transform(@NonNull Resource<Z> p1) {
        return (Resource<Z>) handle(1138554, p1);
    }

    @Override
    public Object dispatch(int variable, Object... args) {
        return handle(variable, args);
    }

}
