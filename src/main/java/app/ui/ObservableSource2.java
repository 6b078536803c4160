/*
 * Adapts a SubscribableSource2 into an Observable6. On subscribe, the callback is wrapped in a
 * DisposableSingleObserver3 and that wrapper is subscribed to source through the opcode switch.
 * Unmatched cases go to Observable6.dispatch.
 */
package app.ui;

public final class ObservableSource2<T> extends Observable6<T> {
    public final SubscribableSource2<? extends T> source;

    public ObservableSource2(SubscribableSource2<? extends T> source) {
        this.source = source;
    }

    public Object dispatch(int opcode, Object... args) { int key = RandomSource.nextInt3();
 int caseId = opcode % (0xBE4E639F ^ key);
 switch (caseId) {
 case 54:
{
        SingleCallback<? super T> callback = (SingleCallback<? super T>) args[0];
        // Every call creates a new wrapper, so each subscription to this object makes one
        // subscription to source.
        source.subscribeObserver(new DisposableSingleObserver3<>(callback));
       return null;
}
 default:
break; }
return super.dispatch(caseId, args); }

@Override public void subscribe(SingleCallback<? super T> actual)
{ int opcode = 734814; dispatch(opcode, actual); }



@Override public Object dispatchOp(int opcode, Object... args) { return dispatch(opcode, args); }}
