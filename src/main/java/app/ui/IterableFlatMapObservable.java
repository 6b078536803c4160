/*
 * Merges an Iterable of CompletableSource into a single completion signal for one
 * CompletableObserver. Each source is null-checked and subscribed as the iterator yields it. Every
 * subscriber shares the same CompositeDisposable, TerminatedReference error holder and
 * AtomicInteger counter. The observer completes, or gets the collected error, once the counter
 * reaches zero. subscribeActual and dispatch both enter dispatchInternal, and codes it does not
 * match fall through to Observable5.
 */
package app.ui;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class IterableFlatMapObservable extends Observable5 {
    public final Iterable<? extends CompletableSource> sources;

    public IterableFlatMapObservable(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    // Dispatches on the operation code modulo a key computed at runtime.
    private Object dispatchInternal(int operationCode, Object... args) {
        // The divisor comes from RandomSource at call time; remainders other than 46 go to the
        // superclass dispatch.
        int caseIndex = operationCode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseIndex) {
            case 46: {
                CompletableObserver observer = (CompletableObserver) args[0];
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                // The observer receives the disposable before any source is subscribed, so a
                // dispose during iteration is seen by the isDisposed checks in the loop, which
                // then return without signalling.
                observer.onSubscribe(compositeDisposable);
                Iterator iterator;
                try {
                    iterator = this.sources.iterator();
                } catch (Throwable e) {
                    UnexpectedExceptions.wrapAsRuntime(e);
                    observer.onError(e);
                    return null;
                }
                int firstSeed = PcgRandom.getSeedInt();
                int secondSeed = PcgRandom.getSeedInt();
                String iteratorMessage = StatusBannerUi.decode("", (short) (firstSeed ^ 0x62c7), (short) (secondSeed ^ 0x24e7));
                Iterator it;
                try {
                    it = (Iterator) ConstantHolder3.requireNonNull(iterator, iteratorMessage);
                } catch (Throwable e) {
                    UnexpectedExceptions.wrapAsRuntime(e);
                    observer.onError(e);
                    return null;
                }
                // The initial 1 is the loop's own share, released only by the decrementAndGet
                // after the loop, so the count stays above zero while sources are still being
                // added.
                AtomicInteger atomicInteger = new AtomicInteger(1);
                TerminatedReference terminatedReference = new TerminatedReference();
                while (true) {
                    if (compositeDisposable.isDisposed()) {
                        return null;
                    }
                    try {
                        if (!it.hasNext()) {
                            break;
                        }
                    } catch (Throwable e2) {
                        // Failures of hasNext, next or the null check are stored in the shared
                        // holder and end the loop rather than calling onError at once. Sources
                        // already subscribed keep running, and the error is emitted when the count
                        // reaches zero.
                        UnexpectedExceptions.wrapAsRuntime(e2);
                        ExceptionHelper2.addThrowable(terminatedReference, e2);
                        break;
                    }
                    if (compositeDisposable.isDisposed()) {
                        return null;
                    }
                    Object next;
                    try {
                        next = it.next();
                    } catch (Throwable e2) {
                        UnexpectedExceptions.wrapAsRuntime(e2);
                        ExceptionHelper2.addThrowable(terminatedReference, e2);
                        break;
                    }
                    // Builds the message for the null check on each source.
                    short keyBase = (short) (SeedTable.seed() ^ 0xfffff2e2);
                    short keyShift = (short) (SeedTable.seed() ^ 0xffffdcb3);
                    int[] codePoints = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharShift shift = CharShift.forChar(codePoint);
                        int shifted = shift.toIndex(codePoint) - (keyBase + index);
                        codePoints[index] = shift.fromIndex(shifted + keyShift);
                        index++;
                    }
                    String sourceMessage = new String(codePoints, 0, index);
                    CompletableSource completableSource;
                    try {
                        completableSource = (CompletableSource) ConstantHolder3.requireNonNull(next, sourceMessage);
                    } catch (Throwable e2) {
                        UnexpectedExceptions.wrapAsRuntime(e2);
                        ExceptionHelper2.addThrowable(terminatedReference, e2);
                        break;
                    }
                    if (compositeDisposable.isDisposed()) {
                        return null;
                    }
                    // The count is raised before subscribe, so it already includes this source if
                    // the source finishes during the subscribe call.
                    atomicInteger.getAndIncrement();
                    completableSource.subscribe(new MergeCompletableSubscriber(observer, compositeDisposable, terminatedReference, atomicInteger));
                }
                // Releases the loop's share. For an empty iterable the count goes from 1 to 0 with
                // no stored error, so onComplete fires at once. With two sources the count goes 1,
                // 2, 3 and then 2 here, so nothing is emitted yet.
                if (atomicInteger.decrementAndGet() == 0) {
                    Throwable terminate = ExceptionHelper2.terminate(terminatedReference);
                    if (terminate == null) {
                        observer.onComplete();
                        return null;
                    }
                    observer.onError(terminate);
                }
                return null;
            }
            default:
                return super.dispatch(caseIndex, args);
        }
    }

    @Override
    public Object dispatch(int dispatchIndex, Object... args) {
        return dispatchInternal(dispatchIndex, args);
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        // Routed through dispatchInternal like every other entry point.
        dispatchInternal(379672, s);
    }
}
