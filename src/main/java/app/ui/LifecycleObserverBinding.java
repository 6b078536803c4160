/*
 * Holds a registry and the Lifecycle it is keyed by; the only work it does is dropping that
 * lifecycle from registry.lifecycleManagers.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

public class LifecycleObserverBinding implements SessionLifecycle {

	public final LifecycleManagerRegistry registry;

	public final Lifecycle lifecycle;

	public LifecycleObserverBinding(LifecycleManagerRegistry registry, Lifecycle lifecycle) {
		this.registry = registry;
		this.lifecycle = lifecycle;
	}

	// Start and stop do nothing; destroy unregisters the lifecycle.
	private Object dispatchInternal(int junk, Object... args) {
	
		switch (junk % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 7342:
			case 7361:
				break;
			case 11410:
				// The entry is removed by the lifecycle object itself, not by this binding.
				registry.lifecycleManagers.remove(lifecycle);
				break;
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onStart() {
		dispatchInternal(987022);
	}

	@Override
	public void onStop() {
		dispatchInternal(386987);
	}

	@Override
	public Object dispatch(int junk, Object... args) {
		return dispatchInternal(junk, args);
	}

	@Override
	public void onDestroy() {
		dispatchInternal(513496);
	}

}
