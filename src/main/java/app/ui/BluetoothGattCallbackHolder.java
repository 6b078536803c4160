/*
 * Injectable mutable holder pairing a BluetoothGattCallback with a GattConnectionListener; both
 * fields stay null until assigned.
 */
package app.ui;

import android.bluetooth.BluetoothGattCallback;

import bleshadow.javax.inject.Inject;

public class BluetoothGattCallbackHolder {
   public BluetoothGattCallback callback;
   public GattConnectionListener listener;
   @Inject
   public BluetoothGattCallbackHolder() {
   }
}
