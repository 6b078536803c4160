/*
 * Maps each incoming AtomicDisposable7 to a new SubscriptionEmitter1 that holds both this mapper
 * and that item.
 */
package app.ui;

public final class ModelMapper implements Mapper2 {
    public final Scheduler2 source;

    public ModelMapper(Scheduler2 source) {
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        // Any other value type throws ClassCastException.
        AtomicDisposable7 item = (AtomicDisposable7) value;
        return new SubscriptionEmitter1(this, item);
    }

}
