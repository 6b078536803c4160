/*
 * Signals one observer after all of several completable sources have finished, gathering their
 * errors. subscribeActual hands the observer to handle, which subscribes a
 * MergeCompletableSubscriber to each source; all of them share one DisposableGroup, one error
 * holder and one AtomicInteger countdown. The observer gets the group in onSubscribe before any
 * source is subscribed, so disposing it stops the loop. When the countdown reaches zero in handle,
 * the terminated error decides between onComplete and onError.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class MergedCompletion extends Observable5 {
    public final CompletableSource[] sources;

    public MergedCompletion(CompletableSource[] sources) {
        this.sources = sources;
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue());
        switch (reduced) {
            case 46:
                CompletableObserver observer = (CompletableObserver) args[0];
                DisposableGroup group = new DisposableGroup();
                // (length & 1) + (length | 1) equals length + 1; with 3 sources the count starts
                // at 1 + 3 = 4.
                int length = this.sources.length;
                // One extra count is held until every source has been subscribed.
                AtomicInteger remaining = new AtomicInteger((length & 1) + (length | 1));
                TerminatedReference errors = new TerminatedReference();
                observer.onSubscribe(group);
                CompletableSource[] all = this.sources;
                int count = all.length;

                // (index & 1) + (index | 1) equals index + 1, so each source is visited once, in
                // array order.
                for (int index = 0; index < count; index = (index & 1) + (index | 1)) {
                    CompletableSource source = all[index];
                    // Once the group is disposed, subscribing stops and handle returns without
                    // signalling the observer.
                    if (group.isDisposed()) {
                        return null;
                    }

                    // A null source is never subscribed: a NullPointerException is added to the
                    // shared errors and its share of the count is removed so the total can still
                    // reach zero.
                    if (source == null) {
                        short key = (short) (SeedRandom.nextInt() ^ 0xffffcfcf);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int decoded = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[decoded] = codec.fromCode(codec.toCode(codePoint) - (key + decoded));
                            decoded = (decoded & 1) + (decoded | 1);
                        }
                        String message = new String(codePoints, 0, decoded);
                        ExceptionHelper2.addThrowable(errors, new NullPointerException(message));
                        remaining.decrementAndGet();
                    } else {
                        source.subscribe(new MergeCompletableSubscriber(observer, group, errors, remaining));
                    }
                }

                // Releases the extra count; reaching zero here means every source had already
                // finished, for example when all were null, so this thread terminates the errors
                // and signals the observer.
                if (remaining.decrementAndGet() == 0) {
                    Throwable error = ExceptionHelper2.terminate(errors);
                    if (error == null) {
                        observer.onComplete();
                    } else {
                        observer.onError(error);
                    }
                }

                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.handle(379672, new Object[]{observer});
    }
}
