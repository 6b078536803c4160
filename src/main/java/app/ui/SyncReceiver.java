/*
 * A broadcast receiver tied to one SyncService. When a broadcast reaches the branch in invokeCase,
 * it creates a new SyncTask for that service and hands it to SyncService.EXECUTOR. onReceive
 * therefore returns without waiting for that work to finish.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class SyncReceiver
extends BroadcastReceiver {
    public final SyncService ownerService;

    public SyncReceiver(SyncService syncService) {
        super();
        this.ownerService = syncService;
    }

    private Object invokeCase(int id, Object ... args) {
        switch (id % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                Runnable runnable = new SyncTask(this.ownerService);
                // Submitting to the executor keeps the sync work off the thread that delivers the
                // broadcast.
                SyncService.EXECUTOR.execute(runnable);
            }
        }
        return null;
    }

    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
        this.invokeCase(661286, context, intent);
    }

    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }
}
