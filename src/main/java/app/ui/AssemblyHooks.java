package app.ui;

import java.util.function.Function;

/**
 * The hook every stream, source and completion passes through when it is assembled: with no hook
 * set, each comes back unchanged; a hook set in {@link #onAssembly} may wrap or replace it.
 */
public final class AssemblyHooks {
    /** The hook applied to each assembled source, or null for none. */
    public static volatile Function<Object, Object> onAssembly;

    private AssemblyHooks() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T onAssembly(T source) {
        Function<Object, Object> hook = onAssembly;
        if (hook != null) {
            return (T) hook.apply(source);
        }
        return source;
    }

    public static <T> T wrap(T source) {
        return onAssembly(source);
    }

    public static <T> T wrapAction(T action) {
        return onAssembly(action);
    }
}
