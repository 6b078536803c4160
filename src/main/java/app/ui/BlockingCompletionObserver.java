/*
 * Latch with count one that a thread can await until a signal arrives. One case stores its
 * Throwable argument in error before counting down, and another only counts down. After the latch
 * opens, a waiter reads error, where null means no error was recorded.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;

public final class BlockingCompletionObserver extends CountDownLatch implements Consumer2, Task2{
@Override public void accept(Object t){  handle(1016838, t);  }
@Override public void run(){  handle(265631);  }
public Throwable error;
public BlockingCompletionObserver(){  super(1);  }

@Override
public Object dispatch(int reflectionId, Object... reflectionArgs) {
	return handle(reflectionId, reflectionArgs);
}
@SuppressWarnings("all")
private Object handle(int reflectionId, Object... reflectionArgs) {

	// call ids map onto case labels modulo the runtime key
	int caseId = (reflectionId % (0xBE4E639F ^ RandomSource.nextInt3()));
				

	Object res = null;
	

	switch (caseId) {
	
	case 420:
		// Storing before countDown matters: the latch guarantees that a thread released from await
		// sees writes made before the count reached zero.
		error = (Throwable)reflectionArgs[0];
		countDown();
		break;
					
	case 8465:
		countDown();
		break;
	default:
		break;
	}
	

	return res;
}
				
}
