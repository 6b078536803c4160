/*
 * Turns a completion signal into a single-value result. When the upstream completes, onComplete
 * calls the FallbackCallable's callable, or takes its defaultValue if the callable is null, and
 * hands the outcome to the SingleCallback. Subscription and error signals go straight through to
 * the same downstream. A null outcome is never delivered as a success; it becomes a
 * NullPointerException.
 */
package app.ui;

import java.util.concurrent.Callable;

/**
 * A CompletableObserver that, once the source completes, calls the
 * supplied callable (or takes the fallback value) and signals the result
 * to the downstream SingleCallback.
 */
public final class CallableSubscriber implements CompletableObserver {


    public final FallbackCallable source;

    public final SingleCallback downstream;

    public CallableSubscriber(
            FallbackCallable fallback,
            SingleCallback downstream) {
        this.source = fallback;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public void onComplete() {
        Object v;
        Callable c = source.callable;
        if (c != null) {
            try {
                // Any throwable from the callable first goes to throwIfFatal, which may rethrow
                // it; otherwise it becomes a downstream error, and the return keeps onSuccess from
                // also firing.
                v = c.call();
            } catch (Throwable e) {
                UnexpectedExceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
        } else {
            v = source.defaultValue;
        }

        // Null from either source, the callable or defaultValue, is reported as a
        // NullPointerException whose message the loop below builds one code point at a time.
        if (v == null) {
            // decode the error message
            int seed = SeedConstants.getSeed();
            short key = (short) (seed ^ 0x2ca2);
            int stepSeed = SeedConstants.getSeed();
            short step = (short) (stepSeed ^ 0x7cca);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CodePointCursor cursor = new CodePointCursor(encoded);
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Java precedence groups this as (index * step) ^ key, so the shift applied within
                // the CharMapper's index range changes with each position.
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index * step ^ key));
                index++;
            }
            downstream.onError(new NullPointerException(new String(codePoints, 0, index)));
        } else {
            downstream.onSuccess(v);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public Object dispatch(int id, Object... args)
    {
        // The id is reduced modulo a value mixed from RandomSource before matching; a remainder
        // that matches no case returns null and does nothing.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                this.onComplete();
                return null;
            case 7372:
                this.onSubscribe((SubscriptionHandle) args[ 0 ]);
                return null;
            case 7017:
                this.onError((Throwable) args[ 0 ]);
                return null;
            
        }
        return null;
    }
    

}
