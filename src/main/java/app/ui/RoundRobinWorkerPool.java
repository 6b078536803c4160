/*
 * Fixed pool of Worker2 instances handed out in rotation, with a long index shared by single picks
 * and batch assignment. A single pick takes the worker at index modulo size and then increments
 * index. Batch assignment gives each of N slots a DisposableWorker around consecutive workers,
 * wrapping at size, and stores where it stopped. A pool of size zero hands out
 * DefaultProvider4.INSTANCE instead, and disposal calls dispose on each worker.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class RoundRobinWorkerPool implements EventDispatcher {
    /**
     * Next rotation position. Single picks reduce it modulo size, while batch assignment
     * overwrites it with a slot number below size.
     */
    public long index;
    public final Worker2[] workers;
    public final int size;

    /**
     * The size argument fixes both the array length and the modulus; a negative value makes the
     * array allocation throw.
     */
    public RoundRobinWorkerPool(int i, ThreadFactory threadFactory) {
        this.size = i;
        this.workers = new Worker2[i];
        for (int i2 = 0; i2 < i; i2++) {
            this.workers[i2] = new Worker2(threadFactory);
        }
    }

    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        Object obj = null;
        int slot;
        int poolSize;
        Worker2[] workerArray;
        int length;
        DeviceEventListener deviceEventListener;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                poolSize = this.size;
                if (poolSize != 0) {
                    workerArray = this.workers;
                    long j = this.index;
                    this.index = j + 1;
                    // Example: size 3 and index 7 pick worker 7 % 3 = 1, and index becomes 8.
                    obj = workerArray[(int) (j % ((long) poolSize))];
                    break;
                }
                // For an empty pool, DefaultProvider4.INSTANCE is returned and index is left
                // unchanged.
                obj = DefaultProvider4.INSTANCE;
                break;
            case 2:
                workerArray = this.workers;
                length = workerArray.length;
                slot = 0;
                while (slot < length) {
                    workerArray[slot].dispose();
                    slot++;
                }
                break;
            case 10831:
                int intValue = ((Integer) objArr[0]).intValue();
                deviceEventListener = (DeviceEventListener) objArr[1];
                poolSize = this.size;
                if (poolSize == 0) {
                    // The step (slot & 1) + (slot | 1) equals slot + 1, so each of the intValue
                    // slots receives the default instance.
                    for (slot = 0; slot < intValue; slot = (slot & 1) + (slot | 1)) {
                        deviceEventListener.onWorker(slot, DefaultProvider4.INSTANCE);
                    }
                    break;
                }
                int next = (int) this.index % poolSize;
                for (int eventIndex = 0; eventIndex < intValue; eventIndex = (eventIndex & 1) + (eventIndex | 1)) {
                    // Each slot gets its own DisposableWorker wrapping the shared pool worker.
                    deviceEventListener.onWorker(eventIndex, new DisposableWorker(this.workers[next]));
                    next++;
                    if (next == poolSize) {
                        next = 0;
                    }
                }
                // Example: size 3, index 2 and four slots use workers 2, 0, 1, 2 and leave index
                // at 0.
                this.index = (long) next;
                break;
        }
        return obj;
    }

    public Worker2 nextWorker() {
        return (Worker2) route(195937, new Object[0]);
    }

    @Override
    public void handleEvent(int i, DeviceEventListener deviceEventListener) {
        route(1223185, new Object[]{Integer.valueOf(i), deviceEventListener});
    }

    public void disposeAll() {
        route(428612, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
