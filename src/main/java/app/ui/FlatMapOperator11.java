/*
 * Parallel operator that wraps each observer in an inner subscriber from Mapper5.createInner,
 * built with this operator's mapper, error-delay flag, concurrency limit and buffer size. It then
 * subscribes the upstream source with those wrappers, and it reports the source's parallelism as
 * its own. subscribeActual, getParallelism and dispatch all go through route, which picks a step
 * from the selector's remainder.
 */
package app.ui;

/**
 * Maps values to sources and interleaves them.
 */
public final class FlatMapOperator11<T, R> extends BaseOperator<R> {

    public final BaseOperator<T> source;

    public final Mapper2<? super T, ? extends Source3<? extends R>> mapper;

    public final boolean delayErrors;

    public final int maxConcurrency;

    public final int bufferSize;

    public FlatMapOperator11(
            BaseOperator<T> source_1,
            Mapper2<? super T, ? extends Source3<? extends R>> mapper_1,
            boolean delayErrors_1,
            int maxConcurrency_1,
            int bufferSize_1) {

        this.source = source_1;
        this.mapper = mapper_1;
        this.delayErrors = delayErrors_1;
        this.maxConcurrency = maxConcurrency_1;
        this.bufferSize = bufferSize_1;
    }

    private Object route(int role_1, Object... ctx_1) {
        Integer result_1 = null;
        int role_2 = role_1 % (0xBE4E639F ^ RouteKey.value());
        switch(role_2) {
            case 26:
                result_1 = this.source.getParallelism();
                break;
            case 32:
                ValueObserver[] arr_1 = (ValueObserver[]) ctx_1[0];
                // When validate returns false, nothing is subscribed and route returns null.
                if (!this.validate(arr_1)) {
                    break;
                }

                int this_1 = arr_1.length;
                // The wrapper array matches the observers in length and order, so rail i of the
                // source feeds observer i; three observers give three inner subscribers.
                ValueObserver[] to_2 = new ValueObserver[this_1];

                for (int local_3 = 0; local_3 < this_1; local_3++) {
                    to_2[local_3] = Mapper5.createInner(arr_1[local_3], this.mapper, this.delayErrors, this.maxConcurrency, this.bufferSize);
                }

                this.source.subscribeActual(to_2);
                break;
            default:
                // Remainders with no case here go to the superclass dispatch, which receives the
                // remainder rather than the original selector.
                return super.dispatch(role_2, ctx_1);
        }
        return result_1;
    }

    @Override
    public void subscribeActual(ValueObserver<? super R>[] observer_1) {
        this.route(330674, new Object[]{observer_1});
    }

    @Override
    public Object dispatch(int role_1, Object... ctx_1) {
        return this.route(role_1, ctx_1);
    }

    @Override
    public int getParallelism() {
        return (Integer) this.route(563342);
    }
}
