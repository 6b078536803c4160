/*
 * Subscribes each downstream observer to the source through a DisposableSingleObserver4, which
 * gets the observer together with the second source given at construction; emitted items keep type
 * T.
 */
package app.ui;

/**
 * Keys with no case here go to SourceHolder.dispatch with the key already reduced, not with the
 * original selector.
 */
public final class MapOperator4<T, U> extends SourceHolder<T, T> { public final Source3<U> other; public MapOperator4(ReactiveSource<T> source, Source3<U> other) { super(source); this.other = other; } @Override
	public Object dispatch(int selector,Object...args){return invokeSwitch(selector,args);} @Override
	public void subscribeActual(ResultObserver10<? super T> s){invokeSwitch(232731,s);} private Object invokeSwitch(int selID,Object...args){int key=selID%(0xbe4e639f^DispatchKey.mask());switch(key){default:return super.dispatch(key,args);case 57:{Object p0=(Object)args[0];ResultObserver10<?super T> s=(ResultObserver10<?super T>)p0;source.subscribe(new DisposableSingleObserver4<T,U>(s,other));return null;}}} }
