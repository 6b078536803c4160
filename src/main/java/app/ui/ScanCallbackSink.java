/*
 * Contract for receiving GATT connection events and registering GuideTooltipListener instances.
 */
package app.ui;

public interface ScanCallbackSink {
    public void addListener(GuideTooltipListener listener);

    public void onGattConnected(GattConnectionInfo connectionInfo);

    public Object dispatch(int id, Object ... args);
}
