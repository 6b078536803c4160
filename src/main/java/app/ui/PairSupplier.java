/*
 * Builds a new RequestRateLimiter from what two Provider3 suppliers currently return, one for a
 * SensorStartValidator and one for a Scheduler2. get sends a fixed op to handle, whose branch is
 * picked by the op's remainder modulo a divisor from MessageBuilder.nextInt1(); other remainders
 * return null.
 */
package app.ui;

public final class PairSupplier implements TypedSource {
    public final Provider3<SensorStartValidator> firstSupplier;
    public final Provider3<Scheduler2> secondSupplier;

    public PairSupplier(Provider3<SensorStartValidator> sensorStartValidator, Provider3<Scheduler2> scheduler) {
        this.firstSupplier = sensorStartValidator;
        this.secondSupplier = scheduler;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 2243:
                // Both providers are queried on each call, so each limiter gets the instances they
                // return at that moment.
                RequestRateLimiter limiter = new RequestRateLimiter(this.firstSupplier.get(), this.secondSupplier.get());
                return limiter;
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return handle(283901);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
