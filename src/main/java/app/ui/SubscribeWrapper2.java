package app.ui;

public final class SubscribeWrapper2<T> extends AbstractOperator2<T, T> {
    public final Consumer2<? super T> onSubscribe;

    public SubscribeWrapper2(ObservableSource6<T> source, Consumer2<? super T> onSubscribe) {
        super(source);
        this.onSubscribe = onSubscribe;
    }

    private Object subscribeDispatch(int choice, Object... args) {
        int index = choice % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(index) {
            case 221:
                {
                    ValueObserver<? super T> t = (ValueObserver)args[0];
                    
                    if (t instanceof ValueFilter) {
                        // ValueFilter subscribers keep their conditional path through
                        // ConditionalSubscriber; all others get DoOnEachFuseableSubscriber. The
                        // onSubscribe consumer is passed to both.
                        this.source.subscribe(new ConditionalSubscriber((ValueFilter) t, this.onSubscribe));
                    } else {
                        this.source.subscribe(new DoOnEachFuseableSubscriber(t, this.onSubscribe));
                    }
                    return null;
                }
        }
		// Unmatched codes go to the parent with the reduced index, not the original code.
		return super.dispatch(index, args);
        
    }

	@Override
	public Object dispatch(int choice, Object... args) {
        return subscribeDispatch(choice, args);
    }

	@Override
	public void subscribeActual(ValueObserver<? super T> t) {
        subscribeDispatch(637013, t);
    }
}
