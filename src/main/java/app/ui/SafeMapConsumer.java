package app.ui;

/**
 * Applies a mapper that runs per subscription and hands the result to the target source.
 */
public final class SafeMapConsumer extends Completable {

    public final BindingContract target;
    public final Mapper4 mapper;

    public SafeMapConsumer(BindingContract target, Mapper4 mapper) {
        this.target = target;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        // Must reduce to key 46 to reach the mapping logic.
        dispatch(1016464, observer);
    }

    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    // Calls are routed by key; keys not handled here go to the superclass.
    public Object dispatch(int method, Object... args) {
        int dislocate = method % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (dislocate) {
            case 46: {
                CompletableObserver observer = (CompletableObserver) args[0];
                try {
                    // The mapper runs once per subscription, and target receives its result, not
                    // the original observer.
                    CompletableObserver mapped = mapper.apply(observer);
                    target.onSubscribe(mapped);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable throwable) {
                    UnexpectedExceptions.handleFatal(throwable);
                    PenDispatcher.reportThrowable(throwable);
                }
                return null;
            }
            default:
                return super.invoke(dislocate, args);
        }
    }
}
