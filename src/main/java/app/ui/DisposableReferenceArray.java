/*
 * Keeps a fixed number of subscription handles in atomic slots and acts as a single handle for all
 * of them. Slots change only through compareAndSet or getAndSet, so concurrent callers retry
 * instead of locking, and DisposableHelper.DISPOSED marks a slot that is finished. The disposed
 * state is read from slot 0 alone, and the teardown case sets every slot to DISPOSED and disposes
 * each live handle it takes out.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * In the teardown case, getAndSet returns what the slot held at that moment. A handle that another
 * thread stored there is still disposed, and a slot that was already DISPOSED is not disposed a
 * second time.
 */
public final class DisposableReferenceArray extends AtomicReferenceArray<SubscriptionHandle> implements SubscriptionHandle { public static final long serialVersionUID=2746389416410565408L; public DisposableReferenceArray(int length){super(length);} @Override
	public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} @Override
	public void dispose(){invokeSwitch(724219);} @Override
	public boolean isDisposed(){return (Boolean)invokeSwitch(67197);} public boolean replace(int index,SubscriptionHandle d){return (Boolean)invokeSwitch(514334,index,d);} public SubscriptionHandle swap(int index,SubscriptionHandle d){return (SubscriptionHandle)invokeSwitch(379627,index,d);} private Object invokeSwitch(int selID,Object...args){switch(selID%(0xbe4e639f^DispatchKey.mask())){default:return null;case 5967:{return get(0)==DisposableHelper.DISPOSED;}case 1:{Object p0=(Object)args[0];int index=(Integer)p0;Object p1=(Object)args[1];SubscriptionHandle d=(SubscriptionHandle)p1;
	// stores d and returns the previous handle; d is disposed if the slot is already disposed
	for(;;){SubscriptionHandle current=get(index);if(current==DisposableHelper.DISPOSED){d.dispose();return null;}if(compareAndSet(index,current,d)){return current;}}}case 2:{Object p0=(Object)args[0];int index=(Integer)p0;Object p1=(Object)args[1];SubscriptionHandle d=(SubscriptionHandle)p1;
	// stores d and disposes the previous handle
	for(;;){SubscriptionHandle current=get(index);if(current==DisposableHelper.DISPOSED){d.dispose();return false;}if(compareAndSet(index,current,d)){if(current!=null){current.dispose();}return true;}}}case 1705:{if(get(0)==DisposableHelper.DISPOSED){return null;}int length=length();for(int i=0;i<length;i++){SubscriptionHandle d=get(i);if(d!=DisposableHelper.DISPOSED){d=getAndSet(i,DisposableHelper.DISPOSED);if(d!=DisposableHelper.DISPOSED){if(d!=null){d.dispose();}}}}return null;}}} }
