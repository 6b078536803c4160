/*
 * Callback contract that adds a decode-failure notification to BaseCallback's dispatch entry.
 */
package app.ui;

public interface DeviceCallback extends BaseCallback {
    @Override
    Object dispatch(int opCode, Object... args);

    void onDecodeFailed(DecodeException exception);
}
