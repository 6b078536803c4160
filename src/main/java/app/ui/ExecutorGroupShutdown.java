/*
 * Implements Resettable by shutting down two ExecutorService instances and a Scheduler2 as a
 * group. reset sends a fixed call code to handle. The shutdown branch calls shutdown on io, pool
 * and worker, in that order, and other remainders do nothing.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public final class ExecutorGroupShutdown implements Resettable {

    public final ExecutorService io;

    public final Scheduler2 pool;

    public final ExecutorService worker;

    public ExecutorGroupShutdown(ExecutorService executorService, Scheduler2 scheduler, ExecutorService executorService2) {
        this.io = executorService;
        this.pool = scheduler;
        this.worker = executorService2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11487:
                // ExecutorService.shutdown stops new tasks but lets submitted ones finish, and
                // this method does not wait for them. If an earlier shutdown throws, the later
                // ones are skipped.
                this.io.shutdown();
                this.pool.shutdown();
                this.worker.shutdown();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void reset() {
        handle(844215);
    }

    @Override
    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
