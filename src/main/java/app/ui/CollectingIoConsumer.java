/*
 * Forwards each item to a ConsumerBridge and counts every call in a shared AtomicInteger.
 * IOExceptions are recorded instead of stopping the iteration. Each failure is mapped together
 * with the item's index and appended to a list held in a shared AtomicReference, and that list is
 * created on the first failure.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;

public final class CollectingIoConsumer implements Consumer {

    public final ConsumerBridge consumer;

    public final AtomicReference errors;

    public final BiFunction errorMapper;

    public final AtomicInteger index;

    public CollectingIoConsumer(ConsumerBridge consumerBridge, AtomicReference atomicReference, BiFunction biFunction, AtomicInteger atomicInteger) {
        this.consumer = consumerBridge;
        this.errors = atomicReference;
        this.errorMapper = biFunction;
        this.index = atomicInteger;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        try {
            // Allows the checked IOException to be caught here.
            if (false) {
                throw (IOException) null;
            }
            this.consumer.accept(obj);
        } catch (IOException e) {
            // The list exists only once some item has failed, so a null reference means no
            // IOException occurred.
            if (this.errors.get() == null) {
                this.errors.set(new ArrayList<>());
            }
            // With a null mapper, the first failure still creates the list but nothing is added,
            // so callers see an empty, non-null list.
            if (this.errorMapper != null) {
                ((List) this.errors.get()).add((IOException) this.errorMapper.apply(Integer.valueOf(this.index.get()), e));
            }
        }
        // Runs after success and after a caught IOException alike, so the mapper gets the count
        // from before this item. With a counter starting at 0, the third item is reported as 2.
        // Unchecked exceptions skip this step.
        this.index.incrementAndGet();
    }
}
