/*
 * Maps each upstream item to an inner source and relays that source's values downstream, one inner
 * source at a time. drain is the serialized loop: a work counter lets only one caller run it and
 * makes it repeat for calls that arrived meanwhile. While done is set, drain polls nothing, so the
 * loop subscribes no new inner source. innerError clears done and onError sets upstreamDone, then
 * both re-enter drain. Errors gather in the shared errors holder, and delayErrors decides whether
 * they end the stream at once or only after the queue is drained.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class FlatMapSubscriber9<T, R> extends MappingPrefetchSubscriber<T, R> {
    public final ValueObserver<? super R> downstream;
    public final boolean delayErrors;

    public FlatMapSubscriber9(ValueObserver<? super R> downstream, Mapper2<? super T, ? extends StreamSource<? extends R>> mapper, int errorMode, boolean bufferSize) {
        super(mapper, errorMode);
        this.downstream = downstream;
        this.delayErrors = bufferSize;
    }

    @Override
    public void drain() {
        
        // A nonzero counter means another call is already draining; the increment makes that call
        // loop once more instead of running here concurrently.
        if (this.getAndIncrement() != 0) {
            return;
        }
        
        for (;;) {
            if (this.cancelled) {
                return;
            }
            if (!this.done) {
                
                // upstreamDone is read before polling, so an empty queue seen afterwards means no
                // item is left to arrive.
                boolean d = this.upstreamDone;
                
                // Without delayErrors, a recorded error is delivered as soon as upstream is done,
                // even if items are still queued.
                if (d && !this.delayErrors) {
                    Throwable ex = this.errors.get();
                    if (ex != null) {
                        this.downstream.onError(ExceptionHelper2.terminate(this.errors));
                        return;
                    }
                }
                
                Object t;
                
                try {
                    t = this.queue.poll();
                } catch (Throwable ex) {
                    UnexpectedExceptions.throwIfFatal(ex);
                    upstream.cancel();
                    ExceptionHelper2.addThrowable(this.errors, ex);
                    downstream.onError(ExceptionHelper2.terminate(this.errors));
                    return;
                }
                
                boolean empty = t == null;
                
                // Upstream has finished and nothing is queued, so the stream ends with the
                // collected error if there is one, and otherwise completes.
                if (d && empty) {
                    Throwable ex = ExceptionHelper2.terminate(this.errors);
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                
                if (!empty) {
                    Object mapped;
                    
                    try {
                        mapped = this.mapper.apply((T)t);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.throwIfFatal(ex);
                        this.upstream.cancel();
                        ExceptionHelper2.addThrowable(this.errors, ex);
                        this.downstream.onError(ExceptionHelper2.terminate(this.errors));
                        return;
                    }

                    // decode the null-check message
                    short key = (short) (SeedStore.seed() ^ 0x2fad);
                    // Builds the requireNonNull message from seeded keys; it is computed for every
                    // mapped item, not only when the result is null.
                    int stepSeed = SeedStore.seed();
                    short step = (short) (stepSeed ^ 0x1d89);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.decode(codePoint);
                        short mix = KeyTable.KEYS[pos % KeyTable.KEYS.length];
                        codePoints[pos] = codec.encode((mix ^ (key + key + pos * step)) + offset);
                        pos++;
                    }
                    String message = new String(codePoints, 0, pos);

                    StreamSource<? extends R> p;
                    
                    try {
                        // A null mapping result fails here and is handled like a mapper failure:
                        // upstream is cancelled and downstream gets the collected errors.
                        p = (StreamSource<? extends R>) ConstantHolder3.requireNonNull(mapped, message);
                    } catch (Throwable ex) {
                        UnexpectedExceptions.throwIfFatal(ex);
                        this.upstream.cancel();
                        ExceptionHelper2.addThrowable(this.errors, ex);
                        this.downstream.onError(ExceptionHelper2.terminate(this.errors));
                        return;
                    }
                    
                    // not synchronously fused
                    if (this.fusionMode != 1) {
                        // Counts consumed items and, on reaching limit, requests that many more
                        // from upstream and resets the count. For example, with limit 3, the third
                        // item triggers request(3). This is skipped when fusionMode is 1.
                        int c = this.consumed + 1;
                        if (c == this.limit) {
                            this.consumed = 0;
                            this.upstream.request(c);
                        } else {
                            this.consumed = c;
                        }
                    }
                    
                    // A Callable source is read directly instead of being subscribed. A null
                    // result, or a failed call under delayErrors, skips to the next queued item;
                    // continue bypasses the counter decrement, so polling resumes at once.
                    if (p instanceof Callable) {
                        
                        @SuppressWarnings("unchecked")
                        Callable<R> c = (Callable<R>)p;
                        
                        R vr;
                        
                        try {
                            vr = c.call();
                        } catch (Throwable ex) {
                            UnexpectedExceptions.throwIfFatal(ex);
                            ExceptionHelper2.addThrowable(this.errors, ex);
                            if (!this.delayErrors) {
                                this.upstream.cancel();
                                this.downstream.onError(ExceptionHelper2.terminate(this.errors));
                                return;
                            }
                            vr = null;
                        }
                        
                        if (vr == null) {
                            continue;
                        }
                        
                        // A fused inner subscriber lets the value go straight downstream.
                        // Otherwise the value is handed to inner as a SingleValueSubscription, and
                        // done holds off further polling.
                        if (this.inner.fused) {
                            this.downstream.onNext(vr);
                            continue;
                        } else {
                            this.done = true;
                            this.inner.offerSingle(new SingleValueSubscription<R>(vr, inner));
                        }
                    } else {
                        // Setting done before subscribing keeps drain from polling another item
                        // while this inner source is active.
                        this.done = true;
                        p.subscribe(inner);
                    }
                    
                }
            }
            
            // The loop exits only when no drain call arrived during this pass; otherwise it runs
            // again to pick up that work.
            if (decrementAndGet() == 0) {
                break;
            }
        }
    }

    @Override
    public void innerNext(R value) {
        downstream.onNext(value);
    }

    @Override
    public void innerError(Throwable e) {
        // An error the holder does not accept goes to PenDispatcher.reportThrowable instead of
        // downstream.
        if (ExceptionHelper2.addThrowable(errors, e)) {
            // Without delayErrors, upstream is cancelled and marked done, so the next drain
            // delivers the error at once.
            if (!delayErrors) {
                upstream.cancel();
                upstreamDone = true;
            }
            // Clearing done lets drain resume polling past the failed inner source.
            done = false;
            drain();
        } else {
            PenDispatcher.reportThrowable(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Marks upstream done so that drain emits the error, at once without delayErrors or after
        // the queue empties with it.
        if (ExceptionHelper2.addThrowable(errors, t)) {
            upstreamDone = true;
            drain();
        } else {
            PenDispatcher.reportThrowable(t);
        }
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            inner.cancel();
            upstream.cancel();
        }
    }

    @Override
    public void request(long n) {
        // Downstream demand goes to the inner subscriber serving the current inner source;
        // upstream is requested separately by drain in batches of limit.
        inner.request(n);
    }

    @Override
    public void onSubscribe() {
        // Hands downstream this object as its subscription, so its request and cancel calls reach
        // the methods here.
        downstream.onSubscribe(this);
    }
}
