/*
 * Listens to a boundary stream for a BufferBoundarySubscriber. Completion or a boundary item makes
 * the parent flush its buffer, and an error is passed to the parent. The first signal of any kind
 * sets done, and every later signal is ignored.
 */
package app.ui;

import java.util.Collection;

public final class BufferBoundarySubscriber2<T, U extends Collection<? super T>, B> extends DisposableSubscriber2<B> {
  public final BufferBoundarySubscriber<T, U, B> parent;
  /**
   * The one exception is a late error: it goes to PenDispatcher.reportThrowable and never reaches
   * the parent.
   */
  public boolean done;
  public BufferBoundarySubscriber2(BufferBoundarySubscriber<T, U, B> parent) {
      this.parent = parent;
  }
  
  private Object handleEvent(int selector, Object... args) {
    int key = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
    	case 6890: {
    		if (done) {
    			break;
    		}
    		done = true;
    		parent.flushBuffer();
    		break;
    	}
    	case 7017: {
    		Throwable e = (Throwable) args[0];
    		if (done) {
    			PenDispatcher.reportThrowable(e);
    			break;
    		}
    		done = true;
    		parent.onError(e);
    		break;
    	}
    	case 7167: {
    		Object handler = (Object)args[0];
    		if (done) {
    			break;
    		}
    		done = true;
    		// Calls dispose before flushing the parent's buffer, so the boundary item itself is
    		// the last thing this subscriber acts on.
    		dispose();
    		parent.flushBuffer();
    		break;
    	}
    	default: {
    		// Selectors that match no case here go to the superclass dispatch.
    		return super.dispatch(key, args);
    	}
    }
    return null;
}

@Override
public void onComplete() {
	handleEvent(1206998);
}

@Override
public void onError(Throwable e) {
	handleEvent(631563, e);
}

@Override
public void onNext(B handler) {
	handleEvent(1170537, handler);
}

@Override
public Object dispatch(int selector, Object... args) {
	return handleEvent(selector, args);
}
}
