/*
 * Contract pairing a nullable computation over state with opcode-based invocation.
 */
package app.ui;

import javax.annotation.Nullable;

public abstract class DispatchBase<T> {
    @Nullable public abstract T compute(Object[] state);
    public abstract Object invoke(int op, Object... args);

}
