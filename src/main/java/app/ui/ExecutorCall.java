/*
 * Wraps another HttpCall and forwards request, isCanceled, isExecuted, execute, timeout and cancel
 * straight to it. Enqueueing passes the delegate an ExecutorCallback built from this wrapper and
 * the caller's callback. Copying produces a new wrapper with the same executor around a cloned
 * delegate. Each public method enters handle, which picks a branch from the key's remainder
 * against a value from RandomSource.nextInt3(). The result stays null when no case matches.
 */
package app.ui;

import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;

public final class ExecutorCall<T> implements HttpCall<T> {
    /**
     * Passed on unchanged to every copy, so clones share one executor.
     */
    public final Executor callbackExecutor;
    /**
     * Every call and every cancellation goes to this call. The wrapper itself holds no request
     * state.
     */
    public final HttpCall<T> delegate;

    public ExecutorCall(Executor executor, HttpCall<T> delegate) {
        this.callbackExecutor = executor;
        this.delegate = delegate;
    }

    private Object handle(int n, Object... args) {
        Object result = null;
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1131: {
                // This branch re-enters handle through cloneCall, so clone and cloneCall yield the
                // same kind of copy.
                result = this.cloneCall();
                break;
            }
            case 11249: {
                // Each copy wraps a freshly cloned delegate.
                result = new ExecutorCall<T>(this.callbackExecutor, this.delegate.cloneCall());
                break;
            }
            case 989: {
                this.delegate.cancel();
                break;
            }
            case 11065: {
                Callback3<T> callback = (Callback3<T>)args[0];
                // builds the message for the null check
                int seed = SeedSource.next();
                short key = (short) (~31682 & seed | ~seed & 0x7BC2);
                int stepSeed = SeedSource.next();
                short step = (short) ((stepSeed | 0x5412) & (~stepSeed | ~21522));
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int count = 0;
                while (stringCursor.hasNext()) {
                    int codePoint = stringCursor.next();
                    FieldCodec fieldCodec = FieldCodec.of(codePoint);
                    int value = fieldCodec.sizeOf(codePoint);
                    int offset = count * step;
                    codes[count] = fieldCodec.decode(value - (~key & offset | ~offset & key));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                // A null callback raises NullPointerException here, before anything is enqueued on
                // the delegate.
                Objects.requireNonNull(callback, new String(codes, 0, count));
                // The delegate runs the call. The callback reaches the caller only through the
                // ExecutorCallback, which holds both this wrapper and the callback.
                this.delegate.enqueue(new ExecutorCallback<T>(this, callback));
                break;
            }
            case 8311: {
                result = this.delegate.request();
                break;
            }
            case 5907: {
                result = this.delegate.isCanceled();
                break;
            }
            case 5986: {
                result = this.delegate.isExecuted();
                break;
            }
            case 11903: {
                result = this.delegate.execute();
                break;
            }
            case 9531: {
                result = this.delegate.timeout();
                break;
            }
        }
        return result;
    }

    @Override
    public void cancel() {
        this.handle(784733, new Object[0]);
    }

    @Override
    public boolean isCanceled() {
        return ((Boolean)this.handle(30399, new Object[0])).booleanValue();
    }

    @Override
    public boolean isExecuted() {
        return ((Boolean)this.handle(471334, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.handle(n, args);
    }

    @Override
    public CallTimeout timeout() {
        return (CallTimeout)this.handle(438141, new Object[0]);
    }

    @Override
    public void enqueue(Callback3<T> callback3) {
        this.handle(390691, callback3);
    }

    @Override
    public ApiResult<T> execute() {
        // The raw cast accepts whatever the delegate's execute returns, including null from an
        // unmatched key.
        return (ApiResult)this.handle(1040567, new Object[0]);
    }

    @Override
    public Request request() {
        return (Request)this.handle(1098205, new Object[0]);
    }

    @Override
    public HttpCall<T> cloneCall() {
        return (HttpCall)this.handle(182693, new Object[0]);
    }

    @Override
    public Object clone() {
        // Object.clone is overridden without calling super.clone, so a copy is a new wrapper built
        // through handle rather than a field-by-field copy.
        return this.handle(148083, new Object[0]);
    }
}
