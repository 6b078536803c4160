/*
 * Runs one dispatchable against a shared request job while holding the dispatchable's monitor and
 * then the job's lock, in that order. While the dispatchable is still registered, the job's engine
 * resource is acquired and the dispatchable executes with the job's key and cache flag, after
 * which it is unregistered. The job is finished afterwards whether or not the dispatchable was
 * registered.
 */
package app.ui;

public class LockedTask implements Runnable {
    public final Dispatchable14 dispatchable;
    public final RequestJob job;

    public LockedTask(RequestJob requestJob, Dispatchable14 dispatchable2) {
        this.job = requestJob;
        this.dispatchable = dispatchable2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                synchronized (this.dispatchable.monitor()) {
                    synchronized (this.job) {
                        // An unregistered dispatchable is skipped, so running the task again after
                        // unregistering does not execute it twice.
                        if (this.job.registry.isRegistered(this.dispatchable)) {
                            this.job.engineResource.acquire();
                            RequestJob requestJob = this.job;
                            Dispatchable14 dispatchable2 = this.dispatchable;
                            try {
                                dispatchable2.execute(requestJob.engineResource, requestJob.key, requestJob.ignoreCache);
                            } catch (Throwable th) {
                                // A failure from execute is rethrown as TaskException. This skips
                                // both unregister and finish, though both locks are still released
                                // as the exception leaves the synchronized blocks.
                                throw new TaskException(th);
                            }
                            this.job.unregister(this.dispatchable);
                        }
                        this.job.finish();
                    }
                }
                break;
        }
        return null;
    }

    @Override // java.lang.Runnable
    public void run() {
        handle(804455, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
