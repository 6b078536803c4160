/*
 * A contract for types that expose error details and route their operations through an
 * integer-coded dispatch method.
 */
package app.ui;

public interface Dispatchable7 {
    LocalizedException getDetails();

    Object dispatch(int opcode, Object... operands);
}
