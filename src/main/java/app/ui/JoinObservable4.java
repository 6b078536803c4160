/*
 * Join operator over two sources. On subscription it builds one JoinSubscriber that holds the
 * observer, both end mappers and the result selector, and hands it to the observer. It then
 * creates two JoinInnerSubscriber instances, flagged true for the main source and false for
 * otherSource, and registers both in the parent's group before subscribing them.
 */
package app.ui;

/** Correlate two sources using start-end window abstractions and a join function. */
public final class JoinObservable4<TLeft, TRight, TLeftEnd, TRightEnd, R> extends AbstractOperator2<TLeft, R> {

    public final Source3<? extends TRight> otherSource;

    /**
     * Stored only to pass to the JoinSubscriber together with rightEnd and resultSelector; the
     * operator itself never calls them.
     */
    public final Mapper2<? super TLeft, ? extends Source3<TLeftEnd>> leftEnd;

    public final Mapper2<? super TRight, ? extends Source3<TRightEnd>> rightEnd;

    public final ValueCombiner2<? super TLeft, ? super TRight, ? extends R> resultSelector;

    public JoinObservable4(ObservableSource6<TLeft> source,
                           Source3<? extends TRight> other,
                           Mapper2<? super TLeft, ? extends Source3<TLeftEnd>> leftEnd,
                           Mapper2<? super TRight, ? extends Source3<TRightEnd>> rightEnd,
                           ValueCombiner2<? super TLeft, ? super TRight, ? extends R> resultSelector) {
        super(source);
        this.otherSource = other;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    private Object dispatchInternal(int i, Object... parms) {
        int i1 = i % (0xbe4e639f ^ KeySource.value());
        switch (i1) {
            case 221: {
                ValueObserver observer = (ValueObserver) parms[0];
                JoinSubscriber parent = new JoinSubscriber<>(observer, leftEnd, rightEnd, resultSelector);

                // The observer receives the parent before either source is subscribed, so it holds
                // a handle before any item can arrive.
                observer.onSubscribe(parent);

                JoinInnerSubscriber left = new JoinInnerSubscriber(parent, true);
                // Both inner subscribers are in the group before subscription starts, so they are
                // tracked even if a source emits synchronously during subscribe.
                parent.group.add(left);

                JoinInnerSubscriber right = new JoinInnerSubscriber(parent, false);
                parent.group.add(right);

                source.subscribe(left);
                otherSource.subscribe(right);
                return null;
            }
            default:
                return super.dispatch(i1, parms);
        }
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        dispatchInternal(232895, observer);
    }
}
