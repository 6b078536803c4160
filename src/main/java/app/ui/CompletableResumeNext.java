/*
 * A completable that resumes after an error. Each subscription builds a ResumeObserver holding the
 * observer and the mapper, whose type maps a Throwable to another CompletableSource. The
 * ResumeObserver is handed to the observer as its subscription handle and is then subscribed to
 * the source.
 */
package app.ui;

public final class CompletableResumeNext extends Observable5 {
    public final CompletableSource source;
    public final Mapper2<? super Throwable, ? extends CompletableSource> errorMapper;

    public CompletableResumeNext(CompletableSource source, Mapper2<? super Throwable, ? extends CompletableSource> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    private Object handle(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        int key = m % (0xbe4e639f ^ DispatchSeed.seedKey());
        switch (key) {

            case 46:
                Object obj = args[0];
                CompletableObserver observer = (CompletableObserver) obj;
                ResumeObserver parent = new ResumeObserver(observer, errorMapper);
                // The observer receives its handle before the source is subscribed, not after.
                observer.onSubscribe(parent);
                source.subscribe(parent);
                return null;

        }
        // Unmatched keys reach the parent's dispatch already reduced.
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int m, Object... a) {
        return handle(m, a);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        handle(1077694, observer);
    }
}
