/*
 * Pushes the items of an iterator to a ValueObserver, either all at once in drain or within a
 * requested amount in drainRequested. Both stop on exhaustion, an error, a null item or
 * cancellation. Both loops call next before hasNext, so they expect the iterator to have an item
 * on entry, and they re-check the inherited cancelled flag after each step that hands control to
 * other code. The outstanding request is read and reduced through the inherited get and addAndGet.
 */
package app.ui;

import java.util.Iterator;

public final class IteratorSubscription<T> extends BaseIteratorSubscription<T>
{

    public final ValueObserver<? super T> observer;

    public IteratorSubscription(ValueObserver<? super T> observer, Iterator<? extends T> iterator)
    {
        super(iterator);
        this.observer = observer;
    }

    // Emits every remaining item until the iterator is exhausted, fails or the subscription is cancelled.
    @Override
    public void drain()
    {
        Iterator<? extends T> iterator = this.iterator;
        ValueObserver<? super T> subscriber = observer;
        do
        {
            if(cancelled)
                break;
            T item;
            boolean hasNext;
            try
            {
                item = iterator.next();
            }
            catch(Throwable error)
            {
                // A failing next ends the stream with onError and no further items.
                UnexpectedExceptions.wrapAsRuntime(error);
                subscriber.onError(error);
                break;
            }
            if(cancelled)
                break;
            // A null item is reported to the observer as a NullPointerException instead of being
            // passed to onNext.
            if(item == null)
            {
                int j;
                subscriber.onError(new NullPointerException(DeepLinkActivity.decode("", (short)(StringDecoder.nextInt() ^ 0x1dc6), (short)(~20051 & (j = StringDecoder.nextInt()) | ~j & 0x4e53))));
                break;
            }
            subscriber.onNext(item);
            if(cancelled)
                break;
            try
            {
                hasNext = iterator.hasNext();
            }
            catch(Throwable error)
            {
                UnexpectedExceptions.wrapAsRuntime(error);
                subscriber.onError(error);
                break;
            }
            if(!hasNext)
            {
                // onComplete is skipped if cancellation happened while hasNext ran, so a cancelled
                // observer gets no terminal signal.
                if(!cancelled)
                    subscriber.onComplete();
                break;
            }
        } while(true);
    }

    // Emits items while the requested amount allows, re-reading the outstanding demand when it is used up.
    @Override
    public void drainRequested(long requested)
    {
        Iterator<? extends T> iterator = this.iterator;
        ValueObserver<? super T> subscriber = observer;
        // emitted counts the items sent since the outstanding request was last reduced.
        long emitted = 0L;
        while(true)
        {
            if(emitted != requested)
            {
                if(cancelled)
                    return;
                T item;
                boolean hasNext;
                try
                {
                    item = iterator.next();
                }
                catch(Throwable error)
                {
                    UnexpectedExceptions.wrapAsRuntime(error);
                    subscriber.onError(error);
                    return;
                }
                if(cancelled)
                    return;
                if(item == null)
                {
                    int j;
                    int k;
                    subscriber.onError(new NullPointerException(DecryptHelper2.decode("", (short)(((j = RandomSource.nextInt()) | 0xfffffdeb) & (~j | ~-533)), (short)(~-13111 & (k = RandomSource.nextInt()) | ~k & ~0x3336))));
                    return;
                }
                subscriber.onNext(item);
                if(cancelled)
                    return;
                try
                {
                    hasNext = iterator.hasNext();
                }
                catch(Throwable error)
                {
                    UnexpectedExceptions.wrapAsRuntime(error);
                    subscriber.onError(error);
                    return;
                }
                if(!hasNext)
                {
                    if(!cancelled)
                        subscriber.onComplete();
                    return;
                }
                // The counter rises only after hasNext reports more items, so the item that ends
                // the stream is never counted.
                emitted++;
                continue;
            }
            // If more was requested meanwhile, emitted is kept and the loop goes on sending.
            // Otherwise the sent amount is subtracted: with a request of 3 and 3 sent,
            // addAndGet(-3) giving 0 returns, while a result of 2 restarts counting from zero.
            requested = get();
            if(emitted == requested)
            {
                requested = addAndGet(-emitted);
                if(requested == 0L)
                    return;
                emitted = 0L;
            }
        }
    }

    // The key is reduced modulo a runtime value before it is matched.
    @Override
    public Object dispatch(int key, Object... args)
    {
        int reduced = key % (0xbe4e639f ^ SwitchKey.value());
        switch(reduced)
        {
        default:
            // Reduced keys not handled here are passed on to the superclass dispatch.
            return super.dispatch(reduced, args);

        case 1: // '\001'
            drain();
            return null;

        case 2: // '\002'
            drainRequested(((Long) args[0]).longValue());
            return null;
        }
    }
}
