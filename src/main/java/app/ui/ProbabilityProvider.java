/*
 * Supplies the two fixed Probability values 1.0 and 0.0 through getAlways and getNever, both
 * resolved in handleEvent. The Probability passed to the constructor is kept in source, but
 * neither accessor reads it.
 */
package app.ui;

/**
 * 提供值域 {@link Probability} 的两个常量值：1.0 与 0.0。
 */
public class ProbabilityProvider implements ValueSource4 {

    public final Probability source;

    /**
     * 保存传入的概率值。
     */
    public ProbabilityProvider(final Probability source) {
        this.source = source;
    }

    /**
     * 返回所提供值的类型。
     */
    @Override
    public Class<? extends ValueChain<Probability>> getSubscriberClass() {
        // Returns the Probability class itself as the value type, typed against
        // ValueChain<Probability>.
        return Probability.class;
    }

    /**
     * 返回值为 1.0 的概率量。
     */
    @Override
    public Object getAlways() {
        return (Object) handleEvent(721454);
    }

    /**
     * 返回值为 0.0 的概率量。
     */
    @Override
    public Object getNever() {
        return (Object) handleEvent(48684);
    }

    /** 按调用码分派到各成员的实现。 */
    private Object handleEvent(int __event_code, Object... __args) {
        switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
            case 11186://getAlways()
                // Probability.of is called again on every request, and the stored source is not
                // consulted.
                return Probability.of(1.0);
            case 11946://getNever()
                return Probability.of(0.0);

            default:
                return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int __event_code, Object... __args) {
        return handleEvent(__event_code, __args);
    }
}
