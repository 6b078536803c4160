/*
 * A serializable value source that reports Rational as its subscriber class. getValue,
 * getDefaultValue and execute share one dispatcher that returns a Rational constant or
 * EmptyHolder14's empty value, depending on the reduced op code, and null when no case matches.
 */
package app.ui;

import java.io.Serializable;

/**
 * Serializable value source for {@link Rational} values.
 */
public class ReflectionKeys implements ValueSource4, Serializable {

    public static final long SERIAL_VERSION = -1257768487499119313L;

    /**
     * The placeholder argument is ignored; this constructor only delegates to the no-argument one.
     */
    public ReflectionKeys(Placeholder38 placeholder) {
        this();
    }

    public ReflectionKeys() {    }

    @Override
    public Class<? extends ValueChain<Rational>> getSubscriberClass() {
        return Rational.class;
    }

    @Override
    public  Object getValue() {
        return (Object) dispatchEvent(170384);
    }

    private Object resolveInstance() {
        return (Object) dispatchEvent(771501);
    }


    private Object dispatchEvent(int op,Object... opts) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 11946:
                return Rational.ONE_QUARTER;
            case 11186:
                return Rational.ONE_THIRD;
            case 3:
                return EmptyHolder14.getEmpty();
            default:return null;
        }
    }

    @Override
    public Object execute(int op,Object...opts){
        return dispatchEvent(op,opts);
    }

    @Override
    public Object getDefaultValue() {
        return (Object) dispatchEvent(220128);
    }

}
