/*
 * Bounded reuse pool. acquire takes a queued object or builds one with the subclass's create, and
 * release queues the object back only while fewer than 20 are held. Both calls go through the
 * event-code dispatch table.
 */
package app.ui;

import java.util.Queue;

public abstract class ObjectPool2<T extends Dispatchable> {

    private static final int MAX_POOL_SIZE = 20;

    public final Queue<T> pool = CollectionUtils2.newQueue(MAX_POOL_SIZE);

    public abstract T create();

    public T acquire() {
        return (T) dispatchLocal(1126634);
    }

    public void release(T object) {
        dispatchLocal(906207, object);
    }

    public Object dispatch(int eventCode, Object... args) {
        return dispatchLocal(eventCode, args);
    }

    private Object pollOrCreate(){
        T object = this.pool.poll();
        if (object == null) {
            T created = create();
            // An empty pool never blocks; a fresh object is created on each acquire until releases
            // refill the queue.
            return ((T ) created);
        }
        return ((T ) object);
    }

    private Object offerIfRoom(Object obj){
        T object = ((T ) obj);
        // When the pool already holds twenty objects, the released object is simply not kept,
        // which caps the number of idle objects at twenty.
        if (this.pool.size() < MAX_POOL_SIZE) {
            this.pool.offer(object);
        }

        return null;
    }

    private Object dispatchLocal(int eventCode, Object... args) {
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 2:
                return pollOrCreate();
            case 3:
                return offerIfRoom(args[0]);
        }

        return null;
    }
}
