/*
 * On each subscription, wraps the result source and the emitter in a PrioritizedTask. It then
 * links the emitter's disposal to that task through a ProxyEmitter, logs the source, and schedules
 * the task on the parent's scheduler.
 */
package app.ui;

public class SourceSubscriber2 implements SubscribableSource {
    public final ParentRegistry parent;
    public final ResultSource2 resultSource;

    public SourceSubscriber2(ParentRegistry parent, ResultSource2 resultSource) {
        this.parent = parent;
        this.resultSource = resultSource;
    }
    private Object subscribeInternal(int _selector, Object... args) {
        switch (_selector % (0xbe4e639f ^ DefaultProvider5.key())) {
            case 9435: {
                DisposableEmitter emitter = (DisposableEmitter) args[0];
                PrioritizedTask task = new PrioritizedTask<>(resultSource,
                        emitter);
                // Set before scheduling, so disposal can reach the task even if the scheduler runs
                // it straight away.
                emitter.setDisposable(new ProxyEmitter(
                        SourceSubscriber2.this, task));
                GattLogger.logDestroyed(resultSource);
                parent.scheduler.schedule(task);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribe(DisposableEmitter emitter) {
        subscribeInternal(756441, emitter);
    }

    @Override
    public Object dispatch(int _selector, Object... args) {
        return subscribeInternal(_selector, args);
    }
}
