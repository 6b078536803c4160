/*
 * When run, it wraps the latch through the task's owner and shifts observation to the stored
 * scheduler. It then subscribes a SubscribeCallback that receives this runnable.
 */
package app.ui;

public class SubscribeRunnable implements Runnable{

	public final PrioritizedTask prioritizedTask;


	public final BooleanLatch latch;


	public final Scheduler2 scheduler;


	public SubscribeRunnable( final PrioritizedTask prioritizedTask,
			final BooleanLatch latch, final Scheduler2 scheduler )
	{
		this.prioritizedTask = prioritizedTask;
		this.latch = latch;
		this.scheduler = scheduler;
	}


	@Override
	public void run()
	{
		prioritizedTask.owner.wrap( latch )
				.observeOn( scheduler ).subscribe( new SubscribeCallback( this ) );
	}
}
