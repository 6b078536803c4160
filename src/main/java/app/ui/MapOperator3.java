/*
 * Turns an EventSource into a completable operator. On each subscription it subscribes a
 * MergeObserver, built from the given CompletableObserver, the mapper and delayErrors, to the
 * source. toSingle instead builds a PredicateRetryOperator over the same three fields and passes
 * it through AssemblyHooks.wrap. Both routes go through select, which reduces the selector modulo
 * a value derived from RandomSource.nextInt3() and hands unmatched selectors to the parent's
 * dispatch.
 */
package app.ui;

public final class MapOperator3<T> extends Observable5 implements ValueSource<T> {
    public final boolean delayErrors;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    public final EventSource<T> source;

    // 46 subscribes an observer, 10874 builds the wrapped operator; anything else goes to the parent.
    private Object select(int i, Object... objArr) {
        Observable4 result = null;
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 46:
                {
                    CompletableObserver completionObserver = (CompletableObserver) objArr[0];
                    source.subscribe(new MergeObserver<>(completionObserver, mapper, delayErrors));
                    // result stays null here, so subscribeActual ignores the return value.
                    break;
                }
            case 10874:
                result = AssemblyHooks.wrap(new PredicateRetryOperator<>(this.source, this.mapper, this.delayErrors));
                break;
            default:
                // The reduced selector, not the raw i, is forwarded to the parent.
                return super.dispatch(selector, objArr);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public Observable4<T> toSingle() {
        return (Observable4) select(1039538);
    }

    public MapOperator3(EventSource<T> source2, Mapper2<? super T, ? extends CompletableSource> mapper2, boolean z) {
        this.source = source2;
        this.mapper = mapper2;
        this.delayErrors = z;
    }

    @Override
    public void subscribeActual(CompletableObserver completionObserver) {
        select(367426, completionObserver);
    }
}
