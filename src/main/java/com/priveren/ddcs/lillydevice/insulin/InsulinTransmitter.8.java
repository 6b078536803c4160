/*
 * Holds the shared state of an insulin pen connection and routes numbered operations on it through
 * one static dispatcher. Most cases take the target transmitter as args[0]. The cases disconnect,
 * save state, look up the configured characteristic in a GATT service, wrap bytes as a context
 * packet, test a packet for an event response, or end event sync by emitting true and completing
 * the subject.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattService;
import app.ui.BitFlags3;
import app.ui.ConnectionSubject;
import app.ui.DeviceConnection;
import app.ui.DualHolder;
import common.InsulinPacket;
import app.ui.MessageType;
import app.ui.RandomSource;
import app.ui.SheetScreensKt;
import app.ui.SmartButtonSettings;

public abstract class InsulinTransmitter extends DeviceConnection {

    /**
     * Case 431 signals sync completion only while this is true, then clears it so the signal goes
     * out once.
     */
    public boolean eventRetrievalIsChecked;

    public SmartButtonSettings injectorConfig;

    public DualHolder injectorFeatures;

    public boolean racpEventCommandInProgress;

    public ConnectionSubject<Boolean> eventSyncDidCompletePublishSubject = SheetScreensKt.createPublishSubject();

    // Dispatches by case number; cases not handled here go on to dispatchOther.
    public static Object dispatch(int selector, Object... args) {
        Object result = null;
        // The divisor is computed at run time from RandomSource, so the case that runs depends on
        // that value as well as on selector. A negative selector gives a non-positive remainder,
        // which reaches dispatchOther.
        int caseNumber = selector % (0xbe4e639f ^ RandomSource.value());
        switch (caseNumber) {
            case 423: {
                DeviceConnection connection = (InsulinTransmitter) args[0];
                byte[] value = (byte[]) args[1];
                Throwable error = (Throwable) args[2];
                ((InsulinTransmitter) connection).superDisconnect();
                break;
            }
            case 424: {
                InsulinTransmitter transmitter = (InsulinTransmitter) args[0];
                BitFlags3 flags = (BitFlags3) args[1];
                transmitter.saveState();
                break;
            }
            case 425: {
                InsulinTransmitter transmitter = (InsulinTransmitter) args[0];
                // getCharacteristic returns null when the service has no characteristic with the
                // configured UUID.
                result = ((BluetoothGattService) args[1]).getCharacteristic(transmitter.injectorConfig.characteristicUuid);
                break;
            }
            case 427: {
                InsulinTransmitter transmitter = (InsulinTransmitter) args[0];
                transmitter.injectorFeatures = (DualHolder) args[1];
                transmitter.saveState();
                break;
            }
            case 428: {
                byte[] data = (byte[]) args[0];
                result = new InsulinPacket(MessageType.CONTEXT, data);
                break;
            }
            case 430: {
                InsulinTransmitter transmitter = (InsulinTransmitter) args[0];
                transmitter.eventSyncDidCompletePublishSubject.onNext(Boolean.TRUE);
                transmitter.eventSyncDidCompletePublishSubject.onComplete();
                break;
            }
            case 431: {
                InsulinTransmitter transmitter = (InsulinTransmitter) args[0];
                transmitter.racpEventCommandInProgress = false;
                if (transmitter.eventRetrievalIsChecked) {
                    transmitter.eventSyncDidCompletePublishSubject.onNext(Boolean.TRUE);
                    transmitter.eventSyncDidCompletePublishSubject.onComplete();
                    transmitter.eventRetrievalIsChecked = false;
                }
                break;
            }
            case 432:
                // Autoboxed to Boolean: true only when the packet's source is EVENT_RESPONSE.
                result = ((InsulinPacket) args[0]).source == MessageType.EVENT_RESPONSE;
                break;
            default:
                return dispatchOther(caseNumber, args);
        }
        return result;
    }
}
