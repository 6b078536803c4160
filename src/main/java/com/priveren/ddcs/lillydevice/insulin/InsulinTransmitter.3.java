/*
 * Collects insulin dose records and injector events from a connected device over Bluetooth GATT
 * and reports when processing is finished. Nearly every method forwards its arguments to the
 * inherited dispatch or dispatchStatic entry and casts what comes back. The static forms take the
 * transmitter as an explicit argument. The concrete logic is limited to the two insertion-ordered
 * maps of newly received doses and events, the accessors that copy them into lists, and the
 * auto-sync step. That step either starts an event read or signals completion on
 * transmitterProcessingCompletePublishSubject. injectorConfig has to be assigned before the
 * auto-sync step runs, because that step reads it directly.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import support.AutoSyncErrorConsumer;
import support.AutoSyncRecordHandler;
import support.AutoSyncResultConsumer;
import support.AutoSyncTransformer;
import support.BleStream;
import support.CharacteristicStream;
import app.ui.DeviceConnection;
import support.GattConnection;
import app.ui.InjectorEvent;
import support.InsulinDoseRecord;
import support.InsulinPacket;
import support.ProcessingSubject;
import support.RacpCommandBuilder;
import app.ui.RacpOperand;
import support.RacpResponse;
import support.RacpResponseMapper;
import app.ui.RecordComparator;
import support.ResponseTask;
import app.ui.SmartButtonSettings;
import support.StreamSource;
import support.SubjectFactory;
import app.ui.SubscriptionHandle;
import support.TransmitterUpdate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class InsulinTransmitter extends DeviceConnection {
    /**
     * Holds the subscription from the latest auto-sync event read. Each enabled run overwrites it,
     * and the disabled branch leaves it untouched.
     */
    public SubscriptionHandle autoSyncEventDisposable;
    /**
     * Its autoSyncEnabled flag picks the branch in startAutoSyncEventRead, so a null value there
     * throws NullPointerException.
     */
    public SmartButtonSettings injectorConfig;
    /**
     * Shared builder for the command that the auto-sync path passes to processEventRacpCommand.
     */
    public final RacpCommandBuilder commandBuilder = new RacpCommandBuilder();
    /**
     * A second record under an existing key replaces the first but keeps its original position.
     * The field is not final, so the whole map can be swapped for another.
     */
    public Map<Integer, InsulinDoseRecord> newInsulinDoseMap = new LinkedHashMap<>();
    /**
     * Uses the same keying and ordering as the dose map. Because it is final, the reference cannot
     * be replaced, only its contents changed.
     */
    public final Map<Integer, InjectorEvent> newInjectorEventMap = new LinkedHashMap<>();
    /**
     * Completion signal. startAutoSyncEventRead emits TRUE on it when auto sync is off.
     */
    public ProcessingSubject<Boolean> transmitterProcessingCompletePublishSubject = SubjectFactory.create();
    /**
     * Ordering applied when the dose map is turned into a list.
     */
    public final Comparator<InsulinDoseRecord> doseComparator = new RecordComparator();

    // The bodies below are routed through the class's shared dispatchers by operation key.

    public static void onBooleanResult(Boolean b) {
        dispatchStatic(330934, b);
    }

    public static void onSyncError(Throwable e) {
        dispatchStatic(98261, e);
    }

    public static void onNotificationResult(Boolean b) {
        dispatchStatic(245214, b);
    }

    public static void applyUpdate(InsulinTransmitter transmitter, TransmitterUpdate update) {
        dispatchStatic(979975, transmitter, update);
    }

    public static void onRacpResponse(RacpResponse response) {
        dispatchStatic(967730, response);
    }

    public static boolean isPacketAccepted(InsulinTransmitter transmitter, InsulinPacket packet) {
        // Unboxes the dispatcher's result, so a null return throws NullPointerException here and a
        // non-Boolean return throws ClassCastException.
        return (Boolean) dispatchStatic(465645, transmitter, packet);
    }

    public static void onCharacteristicReady(BluetoothGattCharacteristic characteristic) {
        dispatchStatic(588106, characteristic);
    }

    public static void onIndicationResult(Boolean b) {
        dispatchStatic(159497, b);
    }

    public static StreamSource createEventSource(InsulinTransmitter transmitter, GattConnection connection) {
        return (StreamSource) dispatchStatic(624846, transmitter, connection);
    }

    public static InsulinPacket parseDosePacket(byte[] bs) {
        return (InsulinPacket) dispatchStatic(820783, new Object[]{bs});
    }

    public static boolean isPacketNew(InsulinTransmitter transmitter, InsulinPacket packet) {
        return (Boolean) dispatchStatic(698324, transmitter, packet);
    }

    public static CharacteristicStream observeCharacteristic(InsulinTransmitter transmitter, BluetoothGattCharacteristic characteristic) {
        return (CharacteristicStream) dispatchStatic(294207, transmitter, characteristic);
    }

    public static void subscribeIndications(InsulinTransmitter transmitter, BleStream stream, SubscriptionHandle handle) {
        dispatchStatic(159502, transmitter, stream, handle);
    }

    public static void onNotificationError(Throwable e) {
        dispatchStatic(845279, e);
    }

    public static BluetoothGattCharacteristic findCharacteristic(InsulinTransmitter transmitter, BluetoothGattService service) {
        return (BluetoothGattCharacteristic) dispatchStatic(49290, transmitter, service);
    }

    private BleStream<BleStream<byte[]>> getInsulinDoseContextIndicationObservable() {
        // The raw BleStream cast is unchecked, so the nested byte[] element type is only assumed
        // until values are actually read.
        return (BleStream) dispatch(1139185);
    }

    private List<InsulinDoseRecord> getNewInjectorDosesList() {
        // Copies the values so that sorting never reorders the map itself. The list reflects the
        // map only at the moment of the call.
        ArrayList list = new ArrayList<>(newInsulinDoseMap.values());
        // Collections.sort is stable, so doses the comparator ranks as equal stay in map insertion
        // order.
        Collections.sort(list, doseComparator);
        return list;
    }

    private List<InjectorEvent> getNewInjectorEventList() {
        // Returns events in insertion order without sorting. An empty map gives an empty list.
        return new ArrayList<>(newInjectorEventMap.values());
    }

    public static InsulinPacket parseEventPacket(byte[] bs) {
        return (InsulinPacket) dispatchStatic(820792, new Object[]{bs});
    }

    public static boolean isPacketValid(InsulinPacket packet) {
        return (Boolean) dispatchStatic(759563, packet);
    }

    public static InsulinPacket parseRecordPacket(byte[] bs) {
        return (InsulinPacket) dispatchStatic(1126944, new Object[]{bs});
    }

    public static RacpResponse mergeRacpResponse(byte[] bs, RacpResponse response) {
        return (RacpResponse) dispatchStatic(1163683, bs, response);
    }

    public static int compareDoses(InsulinDoseRecord first, InsulinDoseRecord second) {
        // The Integer from the dispatcher is unboxed, so a null result throws NullPointerException
        // before the caller sees it.
        return (Integer) dispatchStatic(600368, first, second);
    }

    public static void finishProcessing(InsulinTransmitter transmitter) {
        dispatchStatic(1041225, transmitter);
    }

    public static CharacteristicStream writeRacpCommand(InsulinTransmitter transmitter, int opCode, int operator, RacpResponse response) {
        // opCode and operator are boxed to Integer when forwarded to the dispatcher.
        return (CharacteristicStream) dispatchStatic(159514, transmitter, opCode, operator, response);
    }

    public static void onPacketReceived(InsulinPacket packet) {
        dispatchStatic(735077, packet);
    }

    public static void onAutoSyncError(Throwable e) {
        dispatchStatic(1028982, e);
    }

    // Reads the stored injector events over RACP when auto sync is enabled, otherwise reports completion.
    private void startAutoSyncEventRead(List doses, List events, RacpResponse response) {
        // The flag is read on every call, so a change to injectorConfig takes effect on the next
        // run.
        if (injectorConfig.autoSyncEnabled) {
            // Builds the command from the builder's fixed arguments and sends it through
            // processEventRacpCommand with false, then maps each response. The stream runs through
            // AutoSyncTransformer with this transmitter and 500, and the results go to
            // AutoSyncRecordHandler with the dose and event lists given here. The resulting handle
            // is stored in autoSyncEventDisposable.
            autoSyncEventDisposable = processEventRacpCommand(commandBuilder.build(1, 6,
                    RacpOperand.NOT_APPLICABLE), false).map(new RacpResponseMapper()).toStream()
                    .compose(new AutoSyncTransformer(this, 500)).then(new AutoSyncRecordHandler(this, doses, events))
                    .subscribe(new AutoSyncResultConsumer(), new AutoSyncErrorConsumer());
        } else {
            // Signals completion at once, so listeners finish without any event read and no new
            // subscription is made.
            transmitterProcessingCompletePublishSubject.onNext(Boolean.TRUE);
        }
    }

    private void onDisconnectResult(byte[] bs, Throwable e) {
        dispatch(967754, bs, e);
    }

    public static InsulinPacket parseAdHocEventPacket(byte[] bs) {
        return (InsulinPacket) dispatchStatic(1163691, new Object[]{bs});
    }

    private boolean isAdHocEventPacketAccepted(InsulinPacket packet) {
        return (Boolean) dispatch(147274, packet);
    }

    public static void onAdHocEventPacket(InsulinPacket packet) {
        dispatchStatic(526901, packet);
    }

    public static InsulinPacket parseDoseAdHocPacket(byte[] bs) {
        return (InsulinPacket) dispatchStatic(1016742, new Object[]{bs});
    }

    public static InsulinPacket parseDoseAdHocContextPacket(byte[] bs) {
        return (InsulinPacket) dispatchStatic(110539, new Object[]{bs});
    }

    private boolean isDoseAdHocPacketAccepted(InsulinPacket packet) {
        return (Boolean) dispatch(992252, packet);
    }

    public static CharacteristicStream toDoseAdHocStream(BleStream stream) {
        return (CharacteristicStream) dispatchStatic(171771, stream);
    }

    public static boolean hasDoseAdHocRecords(List list) {
        // An empty list gives false and a one-element list gives true. A null list throws
        // NullPointerException.
        return !list.isEmpty();
    }

    private StreamSource getInjectorEventSource(GattConnection connection) {
        return (StreamSource) dispatch(943271, connection);
    }

    private BluetoothGattCharacteristic getInjectorEventCharacteristic(BluetoothGattService service) {
        return (BluetoothGattCharacteristic) dispatch(477924, service);
    }

    private CharacteristicStream observeInjectorEventCharacteristic(BluetoothGattCharacteristic characteristic) {
        return (CharacteristicStream) dispatch(967765, characteristic);
    }

    private StreamSource getInjectorEventRacpSource(GattConnection connection) {
        return (StreamSource) dispatch(245252, connection);
    }

    private BluetoothGattCharacteristic getInjectorEventRacpCharacteristic(BluetoothGattService service) {
        return (BluetoothGattCharacteristic) dispatch(122793, service);
    }

    private CharacteristicStream observeInjectorEventRacpCharacteristic(BluetoothGattCharacteristic characteristic) {
        return (CharacteristicStream) dispatch(257500, characteristic);
    }

    private StreamSource getRacpSource(GattConnection connection) {
        return (StreamSource) dispatch(367715, connection);
    }

    private BluetoothGattCharacteristic getRacpCharacteristic(BluetoothGattService service) {
        return (BluetoothGattCharacteristic) dispatch(294240, service);
    }

    public static void onRacpCharacteristicReady(BluetoothGattCharacteristic characteristic) {
        dispatchStatic(686113, characteristic);
    }

    private StreamSource toDoseResponseSource(ResponseTask task) {
        return (StreamSource) dispatch(171782, task);
    }

    public static int compareDoseRecords(InsulinDoseRecord first, InsulinDoseRecord second) {
        // Like compareDoses, unboxes the dispatcher's Integer, so a null result throws here.
        return (Integer) dispatchStatic(894297, first, second);
    }

    public static int compareInjectorEvents(InjectorEvent first, InjectorEvent second) {
        return (Integer) dispatchStatic(845314, first, second);
    }

    private StreamSource toEventResponseSource(ResponseTask task) {
        return (StreamSource) dispatch(86063, task);
    }

    private StreamSource toRacpResponseSource(ResponseTask task) {
        return (StreamSource) dispatch(673872, task);
    }
}
