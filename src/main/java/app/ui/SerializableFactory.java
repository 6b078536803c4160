/*
 * Serializable value source whose cases return fixed shared objects: NumberValue2.fallbackValue,
 * NumberValue2.SHARED_VALUE or ScalarField.getInstance(). getValue, getFallbackValue and the
 * private currentValue each pick one of them through the opcode remainder. The class has no
 * instance fields.
 */
package app.ui;

import java.io.Serializable;

public class SerializableFactory implements ValueSource4, Serializable
{
    public static final long serialVersionUID = -1699294557189741703L;

    public SerializableFactory() {}

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public SerializableFactory(final ConstructorMarker marker) {
        this();
    }

    private Object currentValue() {
        return this.handleCall(624549);
    }

    @Override
    public Class<? extends ValueChain<NumberValue2>> getSubscriberClass() {
        // The subscriber class is fixed to NumberValue2 and does not depend on any state.
        return NumberValue2.class;
    }

    @Override
    public Object getValue() {
        return this.handleCall(256106);
    }

    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 11946:
                return NumberValue2.fallbackValue;
            case 11186:
                return NumberValue2.SHARED_VALUE;
            case 3:
                return ScalarField.getInstance();
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }

    @Override
    public Object getFallbackValue() {
        return this.handleCall(844674);
    }
}
