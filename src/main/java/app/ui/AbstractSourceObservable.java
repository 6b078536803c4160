package app.ui;

public abstract class AbstractSourceObservable<T, R> extends ObservableSource6<R> implements ResultProvider<T> {
    public final ObservableSource6<T> source;

    @Override
    public final ObservableSource<T> provide() {
        return (ObservableSource) handle(721491, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // The operation code is reduced by a runtime modulus to select the case;
    // unknown cases go to the superclass with the reduced code.
    private Object handle(int code, Object... args) {
        int caseCode = code % (0xbe4e639f ^ SeedProvider4.nextInt3());
        switch (caseCode) {
            case 11223: {

                return source;
            }

            default: {
                return super.dispatch(caseCode, args);
            }
        }
    }

    public AbstractSourceObservable(ObservableSource6<T> source) {
        this.source = ReflectionHelper.requireNonNull(source, StringDecoder16.decode("", (short) (0x703c ^ SeedProvider3.seedKey())));
    }
}
