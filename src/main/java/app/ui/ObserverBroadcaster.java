/*
 * Fans a setActive flag out to every listener on the owning MapPutAction. setActive sends the flag
 * to handle with a fixed selector, and the case is chosen by the remainder modulo a value mixed
 * from RandomSource.nextInt3(). That case checks the thread, snapshots the listener list, then
 * notifies each snapshot entry.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ObserverBroadcaster implements Toggleable {
    public final MapPutAction owner;

    public ObserverBroadcaster(MapPutAction mapPutAction) {
        this.owner = mapPutAction;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10696: {
                boolean zBooleanValue = ((Boolean) objArr[0]).booleanValue();
                DisposableRef.checkThread();
                List listCopy;
                // The copy is made under the owner's monitor, so listeners added or removed during
                // the loop don't affect this pass. Listeners are then called without that lock
                // held.
                synchronized (this.owner) {
                    listCopy = new ArrayList<>(this.owner.listeners);
                }
                for (Toggleable toggleable : (List<Toggleable>) listCopy) {
                    toggleable.setActive(zBooleanValue);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void setActive(boolean z) {
        handle(390322, Boolean.valueOf(z));
    }
}
