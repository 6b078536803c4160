/*
 * Maps a TaggedValue2 to a formatted result by passing its value field to
 * ComposeScreens2.formatValue. apply forwards the input to a dispatcher that reduces its id by the
 * runtime key. The id reaches case 708 whenever the divisor is larger than 708; otherwise apply
 * returns null.
 */
package app.ui;

public class ValueMapper implements Mapper2 {

    public final BindingStateProvider source;

    public ValueMapper(BindingStateProvider source) {
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        return dispatchApply(708, value);
    }

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchApply(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 708: {
                final Object value = arguments[0];
                // The input must be a TaggedValue2; any other type throws ClassCastException.
                return ComposeScreens2.formatValue(((TaggedValue2) value).value);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int commandId, Object... arguments) {
        return dispatchApply(commandId, arguments);
    }
}
