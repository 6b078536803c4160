/*
 * Supplies "one" and "zero" DerivativeValue objects that share the source's owner chain. Both
 * branches read source.owner.owner and source.owner.doseLog and differ only in the third
 * constructor argument, 1.0 or 0.0. getOne and getZero each call handle with their own key and
 * return whatever it yields, which is null when no case matches.
 */
package app.ui;

public class ValueSource5 implements ValueSource4 {
    public final DerivativeValue source;

    private Object handle(int n, Object... args) {
        DerivativeValue derivativeValue;
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11186: {
                // A new DerivativeValue is built on every call, with nothing cached, so two calls
                // never return the same instance.
                derivativeValue = new DerivativeValue(this.source.owner.owner, this.source.owner.doseLog, 1.0);
                break;
            }
            case 11946: {
                derivativeValue = new DerivativeValue(this.source.owner.owner, this.source.owner.doseLog, 0.0);
                break;
            }
            default:
                return null;
        }
        return derivativeValue;
    }

    @Override
    public Class<? extends ValueChain<DerivativeValue>> getSubscriberClass() {
        // DerivativeValue.class is returned directly and does not pass through handle.
        return DerivativeValue.class;
    }

    @Override
    public Object getOne() {
        return (Object)this.handle(219368, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.handle(n, args);
    }

    @Override
    public Object getZero() {
        return (Object)this.handle(673230, new Object[0]);
    }

    public ValueSource5(DerivativeValue derivativeValue) {
        this.source = derivativeValue;
    }
}
