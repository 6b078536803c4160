/*
 * Wraps a Publisher so that subscribers receive Notification2 items. On subscribe, the downstream
 * observer is wrapped in a MaterializingObserver, and that wrapper is subscribed to the source.
 * Keys with no case here go to the DelegatingWrapper dispatch, so behaviour inherited from the
 * parent stays reachable.
 */
package app.ui;

public final class SourceSubscribeAdapter<T> extends DelegatingWrapper<T, Notification2<T>> {
    public  SourceSubscribeAdapter(Publisher<T> streamable){
        super(streamable);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode,args);
    }

    private Object dispatchCall(int code,Object... args){
        int key = code % (0xbe4e639f ^ HashConstants.getHash());
        switch (key){
            case 202:{
                ReactiveObserver<? super Notification2<T>> inner= (ReactiveObserver<? super Notification2<T>>) args[0];
                source.subscribe(new MaterializingObserver<T>(inner));
                return  null;
            }
            default:
                return super.dispatch(key,args);
        }
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Notification2<T>>observer) {
        dispatchCall(294106,observer);
    }
}
