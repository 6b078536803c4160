/*
 * Holds three mutable flags and checks whether a condition holds: it does only when enabled is set
 * and at least one of forced, pending or the caller's flag is true.
 */
package app.ui;

public class ConditionFlags {
    public boolean pending;
    public boolean forced;
    public boolean enabled;

    public static boolean isSatisfied(ConditionFlags conditionFlags, boolean z) {
        return ((Boolean) dispatchOp(306152, conditionFlags, Boolean.valueOf(z))).booleanValue();
    }

    public static Object dispatchOp(int i, Object... objArr) {
        if (i % (0xbe4e639f ^ RandomSource.getFlagValue()) != 2) {
            return null;
        }
        ConditionFlags conditionFlags = (ConditionFlags) objArr[0];
        boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
        boolean z = false;
        // enabled gates everything. Example: forced=false, pending=false, caller flag=true,
        // enabled=true gives true, while the same flags with enabled=false give false.
        if ((conditionFlags.forced || booleanValue || conditionFlags.pending) && conditionFlags.enabled) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
