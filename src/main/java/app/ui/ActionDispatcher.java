/*
 * Forwards device events to a parallel runner. notifyEvent packs the event code and the scheduler
 * into a message for the private dispatcher. The dispatcher's one case passes them, with both
 * observer arrays, to ParallelForEach.runParallel and returns nothing useful.
 */
package app.ui;

public final class ActionDispatcher implements DeviceEventListener {

    public final ParallelForEach parallel;
    public final ValueObserver[] firstObservers;
    public final ValueObserver[] secondObservers;

    public ActionDispatcher(ParallelForEach parallel,
                            ValueObserver[] firstObservers,
                            ValueObserver[] secondObservers) {
        this.parallel = parallel;
        this.firstObservers = firstObservers;
        this.secondObservers = secondObservers;
    }

    @Override
    public void notifyEvent(int i, SchedulerWorker scheduler) {
        // Boxes i ahead of the scheduler. The case below unboxes params[0] with an int cast and
        // casts params[1] to SchedulerWorker, so this order must stay as it is.
        dispatchPrivate(1211332, i, scheduler);
    }

    @Override
    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    // The branch is chosen by the message id modulo a runtime value
    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        // Java's % takes the sign of the dividend, so a positive message id gives a selector of
        // zero or more. If the XOR ever comes out zero, this line throws ArithmeticException.
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        // Any selector other than 11224 skips the switch, so the event is dropped and null is
        // returned.
        switch (selector) {
            case 11224:
                    int event = (int) params[0];
                    SchedulerWorker scheduler = (SchedulerWorker) params[1];

                    parallel.runParallel(event, firstObservers, secondObservers, scheduler);

                    break;
        }

        return result;
    }
}
