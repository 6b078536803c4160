/*
 * get returns a new DecoderConfigBuilder for each call that reaches remainder 2243 of
 * dispatchInternal, always built from the DetectionViewModel fixed at construction. Other
 * remainders return null.
 */
package app.ui;

public class DecoderProvider implements Provider3 {
    public final DetectionViewModel factory;

    public DecoderProvider(DetectionViewModel factory) {
        this.factory = factory;
    }

    private Object dispatchInternal(int methodId, Object... mem) {
        return switch (methodId % ((0xbe4e639f ^ RandomSource.nextInt3()))) {
            default -> null;
            case 2243 -> {
                yield new DecoderConfigBuilder(this.factory, null);
            }
        };
    }

    @Override
    public Object get() {
        return dispatchInternal(1177859);
    }

    @Override
    public Object dispatch(int methodId, Object... stack) {
        return dispatchInternal(methodId, stack);
    }
}
