/*
 * Contract for handling BLE scan events, reporting whether dismissal is allowed, and key dispatch.
 */
package app.ui;

public interface Dismissible {

	boolean onScanEvent(BleScanEvent event);

	boolean canDismiss();


	Object dispatch(int key, Object... args);

}
