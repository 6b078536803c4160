/*
 * Maps each upstream value to a single-value source, subscribes to it, and merges the results into
 * one downstream observer. Only one thread at a time emits, and the terminal signal comes last.
 * The wip counter tracks live producers. It starts at 1 for the upstream, rises for each
 * subscribed inner source, and falls when the upstream or an inner source terminates, so 0 with an
 * empty queue means everything is finished. The object's own AtomicInteger value controls who may
 * emit: the caller that moves it from 0 either emits directly or runs drainLoop, and other callers
 * leave their values in the shared queue.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber2<T, R>
        extends AtomicInteger
        implements ReactiveObserver<T>, SubscriptionHandle
{
    /**
     * Checked on every pass of drainLoop; once it is set, the loop stops emitting and clears the
     * queue.
     */
    public volatile boolean disposed;
    public SubscriptionHandle upstream;

    public final ReactiveObserver<? super R> downstream;
    public final ByteMapper<? super T, ? extends ValueSource<? extends R>> mapper;
    public final boolean delayErrors;

    /**
     * Holds every subscribed inner observer so that dispose, or an error without delayErrors, can
     * cancel them together; each inner removes itself when it signals.
     */
    public final CompletableObserver2 disposables;
    /**
     * Collects failures through ExceptionHelper2; terminate takes out the gathered error so it is
     * delivered once.
     */
    public final ErrorHolder errors;
    public final AtomicInteger wip;
    /**
     * Created lazily, only when a value arrives while another thread is emitting; a null queue
     * counts as empty.
     */
    public final AtomicReference<SpscQueue2<R>> queueRef;

    public FlatMapSubscriber2(
            final ReactiveObserver<? super R> downstream,
            final ByteMapper<? super T, ? extends ValueSource<? extends R>> mapper,
            final boolean delayErrors)
    {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.disposables = new CompletableObserver2();
        this.errors = new ErrorHolder();
        this.wip = new AtomicInteger(1);
        this.queueRef = new AtomicReference<>();
    }

    /* =========================
       Disposable
       ========================= */

    @Override
    public void dispose()
    {
        // The flag is set before cancelling so that a running drainLoop sees it; this relies on
        // onSubscribe having already stored upstream.
        disposed = true;
        upstream.dispose();
        disposables.dispose();
    }

    @Override
    public boolean isDisposed()
    {
        return disposed;
    }

    /* =========================
       ReactiveObserver
       ========================= */

    @Override
    public void onSubscribe(final SubscriptionHandle s)
    {
        // upstream is stored, and downstream receives this object, only when
        // DisposableRules.validate accepts the new handle.
        if (DisposableRules.validate(upstream, s))
        {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(final T value)
    {
        ValueSource source = null;
        Throwable error = null;
        Object mapped = null;

        try
        {
            mapped = mapper.apply(value);
        }
        catch (final Throwable t)
        {
            error = t;
        }

        if (error == null)
        {
            final int messageSeed = SeedProvider6.nextInt();
            // The two masks combine to the seed XOR 0x597f, and 22911 is the same constant in
            // decimal.
            final short messageKey = (short) ((messageSeed | 0x597f) & (~messageSeed | ~22911));
            final int[] messageChars = new int["".length()];
            final CodePointIterator messageIt = new CodePointIterator("");
            int messageLen = 0;
            while (messageIt.hasNext())
            {
                final int ch = messageIt.next();
                final CharDecoder2 decoder = CharDecoder2.of(ch);
                final int code = decoder.codeOf(ch);
                // The key is the position XOR messageKey, and the next line stores key plus code,
                // because (a & b) + (a | b) equals a + b.
                final int key = ~messageLen & messageKey | ~messageKey & messageLen;
                messageChars[messageLen] = decoder.charOf((key & code) + (key | code));
                messageLen++;
            }
            final String message = new String(messageChars, 0, messageLen);

            try
            {
                source = (ValueSource) NullChecks.requireNonNull(mapped, message);
            }
            catch (final Throwable t)
            {
                error = t;
            }
        }

        // Both a throwing mapper and a null result arrive here; fatal throwables are rethrown, and
        // others cancel upstream and pass through onError, which also decrements wip for the
        // upstream.
        if (error != null)
        {
            UnexpectedExceptions.throwIfFatal(error);
            upstream.dispose();
            onError(error);
            return;
        }

        // Counted before subscribing so that wip cannot reach 0 while this source is pending: with
        // a completed upstream and this one inner, wip stays 1 until the inner signals.
        wip.getAndIncrement();

        final InnerSubscriber inner =
                new InnerSubscriber(this);

        if (!disposed && disposables.add(inner))
        {
            source.subscribe(inner);
        }
    }

    @Override
    public void onError(final Throwable e)
    {
        wip.decrementAndGet();

        if (ExceptionHelper2.addThrowable(errors, e))
        {
            // Without delayErrors the pending inner sources are cancelled at once; with it they
            // keep running, and the error is emitted after all of them finish.
            if (!delayErrors)
            {
                disposables.dispose();
            }
            drain();
        }
        else
        {
            // Errors that addThrowable rejects go here instead of downstream.
            PenDispatcher.reportThrowable(e);
        }
    }

    @Override
    public void onComplete()
    {
        wip.decrementAndGet();
        drain();
    }

    /* =========================
       Inner callbacks
       ========================= */

    @SuppressWarnings("unchecked")
    public void innerNext(final InnerSubscriber inner, final Object value)
    {
        disposables.delete(inner);

        // Fast path: no one is emitting, so the value goes straight downstream without touching
        // the queue.
        if (get() == 0 && compareAndSet(0, 1))
        {
            downstream.onNext((R) value);

            // For example, once the upstream is done and this was the last inner source, wip goes
            // from 1 to 0, and with nothing queued the terminal signal is sent here.
            final boolean d = wip.decrementAndGet() == 0;
            final SpscQueue2<R> q = queueRef.get();

            if (d && (q == null || q.isEmpty()))
            {
                final Throwable e = ExceptionHelper2.terminate(errors);
                if (e != null)
                {
                    downstream.onError(e);
                }
                else
                {
                    downstream.onComplete();
                }
                return;
            }

            // Releases the right to emit; a nonzero result means another thread queued work
            // meanwhile, so drainLoop handles it.
            if (decrementAndGet() == 0)
            {
                return;
            }
        }
        else
        {
            final SpscQueue2<R> queue = getOrCreateQueue();

            // The queue expects a single producer, so concurrent inner sources take turns by
            // locking it; only the current emitter polls.
            synchronized (queue)
            {
                queue.offer((R) value);
            }

            // wip is decremented only after the offer, so a drainLoop that reads wip as 0 can be
            // sure the value is already queued.
            wip.decrementAndGet();

            // Only the caller that moves the counter from 0 runs drainLoop; others leave the
            // queued value for the current emitter.
            if (getAndIncrement() != 0)
            {
                return;
            }
        }

        drainLoop();
    }

    public void innerComplete(final InnerSubscriber inner)
    {
        disposables.delete(inner);

        if (get() == 0 && compareAndSet(0, 1))
        {
            final boolean d = wip.decrementAndGet() == 0;
            final SpscQueue2<R> q = queueRef.get();

            if (d && (q == null || q.isEmpty()))
            {
                final Throwable e = ExceptionHelper2.terminate(errors);
                if (e != null)
                {
                    downstream.onError(e);
                }
                else
                {
                    downstream.onComplete();
                }
                return;
            }

            if (decrementAndGet() == 0)
            {
                return;
            }

            drainLoop();
            return;
        }

        // Slow path: the inner source counts as done, and drain sends the terminal signal if it
        // was the last producer.
        wip.decrementAndGet();
        drain();
    }

    /* =========================
       Drain loop
       ========================= */

    public void drain()
    {
        if (getAndIncrement() == 0)
        {
            drainLoop();
        }
    }

    public void drainLoop()
    {
        final ReactiveObserver<? super R> a = downstream;
        final AtomicInteger wipRef = wip;
        final AtomicReference<SpscQueue2<R>> qRef = queueRef;

        // missed is the number of drain requests this pass has covered; subtracting it gives up
        // the right to emit only when no new request arrived.
        int missed = 1;

        while (!disposed)
        {
            // Without delayErrors, the first error ends the stream at once and queued values are
            // dropped.
            if (!delayErrors && errors.get() != null)
            {
                final Throwable ex = ExceptionHelper2.terminate(errors);
                clearQueue();
                a.onError(ex);
                return;
            }

            // wip is read before polling; together with the offer-then-decrement order in
            // innerNext, an empty poll after d is true means no value is left.
            final boolean d = wipRef.get() == 0;
            final SpscQueue2<R> q = qRef.get();
            final R v = q != null ? q.poll() : null;
            final boolean empty = v == null;

            if (d && empty)
            {
                final Throwable ex;
                if ((ex = ExceptionHelper2.terminate(errors)) != null)
                {
                    a.onError(ex);
                    return;
                }
                a.onComplete();
                return;
            }

            if (empty)
            {
                missed = addAndGet(-missed);
                if (missed == 0)
                {
                    return;
                }
            }
            else
            {
                a.onNext(v);
            }
        }

        clearQueue();
    }

    /**
     * A thread that loses the compareAndSet race loops and returns the winner's queue.
     */
    public SpscQueue2<R> getOrCreateQueue()
    {
        for (;;)
        {
            final SpscQueue2<R> q = queueRef.get();
            if (q != null)
            {
                return q;
            }
            final SpscQueue2<R> newQ = new SpscQueue2<>(QueueDefaults.bufferSize());
            if (queueRef.compareAndSet(null, newQ))
            {
                return newQ;
            }
        }
    }

    public void clearQueue()
    {
        final SpscQueue2<R> q = queueRef.get();
        if (q != null)
        {
            q.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(final int id, final Object... args)
    {
        // The id is reduced modulo a value from SeedProvider4.nextInt3 before the switch; results
        // without a matching case return null.
        switch (id % (0xbe4e639f ^ SeedProvider4.nextInt3()))
        {
            case 1:
                clearQueue();
                return null;
            case 2:
                drain();
                return null;
            case 3:
                drainLoop();
                return null;
            case 4:
                return getOrCreateQueue();
            case 5:
                innerComplete((InnerSubscriber) args[0]);
                return null;
            case 6:
                innerNext((InnerSubscriber) args[0], args[1]);
                return null;
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) args[0]);
                return null;
            case 7167:
                onNext((T) args[0]);
                return null;
            case 7372:
                onSubscribe((SubscriptionHandle) args[0]);
                return null;
            default:
                return null;
        }
    }
}
