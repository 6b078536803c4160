/*
 * Abstract BaseContextComponent subtype that declares no members of its own.
 */
package app.ui;

public abstract class BaseDeviceHandler extends BaseContextComponent {}
