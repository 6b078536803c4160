/*
 * Holds one non-null string and returns it from getValue. Equality and hash code are both based on
 * that string, so two instances with equal text behave the same as map keys. Every public method
 * calls invoke with a fixed id; an id that invoke does not handle returns null.
 */
package app.ui;

import androidx.annotation.NonNull;

public final class TextValue8 implements ValueSupplier13 {

    
    @NonNull
    public final String value;

    public TextValue8(
        @NonNull String str
    ) {
        this.value = str;
    }

    private Object invoke(
        int id,
        Object... args
    ) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 1930:
                boolean equal;
                Object other = (Object) args[0];
                // instanceof is false for null, so equals(null) returns false. An object of any
                // other type never equals a TextValue8.
                if (other instanceof TextValue8) {
                    equal = value.equals(((TextValue8) other).value);
                } else {
                    equal = false;
                }
                return Boolean.valueOf(equal);
            // Uses the string's hash, which keeps it consistent with equals.
            case 5601:
                return Integer.valueOf(value.hashCode());
            // Places the value after text built by ActivityDetailHandler.buildString. The
            // arguments for buildString are derived from two DispatchKey.get() calls.
            case 9584:
                int firstKey = DispatchKey.get();
                int secondKey = DispatchKey.get();
                return ActivityDetailHandler.buildString(
                    "",
                    (short) (~23423 & firstKey | ~firstKey & 0x5b7f), (short) (~31501 & secondKey | ~secondKey & 0x7b0d)) + value + "";
            case 12182:
                return value;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) invoke(1067332, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(813837);
    }

    @Override
    public String toString() {
        return (String) invoke(536162);
    }

    @Override
    public Object dispatch(
        int id,
        Object... args
    ) {
        return invoke(id, args);
    }

    @Override
    public String getValue() {
        return (String) invoke(183626);
    }
}
