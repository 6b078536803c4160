/*
 * Captures an ExtrasOwner, a BaseModel, a String key and a Bundle in public final fields so they
 * travel with a Runnable. The owner field is not read in run.
 */
package app.ui;

import android.os.Bundle;

public class DeferredRunnable2 implements Runnable {
	public final ExtrasOwner owner;
	public final BaseModel model;
	public final String key;
	public final Bundle extras;
	public DeferredRunnable2(final ExtrasOwner owner, final BaseModel model, final String key, final Bundle extras) {
		this.owner = owner;
		this.model = model;
		this.key = key;
		this.extras = extras;
	}
	@Override
	public void run() {
		// Only reads the captured values; no further work is done.
		final BaseModel model = this.model;
		final String key = this.key;
		final Bundle extras = this.extras;
	}

}
