/*
 * Lets a selector function build a result stream from a shared view of one upstream. It wraps the
 * upstream in a SourceFlowable with the given prefetch and delayErrors settings and applies the
 * selector to it. The downstream observer is subscribed to the returned source, and only then is
 * the upstream connected to the shared view. Any failure before connection goes to the observer,
 * and the upstream is never subscribed.
 */
package app.ui;

public final class SelectorObservable<T, R> extends AbstractOperator2<T, R> {
    public final boolean delayErrors;
    public final int prefetch;
    public final Mapper2<? super ObservableSource6<T>, ? extends Source3<? extends R>> selector;

    public SelectorObservable(ObservableSource6<T> observableSource6, Mapper2<? super ObservableSource6<T>, ? extends Source3<? extends R>> selector2, int prefetch2, boolean delayErrors2) {
        super(observableSource6);
        this.selector = selector2;
        this.prefetch = prefetch2;
        this.delayErrors = delayErrors2;
    }

    @Override
    public void subscribeObserver(ValueObserver<? super R> observer) {
        ValueObserver obv = observer;
        SourceFlowable<T> multicast = new SourceFlowable<>(this.prefetch, this.delayErrors);
        Object apply;
        try {
            // If the selector throws, the error goes to the observer and the method returns before
            // any subscription.
            apply = ((Mapper2) this.selector).apply(multicast);
        } catch (Throwable th) {
            UnexpectedExceptions.wrapAsRuntime(th);
            ErrorReporter2.error(th, obv);
            return;
        }
        int key = SelectorKey.value();
        String r3 = StringDecoder.decode("", (short) (~30793 & key | ~key & 0x7849));
        Source3 source;
        try {
            // A null result from the selector is rejected here and reported to the observer in the
            // same way.
            source = (Source3) ConstantHolder3.requireNonNull(apply, r3);
        } catch (Throwable th) {
            UnexpectedExceptions.wrapAsRuntime(th);
            ErrorReporter2.error(th, obv);
            return;
        }
        SelectorObserver selector2 = new SelectorObserver(obv, multicast);
        // Subscribing downstream before the upstream connection below means the observer is in
        // place before the shared view receives any items.
        source.subscribe(selector2);
        this.source.subscribe(multicast);
    }

    @Override
    public Object dispatchOther(int i, Object... objArr) {
        int i1 = i % (0xbe4e639f ^ ObfuscationKey.value());
        switch (i1) {
            case 221:
                subscribeObserver((ValueObserver) objArr[0]);
                return null;
            default:
                // Other cases pass the reduced value to the superclass's dispatch method.
                return super.dispatch(i1, objArr);
        }
    }
}
