/*
 * Keyed source bound to a shared GroupState. Subscribing hands the observer to that state, and
 * emit marks the state done and drains it. Keys that match neither case fall through to the
 * parent's dispatch.
 */
package app.ui;

public final class KeyedSubject<K, T> extends KeyedValueHolder<K, T> {

    public final GroupState<T, K> groupState;

    public KeyedSubject(K key, GroupState<T, K> groupState) {
        super(key);
        this.groupState = groupState;
    }

    public void emit() {
        dispatch(673846);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> actual) {
        dispatch(649259, actual);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object subscribeToGroup(ValueObserver<? super T> actual){
        this.groupState.subscribe(actual);
        return null;
    }

    private Object completeGroup(){
        // done is set before drain, so the drain runs with the group already flagged complete.
        this.groupState.done = true;
        this.groupState.drain();
        return null;
    }


    private Object dispatchLocal(int eventCode, Object... args) {
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());
        switch(key) {
            case 221:
                subscribeToGroup(((ValueObserver<? super T>)(Object) args[0]));
                break;

            case 316:
                completeGroup();
                break;

            default:
                // The reduced key, not the original event code, is passed to the parent, which
                // reduces it again.
                return super.dispatch(key, args);
        }

        return null;
    }
}
