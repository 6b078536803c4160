/*
 * Relays signals to the downstream of its ConcatSubscriber2, sharing no state of its own. Every
 * onNext, onError and onComplete is passed on unfiltered and in arrival order, and onSubscribe
 * stores the handle in the owner's upstream through DisposableHelper.set. handleEvent offers the
 * same four actions by opcode.
 */
package app.ui;

/**
 * Forwards events to the downstream of the owning source and stores the upstream subscription.
 */
public final class SubscriberAdapter6 implements ReactiveObserver
{
    public final ConcatSubscriber2 source;

    public SubscriberAdapter6(ConcatSubscriber2 source)
    {
        this.source = source;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d)
    {
        DisposableHelper.set(this.source.upstream, d);
    }

    @Override
    public void onNext(Object item)
    {
        this.source.downstream.onNext(item);
    }

    @Override
    public void onError(Throwable ex)
    {
        this.source.downstream.onError(ex);
    }

    @Override
    public void onComplete()
    {
        this.source.downstream.onComplete();
    }

    private Object handleEvent(int opcode, Object... args)
    {
        // Remainders 6890, 7167, 7017 and 7372 mirror onComplete, onNext, onError and onSubscribe.
        // Any other remainder does nothing, and every case returns null.
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 6890:
                this.source.downstream.onComplete();
                break;

            case 7167:
                Object p0 = args[0];
                this.source.downstream.onNext(p0);
                break;

            case 7017:
                Throwable ex = (Throwable) args[0];
                this.source.downstream.onError(ex);
                break;

            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                DisposableHelper.set(this.source.upstream, d);
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int cmd, Object... args)
    {
        return handleEvent(cmd, args);
    }

}
