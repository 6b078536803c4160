/*
 * Callback that receives an active or inactive flag, plus an integer-coded dispatch entry point.
 */
package app.ui;

public interface SensorBindingCallback {

    void setActive(boolean isActive);

    Object dispatch(int opcode, Object... args);
}
