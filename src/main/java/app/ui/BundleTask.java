/*
 * Runnable that carries a task owner, a sheet destination, a name and an Android Bundle of
 * arguments, all fixed at construction in public final fields.
 */
package app.ui;

import android.os.Bundle;

public class BundleTask implements Runnable {
    public final TaskOwner owner;
    public final SheetDestination destination;
    public final String name;
    public final Bundle args;

    /**
     * Stores the references as given, so the caller's Bundle is shared and later changes to it
     * show through args.
     */
    public BundleTask(TaskOwner owner, SheetDestination destination, String name, Bundle args) {
        this.owner = owner;
        this.destination = destination;
        this.name = name;
        this.args = args;
    }

    @Override
    public void run() {
        // Reads the stored values without acting on them.
        SheetDestination destination = this.destination;
        String name = this.name;
        Bundle args = this.args;
    }
}
