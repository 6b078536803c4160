/*
 * Operator that subscribes a downstream observer to its source through a DelayObserver built from
 * the stored delay, task and strategy. subscribeActual and dispatch both go through handleOp.
 */
package app.ui;

public final class DelayOperator<T> extends AbstractOperator2<T, T> {

    public final long delay;
    public final Task2 task;
    public final TimingStrategy strategy;

    public DelayOperator(ObservableSource6<T> source, long delay, Task2 task, TimingStrategy strategy) {
        super(source);
        this.delay = delay;
        this.task = task;
        this.strategy = strategy;
    }

    // Selects the operation by opcode modulo a key computed at runtime.
    private Object handleOp(int opcode, Object... params) {
        int op = (opcode) % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (op) {
            case 221: {
                ValueObserver<? super T> observer = (ValueObserver<? super T>) params[0];
                // A new DelayObserver is built for each subscription, so each downstream observer
                // gets its own wrapper sharing the same delay, task and strategy.
                source.subscribe(new DelayObserver<>(observer, task, strategy, delay));
                return null;
            }
            default:
                // The parent's dispatch receives the computed remainder, not the original opcode.
                return super.dispatch(op, params);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        return handleOp(opcode, params);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        handleOp(771719, observer);
    }
}
