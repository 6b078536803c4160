/*
 * Wraps an Appendable as a FlowStage that appends one Character per apply call and returns
 * whatever append returns, often the same Appendable.
 */
package app.ui;

public final class CharAppender implements FlowStage {
    public final Appendable appendable;

    public CharAppender(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public final Object apply(Object source) {
        try {
            // Input that is not a Character throws ClassCastException here, and null input throws
            // NullPointerException at charValue. Both then go through rethrow unchanged.
            Character item = (Character) source;
            return appendable.append(item.charValue());
        } catch (Throwable undeclared) {
            // rethrow lets a checked IOException from append leave apply as the same object,
            // without wrapping.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                return apply(args[0]);
            default:
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
