package app.ui;

/**
 * Subscribes to the source through an observer that wraps the downstream one together with this instance.
 *
 * @param <T> the type of the value
 */
public final class ScheduledSource2<T> extends Observable6<T> {
    public final SubscribableSource2<T> source;
    public final Task2 task;

    public ScheduledSource2(SubscribableSource2<T> source, Task2 task) {
        this.source =  source;
        this.task = task;
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> observer){
        dispatch(551124,observer);
    }


    /**
     * Dispatch table handler.
     */
    @Override
    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object subscribeWrapped(SingleCallback<?super T>  observer) {
        this.source.subscribeTo(new CallbackSingleObserver2(this,observer));
        return null;
    }

    // Dispatches to corresponding method based on event code
    private Object dispatchLocal(int eventCode, Object... args) {
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());
        switch(key) {
            case 54:
                return subscribeWrapped(((SingleCallback<? super T>) args[0]));
        }

        return super.dispatch(key, args);
    }
}
