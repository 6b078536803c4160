package app.ui;

/**
 * Schedules a DisposableTask on a scheduler and stores the result in the task's disposable slot.
 */
public final class ScheduledReplacer implements Runnable {

	public final Scheduler3 scheduler;
	public final DisposableTask disposable;
	/**
	 * @param scheduler the scheduler to act upon
	 * @param disposable the task to schedule
	 */
	public ScheduledReplacer(Scheduler3 scheduler, DisposableTask disposable) {
		this.scheduler = scheduler;
		this.disposable = disposable;
	}

	@Override
    public void run() {
		DisposableHelper.replace(disposable.disposable, scheduler.scheduleDirect(disposable));
	}

	public Object dispatch(int code, Object... args) {
		switch (code % (0xbe4e639f ^ DispatchKey.value())) {
			case 8465:
				run();
				return null;
			default:
				return null;
		}
	}
}
