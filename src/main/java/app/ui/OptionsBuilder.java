/*
 * Mutable builder that collects nullable options and turns them into a ConnectionParams. Each
 * setter assigns one field and returns this, so calls can be chained. build passes all six fields,
 * null where unset, to the constructor. Every method goes through one switch on an operation code.
 */
package app.ui;

import androidx.annotation.Nullable;

public class OptionsBuilder {
    @Nullable
    public Boolean dismissable;
    @Nullable
    public Boolean enabled;
    @Nullable
    public Integer maximum;
    @Nullable
    public Integer minimum;
    /**
     * No method here writes priority, dismissable or value; they are set directly as public fields
     * or stay null.
     */
    @Nullable
    public Integer priority;
    @Nullable
    public Theme value;

    public OptionsBuilder withMinimum(@Nullable Integer minimum) {
        return (OptionsBuilder) dispatchOptions(281660, minimum);
    }

    public OptionsBuilder withMaximum(@Nullable Integer maximum) {
        return (OptionsBuilder) dispatchOptions(183694, maximum);
    }

    public OptionsBuilder withEnabled(@Nullable Boolean enabled) {
        return (OptionsBuilder) dispatchOptions(526581, enabled);
    }

    public ConnectionParams build() {
        return (ConnectionParams) dispatchOptions(330643);
    }

    private Object dispatchOptions(int code, Object... args) {
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 1:
                // The argument order is priority, minimum, maximum, enabled, dismissable, value.
                // Each build makes a new object from the current fields.
                return new ConnectionParams(priority, minimum, maximum, enabled, dismissable, value);
            case 2:
                minimum = (Integer) args[0];
                return this;
            case 3:
                enabled = (Boolean) args[0];
                return this;
            case 4:
                maximum = (Integer) args[0];
                return this;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchOptions(code, args);
    }
}
