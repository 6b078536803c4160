/*
 * Holds QueuedEvent objects in a queue built by CollectionUtils2.createQueue. enqueue marks each
 * event as enqueued and offers it while holding this object's monitor. Both calls route through
 * dispatchEnqueue, whose case is picked from the key modulo a runtime value.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

import java.util.Queue;

@VisibleForTesting
public class EventQueue {
    public final Queue<QueuedEvent> queue = CollectionUtils2.createQueue(0);

    public void enqueue(QueuedEvent event) {
        dispatchEnqueue(281659, new Object[]{event});
    }

    private Object dispatchEnqueue(int callSiteId, Object... args) {
        switch (callSiteId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: // enqueue(QueuedEvent)
                QueuedEvent queuedEvent = (QueuedEvent) args[0];
                // Marking and offering share one lock, so code that synchronizes on this instance
                // never sees them half done.
                synchronized (this) {
                    queuedEvent.markEnqueued();
                    this.queue.offer(queuedEvent);
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int callSiteId, Object... args) {
        return dispatchEnqueue(callSiteId, args);
    }
}
