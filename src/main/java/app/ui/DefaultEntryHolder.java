/*
 * Supplies a key and a value for a Cell-based source, each by passing a fixed code to selectValue.
 * Depending on the remainder, selectValue returns a default from DefaultValues3, one of two Cell
 * constants, or null.
 */
package app.ui;

import java.io.Serializable;

public class DefaultEntryHolder implements ValueSource4, Serializable {

    public DefaultEntryHolder() {
    }

    @Override
    public Class<? extends ValueChain<Cell>> getSubscriberClass() {
        return Cell.class;
    }

    @Override
    public Object getValue() {
        return (Object) selectValue(672470);
    }

    // the remainder of the call code picks the value
    private Object selectValue(int i, Object... d) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                return DefaultValues3.getDefault();
            case 11186:
                return Cell.FIRST_CELL;
            case 11946:
                return Cell.SECOND_CELL;
        }
        return null;
    }

    /**
     * The marker is ignored; this constructor only delegates to the no-argument one.
     */
    public DefaultEntryHolder(EmptyMarker5 marker) {
        this();
    }

    private Object lookupValue() {
        return (Object) selectValue(24495);
    }

    @Override
    public Object dispatch(int i, Object... d) {
        return selectValue(i, d);
    }

    @Override
    public Object getKey() {
        return (Object) selectValue(36438);

    }

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled.
     */
    public static final long serialVersionUID = -6130362688700788798L;
}
