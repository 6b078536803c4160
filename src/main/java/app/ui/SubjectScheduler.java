package app.ui;

import io.reactivex.annotations.NonNull;

/**
 * Scheduler that publishes the action stream of every created worker to a mapper function.
 */
public class SubjectScheduler extends Scheduler2 implements SubscriptionHandle {

    public static final SubscriptionHandle NOOP = new NoOpDisposable();

    public static final SubscriptionHandle EMPTY = EmptyDisposable.INSTANCE;

    /** The Scheduler whose workers run the actions. */
    public final Scheduler2 scheduler;

    /** Receives the action stream of each created worker. */
    public final AbstractSubject<ReactiveStream<Observable5>> subject;

    /** Disposable of the subscription to the mapper's result. */
    public SubscriptionHandle disposable;

    /**
     * @param mapper The function that maps the stream of worker action streams to an
     *               {@link Observable5}, which is subscribed to right away.
     * @param worker The Scheduler this class will schedule its actions on
     */
    public SubjectScheduler(
            Mapper2<
                ReactiveStream<ReactiveStream<Observable5>>,
                Observable5
            > mapper, Scheduler2 worker) {
        scheduler = worker;

        // Created before the mapper runs, because the mapper receives this subject. It is
        // serialized because createWorker may call onNext from several threads.
        subject = DrainState.<ReactiveStream<Observable5>>create().toSerialized();

        // Any throwable from the mapper or from subscribing is wrapped and rethrown, so
        // construction fails and no scheduler exists.
        try {
            Observable5 observable = mapper.apply(subject);
            AtomicDisposable2 d = new AtomicDisposable2();
            observable.subscribe(d);
            disposable = d;
        } catch (Throwable e) {
            throw ExceptionHelper2.wrapException(e);
        }
    }

    /**
     * Creates a new {@link SchedulerWorker} for
     * executing actions on this scheduler.
     *
     * @return The new Worker
     */
    @NonNull
    @Override
    public SchedulerWorker createWorker() {
        SchedulerWorker innerWorker = scheduler.createWorker();

        // Each worker gets its own serialized subject carrying its actions.
        AbstractSubject action = DrainState.create()
                .toSerialized();

        ReactiveStream worker = action
                .observeOn(new ModelMapper(innerWorker));

        SchedulerWorker finalWorker = new QueuedWorker(action, innerWorker);

        // The worker's stream is published before the worker is returned, so the mapper's pipeline
        // sees it first.
        subject.onNext(worker);
        return finalWorker;
    }

    @Override
    public void dispose() {
        // Only the subscription made in the constructor is disposed here.
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
