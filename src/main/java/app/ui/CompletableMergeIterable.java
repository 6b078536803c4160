/*
 * Merges a set of completable sources into one observer. The sources come from the array, or from
 * the iterable when the array is null. Each source is subscribed with a DisposingObserver2 that
 * shares one CompositeDisposable and one AtomicBoolean with the subscribing loop. The loop sends
 * onError only if that flag was still unset; otherwise it passes the error to
 * PenDispatcher.reportThrowable. An empty set of sources completes at once.
 */
package app.ui;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableMergeIterable extends Observable5 {
	public final CompletableSource[] sources;
	public final Iterable<? extends CompletableSource> sourcesIterable;

	public CompletableMergeIterable(CompletableSource[] sources, Iterable<? extends CompletableSource> sourcesIterable) {
		this.sources = sources;
		this.sourcesIterable = sourcesIterable;
	}

	@Override
	public void subscribeActual(CompletableObserver observer) {
		dispatchInternal(330688, observer);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector; others go to the superclass.
	private Object dispatchInternal(int selector, Object... args) {
		// The remainder is taken against a constant mixed with RandomSource.getFlagValue(), so the
		// case reached depends on that flag. Unmatched remainders go to the superclass.
		int operation = selector % (0xbe4e639f ^ RandomSource.getFlagValue());
		switch (operation) {
			case 46:
				CompletableObserver observer = (CompletableObserver) args[0];
				CompletableSource[] sourceArray = this.sources;
				int key = KeyProvider.getKey();
				// The message for every null-source NullPointerException is looked up once, before
				// any source is read.
				String message = HelpUrlProvider.lookupString("\u001d;5nA7sG.*g:9>>.#0_(5`28\"!",
						(short) ((key | 0x63c1) & (~key | ~25537)));
				int count;
				if (sourceArray == null) {
					// Iterable sources are copied into a buffer that starts at eight slots and
					// grows as the iterator yields more.
					sourceArray = new CompletableSource[8];
					try {
						Iterator<? extends CompletableSource> iterator = this.sourcesIterable.iterator();
						count = 0;
						while (iterator.hasNext()) {
							CompletableSource source = iterator.next();
							if (source == null) {
								EmptyDisposable.error(new NullPointerException(message), observer);
								return null;
							}
							// Growth is by a quarter of the current count: 8 slots become 10, then
							// 12, 15 and 18.
							if (count == sourceArray.length) {
								// Grow the buffer by a quarter.
								CompletableSource[] grown = new CompletableSource[count + (count >> 2)];
								System.arraycopy(sourceArray, 0, grown, 0, count);
								sourceArray = grown;
							}
							sourceArray[count] = source;
							count = count + 1;
						}
					} catch (Throwable error) {
						// Fatal errors are rethrown. Any other failure while iterating goes to the
						// observer through EmptyDisposable.error, and no source is subscribed.
						UnexpectedExceptions.rethrowIfFatal(error);
						EmptyDisposable.error(error, observer);
						return null;
					}
				} else {
					count = sourceArray.length;
				}

				CompositeDisposable disposables = new CompositeDisposable();
				// The observer gets the composite before any source is subscribed, so a dispose
				// from it can stop the loop at the next isDisposed check.
				observer.onSubscribe(disposables);
				AtomicBoolean once = new AtomicBoolean();
				int index = 0;
				while (true) {
					if (index >= count) {
						// With no sources there is nothing to wait for, so completion is signalled
						// here.
						if (count == 0) {
							observer.onComplete();
						}
						break;
					}
					CompletableSource current = sourceArray[index];
					if (disposables.isDisposed()) {
						break;
					}
					// A null entry can only come from the array form, because iterable nulls are
					// rejected while copying.
					if (current == null) {
						NullPointerException missing = new NullPointerException(message);
						if (once.compareAndSet(false, true)) {
							disposables.dispose();
							observer.onError(missing);
							break;
						}
						PenDispatcher.reportThrowable(missing);
						break;
					}
					current.subscribe(new DisposingObserver2(once, disposables, observer));
					index = index + 1;
				}
				return null;
		}
		return super.dispatch(operation, args);
	}
}
