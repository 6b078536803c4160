/*
 * Subscribes to an array of sources one after another, starting the next only after the current
 * one completes, and completes downstream after the last. The inherited AtomicInteger is a work
 * counter, so only one thread runs the subscribe loop, while index records the next source to use.
 * Errors go straight to downstream, and each new subscription handle is passed with disposables to
 * _u1ac3u1ad1_3.replace.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatSubscriber extends AtomicInteger implements _u1ac6u863u1ad1 {
   public final _u1ac6u863u1ad1 downstream;
   public int index;
   public final DisposableReference3 disposables;
   public final BindingContract[] sources;

   public ConcatSubscriber(_u1ac6u863u1ad1 downstream, BindingContract[] sources) {
      super();
      this.downstream = downstream;
      this.sources = sources;
      this.disposables = new DisposableReference3();
   }

   private Object handle(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ())) {
      case 1:
         // A non-zero prior count means a loop is already running. The increment makes that loop
         // take one more pass instead of recursing here, which keeps the stack flat when sources
         // complete synchronously.
         if(disposables.isDisposed() || getAndIncrement() != 0) {
        	 break;
         }
         BindingContract[] sources = this.sources;
        	  do {
	        	  if (disposables.isDisposed()) {
	        		  break;
	        	  }
	        	  // Index is read and bumped before subscribing, so a source that completes inside
	        	  // subscribe moves the next pass to the following slot. With two sources, index
	        	  // runs 0, then 1, and reaching 2 sends onComplete.
	        	  int index = this.index;
	        	  this.index = 1 + index;
	        	  if (index == sources.length) {
	        		  downstream.onComplete();
	        		  break;
	        	  }
	        	  sources[index].subscribe(this);
        	  } while (decrementAndGet() != 0);
    		  break;
      case 6890:
    	  drain();
    	  break;
      case 7017:
         Throwable e = (Throwable)((Throwable)args[0]);
         downstream.onError(e);
         break;
      case 7372:
         SubscriptionHandle d = (SubscriptionHandle)((SubscriptionHandle)args[0]);
         _u1ac3u1ad1_3.replace(disposables, d);
         break;
      default:
         return null;
      }
      
      return null;
   }

   @Override
   public void onComplete() {
      handle(1158014);
   }

   @Override
   public void onError(Throwable e) {
      handle(1121403, e);
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      handle(472720, d);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }

   public void drain() {
	   handle(122461);
   }
}
