/*
 * Holds the BluetoothGatt for one RxAndroidBle connection scope, with an instance built by
 * injection. The gatt sits in an AtomicReference, so setting and reading it need no lock. Setting
 * has an effect only while the slot is still empty.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

import java.util.concurrent.atomic.AtomicReference;

@ConnectionScope
public class GattHolder {

	/**
	 * Empty until the first setGatt; nothing shown here clears it.
	 */
	public final AtomicReference<BluetoothGatt> gatt = new AtomicReference<>();

	@Inject
	public GattHolder() {
	}

	public BluetoothGatt getGatt() {
		return (BluetoothGatt) dispatchLocal(563317);
	}

	public void setGatt(@NonNull BluetoothGatt gatt) {
		dispatchLocal(734762, gatt);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchLocal(selector, args);
	}

	// Routes an operation code to the matching operation.
	private Object dispatchLocal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 2: {
				// Only the first connection's gatt is kept.
				final BluetoothGatt gatt = (BluetoothGatt) args[0];
				// compareAndSet from null leaves an existing gatt in place, so calling setGatt
				// again changes nothing.
				this.gatt.compareAndSet(null, gatt);
				return null;
			}
			case 1: {
				// Returns null if no gatt has been set yet.
				return this.gatt.get();
			}
			default:
				return null;
		}
	}

}
