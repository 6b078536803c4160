/*
 * Transforms each upstream item with a Mapper2 and forwards the result downstream. Delivery is
 * either pushed through onNext or pulled through poll once a fusion mode has been negotiated. Null
 * mapper results become failures. Any id the local switch lacks goes to
 * FuseableObserverBase.dispatch, whose inherited done, fusionMode, queue and downstream state is
 * read here.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class MapSubscriber6<T, U> extends FuseableObserverBase<T, U> {

    public final Mapper2<? super T, ? extends U> mapper;

    public MapSubscriber6(ReactiveObserver<? super U> actual, Mapper2<? super T, ? extends U> mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        dispatchCase(56151, t);
    }

    @Override
    @Nullable
    public U poll() {
        return (U) dispatchCase(852627);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatchCase(645120, mode);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchCase(int methodId, Object... a) {
        Object result = null;
        int caseId = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 7167 -> {
                T t = (T) a[0];
                // Items arriving after the stream has terminated are dropped.
                if (done) {
                    return null;
                }

                // Under fusion the item is not mapped here. A null signal tells downstream to pull
                // through poll, which maps items taken from the queue.
                if (fusionMode != 0) {
                    downstream.onNext(null);
                    return null;
                }

                U v;

                try {
                    v = mapper.apply(t);
                } catch (Throwable ex) {
                    failWith(ex);
                    return null;
                }

                String decode = StringDecoder14.decodeString("", (short) (SeedProviderB.nextSeed() ^ 0x2c01));
                try {
                    // A null mapped value is rejected here and likewise routed to failWith, so
                    // downstream never receives null from this path.
                    v = (U) NullChecks.requireNonNull(v, decode);
                } catch (Throwable ex) {
                    failWith(ex);
                    return null;
                }
                downstream.onNext(v);
                return null;
            }
            case 7653 -> {
                // Pull path: an empty queue yields null. Unlike onNext, exceptions from
                // mapper.apply or the null check propagate to the poll caller.
                T t = queue.poll();
                result = null;
                if (t != null) {
                    U v = mapper.apply(t);
                    String decode = ScaffoldHelpers.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0x7501));
                    result = NullChecks.requireNonNull(v, decode);
                }
            }
            case 8328 -> {
                int m = (java.lang.Integer) a[0];
                // requestFusionMode in the base class decides the mode that requestFusion returns.
                result = requestFusionMode(m);
            }
            default -> {
                return super.dispatch(caseId, a);
            }
        }
        return result;
    }
}
