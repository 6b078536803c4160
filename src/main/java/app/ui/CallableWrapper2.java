package app.ui;

import java.util.concurrent.Callable;

public final class CallableWrapper2<T> implements Callable {
    public final ObservableSource6<T> source;

    public CallableWrapper2(ObservableSource6<T> source2) {
        this.source = source2;
    }

    private Object dispatchOp(int $$op, Object... $$args) {
        switch ($$op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 970:
                return LazySource.wrap(this.source);
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return dispatchOp(760222);
    }

    public Object dispatch(int $$op, Object... $$args) {
        return dispatchOp($$op, $$args);
    }
}
