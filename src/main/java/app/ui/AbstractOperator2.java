package app.ui;

/**
 * Base of the bundled copy's operators that read one upstream {@link ObservableSource6}.
 */
public abstract class AbstractOperator2<T, U> extends ObservableSource6<U> {

    public final ObservableSource6<T> source;

    public AbstractOperator2(ObservableSource6<T> source) {
        this.source = source;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return super.dispatch(code, args);
    }
}
