/*
 * Reduce-style operator over an ObservableSource6 with a ValueCombiner2 whose two inputs and
 * output share type T. Subscribing wraps the downstream observer in a ReduceSubscriber with the
 * combiner and subscribes it to the source. provide returns a ReduceSource passed through
 * GlucoseComposables2.applyDefaultOverride, and source exposes the upstream. Every entry point
 * goes through handleOperator.
 */
package app.ui;

public final class MappedObservable4<T> extends ActionConfig<T> implements ResultProvider<T>, ComposeDispatchable<T>
{

    public final ObservableSource6<T> source;

    public final ValueCombiner2<T, T, T> combiner;

    public MappedObservable4(ObservableSource6<T> source, ValueCombiner2<T, T, T> combiner)
    {
        this.source = source;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(ResultObserver10<? super T> s)
    {
        handleOperator(36795, s);
    }

    @Override
    public Source3<T> provide()
    {
        return (Source3<T>) handleOperator(709245);
    }

    private Object handleOperator(int opcode, Object... args)
    {
        ResultObserver10<? super T> s;
        int hash = RandomSource.nextInt3();
        // The index is the opcode modulo a mask from RandomSource.nextInt3().
        int index = opcode % (0xBE4E639F ^ hash);
        switch (index)
        {
            case 57:
                s = (ResultObserver10<? super T>) args[0];
                // A new ReduceSubscriber is made for each subscription, so observers never share a
                // subscriber instance.
                this.source.subscribe(new ReduceSubscriber<T>(s, this.combiner));
                return null;
            case 11836:
                // Each call wraps a newly created ReduceSource.
                return GlucoseComposables2.applyDefaultOverride(new ReduceSource<>(source, this.combiner));
            case 11223:
                return source;
            default:
                break;
        }

        // Unmatched indexes go to the parent's dispatch instead of returning null. The parent
        // receives the reduced index, not the original opcode.
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int cmd, Object... args)
    {
        return handleOperator(cmd, args);
    }

    @Override
    public ObservableSource6<T> source()
    {
        return (ObservableSource6<T>) handleOperator(146542);
    }

}
