/*
 * Tries a list of RemoteCall fetchers one after another for the same request and serves as each
 * fetcher's callback. A non-null result goes straight to the caller's callback, while a null
 * result or an exception moves on to the next fetcher. After the last fetcher fails, the collected
 * exceptions are reported together. Public methods only forward an id to dispatch, whose cases
 * share the stored request, callback, index, exception list and cancel flag.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public class MultiFetcher<Data> implements RemoteCall<Data>, Callback2<Data> {
    public final List<RemoteCall<Data>> fetchers;
    /**
     * Position of the fetcher now loading; it starts at 0 and is only ever incremented.
     */
    public int currentIndex;
    public final Pools.Pool<List<Throwable>> pool;
    public LoadRequest request;
    public Callback2<? super Data> callback;
    @Nullable
    public List<Throwable> exceptions;
    public boolean isCancelled;

    public MultiFetcher(@NonNull List<RemoteCall<Data>> fetchers, @NonNull Pools.Pool<List<Throwable>> pool) {
        this.pool = pool;
        ScreenComposablesKt3.checkNotNull(fetchers);
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }

    private void startNextOrFail() {
        dispatch(416366);
    }

    @Override
    @NonNull
    public Class<Data> getDataClass() {
        // Only the first fetcher is asked, so an empty list throws IndexOutOfBoundsException here.
        return this.fetchers.get( 0 ).getDataClass();
    }

    @Override
    public void cleanup() {
        dispatch(476877);
    }

    @Override
    @NonNull
    public DataSource4 getDataSource() {
        return
                (DataSource4)
                        dispatch(1077292);
    }

    @Override
    public void cancel() {
        dispatch(747995);
    }

    @Override
    public void enqueue(@NonNull LoadRequest request, @NonNull Callback2<? super Data> callback) {
        dispatch(47805, request, callback);
    }

    @Override
    public void onSuccess(@Nullable Data data){
        dispatch(170018, data);
    }

    @Override
    public void onFailure(@NonNull Exception exception){
        dispatch(378432, exception);
    }
    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);

    }
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {

            // Moves to the next fetcher while one remains, re-entering enqueue with the stored
            // request and callback. After the last fetcher it reports a CompositeException2
            // holding a copy of the collected exceptions. Once cancelled, this case returns
            // without reporting anything.
            case 2:{
                if (this.isCancelled) {
                    return null;
                }
                int index = this.currentIndex;
                int lastIndex = this.fetchers.size();
                // subtracts one from the size with a carry loop
                int carry = -1;
                do {
                    int sum = lastIndex ^ carry;
                    carry = (lastIndex & carry) << 1;
                    lastIndex = sum;
                }
                while (carry != 0);
                // With 3 fetchers lastIndex is 2, so indexes 0 and 1 advance to the next fetcher,
                // and index 2 reports the failure.
                if (index < lastIndex) {
                    ++this.currentIndex;
                    this.enqueue(this.request, this.callback);
                    return null;
                }
                ComposeLayoutKt.wrapValue(this.exceptions);
                Callback2<? super Data> failedCallback = this.callback;
                List<Throwable> failures = this.exceptions;
                ArrayList causes = new ArrayList<>(failures);
                int seed = RandomSource.nextInt3();
                String message = ComposeHelpers.decryptString("", (short) (~2702 & seed | ~seed & 0xa8e));
                failedCallback.onFailure(new CompositeException2(message, causes));
                return null;
            }

            // The flag is set before cancelling, so later retry or enqueue steps see it. Every
            // fetcher is cancelled, not just the current one.
            case 989:{
                this.isCancelled = true;
                for (RemoteCall<Data> fetcher : this.fetchers) {
                    fetcher.cancel();
                }
                return null;
            }

            case 10820:{
                   Object data = (Object) args[0];
                // A null result counts as a miss rather than a success and moves on just like a
                // failure.
                if (data != null) {
                    this.callback.onSuccess((Data) data);
                    return null;
                }
                this.startNextOrFail();
                return null;
            }

            case 11052:{
                   Exception exception = (Exception) args[0];
                ((List<Throwable>) ComposeLayoutKt.wrapValue(this.exceptions)).add(exception);
                this.startNextOrFail();
                return null;
            }

            case 11067:{
                   LoadRequest loadRequest = (LoadRequest) args[0];
                   Callback2 loadCallback = (Callback2) args[1];
                this.request = loadRequest;
                this.callback = loadCallback;
                this.exceptions = this.pool.acquire();
                // Passes this object, not the caller's callback, so every result returns here to
                // choose between success and retry.
                this.fetchers.get( this.currentIndex ).enqueue(loadRequest, this);
                // The flag is checked after handing off, so a load started after cancellation is
                // cancelled at once.
                if (this.isCancelled) {
                    this.cancel();
                    return null;
                }
                return null;
            }

            case 11529:{
                List<Throwable> failures = this.exceptions;
                // Only a list that was actually taken is released; then every fetcher is cleaned
                // up.
                if (failures != null) {
                    this.pool.release(failures);
                }
                this.exceptions = null;
                for (RemoteCall<Data> fetcher : this.fetchers) {
                    fetcher.cleanup();
                }
                return null;
            }

            case 11890:{
                // The reported data source is always the first fetcher's, whichever fetcher
                // produced the data.
                return this.fetchers.get( 0 ).getDataSource();
            }
        }
        return null;
    }
}
