/*
 * Builds PermissionChecker objects from a Context and a String array. The static create passes
 * both values straight in, while get pulls them from the two providers given at construction. Both
 * paths switch on an opcode remainder and yield null when the computed key matches no case.
 * Nothing is cached, so each successful get builds a new checker.
 */
package app.ui;

import android.content.Context;

public final class ContextArrayProviderFactory implements TypedSource {
    public final Provider3<Context> contextProvider;
    public final Provider3<String[]> stringArrayProvider;
    public static Object newInstance(int opcode, Object... args) {
        Object returnValue = null;
        // Only key 2 builds a checker. For any other key returnValue stays null, so create returns
        // null.
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 2:
                Object arg0Context = args[0];
                Context context = (Context) arg0Context;
                Object arg1Strings = args[1];
                String[] strings = (String[]) arg1Strings;
                returnValue = (Object) new PermissionChecker(context, strings);
                break;
        }
        return returnValue;
    }
    public static PermissionChecker create(Context context, String[] strings) {
        Object result = newInstance(624548, new Object[]{context, strings});
        return (PermissionChecker) result;
    }

    public Object dispatch(int opcode, Object[] args) {
        Object outcome = null;
        int flavor = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (flavor) {
            case 2243:
                // Both providers are read at call time, context first and then the array, so later
                // calls see whatever the providers supply then.
                outcome = new PermissionChecker(contextProvider.get(), stringArrayProvider.get());
                break;
        }
        return outcome;
    }
    @Override
    public Object get() {
        Object v = dispatch(785987, new Object[]{});
        return v;
    }
    public Object dispatchEntry(int opcode, Object... args) { return dispatch(opcode, args); }
    /**
     * Both providers are kept as given and are read only when get runs.
     */
    public ContextArrayProviderFactory(Provider3<Context> contextProvider, Provider3<String[]> stringArrayProvider) {
        this.contextProvider = contextProvider;
        this.stringArrayProvider = stringArrayProvider;
    }
}
