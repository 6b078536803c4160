/*
 * Collects one value or error from a single-value, completion-only or subscription source and lets
 * a caller block until it arrives. The class is itself a CountDownLatch with a count of one: each
 * terminal callback stores its payload in a public field and counts down, and the blocking methods
 * await that latch before reading the fields. Every public method forwards to one private switch,
 * so the branches hold the behaviour. A cancel sets done and disposes any stored upstream handle,
 * and a handle that arrives after that is disposed at once.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ResultObserver10} which stores its single value (or exception) into
 * public fields and provides a latch that can be awaited upon.
 *
 * @param <T> the received value type
 */
public final class BlockingValueObserver<T> extends CountDownLatch implements SingleCallback<T>,
        CompletableObserver , ResultObserver10<T> {
    /** The value. */
    public T value;
    /** The error. */
    public Throwable error;
    /**
     * Constructs a BlockingValueObserver.
     */
    public BlockingValueObserver() {
        // A count of one lets the first terminal callback release every waiter; later countDown
        // calls leave the count at zero.
        super(1);
    }


    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode,args);
    }

    private Object dispatchCall(int code,Object... args){
       // The branch is chosen by the call code modulo (0xbe4e639f ^ HashConstants.getHash()), so
       // the case a code reaches is fixed only at runtime; a key with no case returns null.
       switch (code % (0xbe4e639f ^ HashConstants.getHash())){
           case 6890 :{
               countDown();
               break;
           }
           case 7017 :{
               // The error is stored before countDown, so a thread released from await sees it.
               error= (Throwable) args[0];
               countDown();
               break;
           }
           case 7372 :{
                // The handle is stored first and done is checked afterwards, so a handle arriving
                // after a cancel is disposed immediately.
                SubscriptionHandle d = this.upstream= (SubscriptionHandle) args[0];
                if(done){
                    d.dispose();
                }
               break;
           }
           case 7383 :{
               value= (T) args[0];
               countDown();
               break;
           }
           case 4 :{
                // Marks the cancel before disposing the stored handle; a handle that arrives later
                // is disposed by the subscribe branch when it sees done.
                done = true;
                SubscriptionHandle v=upstream;
                if(v!=null){
                    v.dispose();
                }
               break;
           }
           //blockingget
           case 2 :{
               //如果还没有完成
               if(getCount()!=0L){
                    try {
                        LatchAwaiter.initialize();
                        await();
                    }catch (InterruptedException e){
                        // On interrupt the upstream is cancelled and the InterruptedException is
                        // rethrown wrapped by ExceptionHelper2.
                        cancel();
                        throw  ExceptionHelper2.wrapException(e);
                    }
               }
               Throwable e=error;
               // A stored error takes priority and is rethrown; otherwise value is returned, which
               // stays null when only completion arrived.
               if(e!=null){
                   throw  ExceptionHelper2.wrapException(e);
               }
               return value;
           }
           case 3 : {
               if (getCount() != 0) {
                   try {
                       LatchAwaiter.initialize();
                       await();
                   } catch (InterruptedException ex) {
                       cancel();
                       // Unlike the value branch, an interrupt is returned as the result rather
                       // than thrown; null means the source ended without error.
                       return ex;
                   }
               }
               return error;
           }
           case 1 :{
               long timeout= (long) args[0];
               TimeUnit unit= (TimeUnit) args[1];
               if (getCount() != 0) {
                   try {
                       LatchAwaiter.initialize();
                       // On expiry the source is cancelled and false is returned; for example, a
                       // 5-second wait with no callback yields false.
                       if (!await(timeout, unit)) {
                           cancel();
                           return false;
                       }
                   } catch (InterruptedException ex) {
                       cancel();
                       throw ExceptionHelper2.wrapException(ex);
                   }
               }
               Throwable e = error;
               if (e != null) {
                   throw ExceptionHelper2.wrapException(e);
               }
               return true;
           }
       }
       return  null;
    }



    @Override
    public void onComplete() {
        dispatchCall(472238);
    }

    @Override
    public void onError(Throwable e) {
        dispatchCall(153969,e);
    }

    /**
     * Set only by the cancel branch; volatile so a subscribe callback on another thread sees the
     * cancel.
     */
    public volatile boolean done;

    /**
     * Optional upstream subscription to dispose.
     */
    public SubscriptionHandle upstream;



    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchCall(411490,d);
    }


    @Override
    public void onSuccess(T t) {
        dispatchCall(31875,t);
    }

    /****
     * 返回这个数据值，或者抛出异常
     */
    public T blockingGet() {
        T value = (T) dispatchCall(783746);
        return  value;
    }

    public Throwable blockingError() {
        Throwable e = (Throwable) dispatchCall(232677);
        return e;
    }

    public boolean awaitTimeout(long time, TimeUnit unit) {
        boolean ok = (boolean) dispatchCall(526579,time,unit);
        return  ok;
    }


    public void cancel() {
        dispatchCall(563320);
    }
}
