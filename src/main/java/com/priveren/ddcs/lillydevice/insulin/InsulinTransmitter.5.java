/*
 * Turns Bluetooth notifications from an insulin injector into dose records.
 * processCharacteristicValues sends each CharacteristicValue in a batch to its per-type handler.
 * It then parses whatever raw event bytes sit in rawInjectorEventsList, merges the parsed events
 * into the stored event map, saves state and returns a ResultSource over a freshly built
 * DoseRecords. syncInjectorEvents either starts an automatic record-access retrieval chain or,
 * when the injector configuration turns that off, reports processing complete straight away. Most
 * other members pass their arguments to the inherited invoke or invokeStatic dispatcher and cast
 * what it returns.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;

import support.AutoSyncDelayFunction;
import support.AutoSyncErrorConsumer;
import support.AutoSyncEventsFunction;
import support.AutoSyncResultConsumer;
import support.BaseTransmitter;
import support.CharCodec;
import support.CharacteristicValue;
import support.ConnectionUpdate;
import support.DoseRecords;
import support.DoseRecordsBuilder;
import support.EpochClockSync;
import support.EventStream;
import support.EventSubject;
import support.InjectorConfig;
import app.ui.InjectorEvent;
import support.InjectorEventCharacteristicParser;
import com.fendaria.sdkutils.reflect.KeyTable;
import support.PendingResult;
import support.RacpCommandBuilder;
import support.RacpFilterType;
import support.RacpResponse;
import support.RacpResultMapper;
import support.RecordAccessControl;
import support.RecordSources;
import support.ResponseEntry;
import support.ResultSource;
import support.StreamResult;
import app.ui.StringCursor;
import support.StringKey;
import support.Subjects;
import app.ui.SubscriptionHandle;
import support.TransmitterStatus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The static helpers take the transmitter as an explicit argument, so they read and write these
 * public fields directly rather than through this.
 */
public abstract class InsulinTransmitter extends BaseTransmitter {
    public SubscriptionHandle autoSyncEventDisposable;
    /**
     * Replaced with a new builder on every processCharacteristicValues call, so it always holds
     * the builder of the most recent batch.
     */
    public DoseRecordsBuilder doseRecordsBuilder;
    public InjectorConfig injectorConfig;
    /**
     * Copied unchanged, null included, into the accessControl of each DoseRecords that
     * processCharacteristicValues builds.
     */
    public RecordAccessControl latestEventRecordAccessControl;
    /**
     * Turns one raw event byte array into an InjectorEvent, using epochClockSyncs to interpret it.
     */
    public final InjectorEventCharacteristicParser injectorEventCharacteristicParser = new InjectorEventCharacteristicParser();
    /**
     * Every event merged so far, keyed by event number; a LinkedHashMap, so iteration follows
     * first insertion order.
     */
    public Map<Integer, InjectorEvent> injectorEventMap = new LinkedHashMap<>();
    /**
     * Raw event bytes waiting to be parsed; processCharacteristicValues empties it after each
     * parse pass.
     */
    public final List<byte[]> rawInjectorEventsList = new ArrayList<>();
    public final RacpCommandBuilder commandBuilder = new RacpCommandBuilder();
    /**
     * Events parsed by processing passes, keyed by event number, so a repeated number overwrites
     * the earlier event.
     */
    public final Map<Integer, InjectorEvent> newInjectorEventMap = new LinkedHashMap<>();
    /**
     * syncInjectorEvents publishes TRUE here when auto-sync is disabled.
     */
    public EventSubject<Boolean> transmitterProcessingCompletePublishSubject = Subjects.create();
    /**
     * Clock-sync entries keyed by integer, passed to the parser with every raw event.
     */
    public Map<Integer, EpochClockSync> epochClockSyncs = new HashMap<>();

    /**
     * Passes transmitter and result to the inherited static dispatcher and casts its return value
     * to ResultSource.
     */
    public static ResultSource sourceFromResult(InsulinTransmitter transmitter, PendingResult result) {
        return (ResultSource) invokeStatic(882107, transmitter, result);
    }

    public static ResultSource sourceFromEntry(InsulinTransmitter transmitter, ResponseEntry entry) {
        return (ResultSource) invokeStatic(73872, transmitter, entry);
    }

    public static void logError(Throwable e) {
        invokeStatic(282055, e);
    }

    public static void onRecordsReceived(DoseRecords records) {
        invokeStatic(159596, records);
    }

    public static ResultSource processCharacteristicValues(InsulinTransmitter transmitter, List list) {
        // Unchecked cast: an element that is not a CharacteristicValue throws ClassCastException
        // here.
        for (CharacteristicValue characteristicValue : (List<CharacteristicValue>) list) {
            switch (characteristicValue.type) {
                case EVENT:
                    transmitter.onNextInjectorEvent(characteristicValue.value);
                    continue;
                case EVENT_RESPONSE:
                    transmitter.onNextEventRacpResponse(characteristicValue.value);
                    continue;
                // Any other type ends the whole call with IllegalStateException before parsing;
                // earlier values in the same list have already gone to their handlers.
                default:
                    {
                        // Decodes the message format and reports the unexpected value type
                        Object[] formatArgs = {characteristicValue.type};
                        // key and step both come from StringKey.value() and stay fixed for the
                        // whole loop.
                        short key = (short) (StringKey.value() ^ 0x2722);
                        int seed = StringKey.value();
                        short step = (short) (~21133 & seed | ~seed & 0x528d);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.toValue(codePoint);
                            short keyPart = KeyTable.values[index % KeyTable.values.length];
                            // (offset & key) + (offset | key) equals offset + key; for example
                            // offset 3 and key 5 give 1 + 7 = 8.
                            int offset = index * step;
                            int mixed = (offset & key) + (offset | key);
                            // (keyPart | mixed) & (~keyPart | ~mixed) is keyPart XOR mixed; for
                            // example 6 and 8 give 14 & ~0 = 14, and that amount is subtracted
                            // from the decoded value.
                            codePoints[index] = codec.fromValue(decoded - ((keyPart | mixed) & (~keyPart | ~mixed)));
                            index++;
                        }
                        // The rebuilt text is the format pattern, and the unexpected type is its
                        // only argument.
                        String message = String.format(new String(codePoints, 0, index), formatArgs);
                        throw new IllegalStateException(message);
                    }
            }
        }
        // Runs only when every value in the list had an accepted type.
        for (byte[] rawEvent : transmitter.rawInjectorEventsList) {
            InjectorEvent injectorEvent = transmitter.injectorEventCharacteristicParser.parse(rawEvent, transmitter.epochClockSyncs);
            transmitter.newInjectorEventMap.put(injectorEvent.eventNumber, injectorEvent);
        }
        // Clearing the buffer keeps the next call from parsing the same bytes again.
        transmitter.rawInjectorEventsList.clear();
        // putAll overwrites stored events that have the same event number with the newly parsed
        // ones.
        transmitter.injectorEventMap.putAll(transmitter.newInjectorEventMap);
        // State is saved after the merge so that it includes this batch.
        transmitter.saveState();
        DoseRecordsBuilder builder = transmitter.doseRecordsBuilder = DoseRecords.builder();
        List<InjectorEvent> newInjectorEventList = transmitter.getNewInjectorEventList();
        builder.result.injectorEvents = newInjectorEventList;
        DoseRecordsBuilder doseRecordsBuilder = transmitter.doseRecordsBuilder;
        RecordAccessControl latestEventRecordAccessControl = transmitter.latestEventRecordAccessControl;
        doseRecordsBuilder.result.accessControl = latestEventRecordAccessControl;
        return RecordSources.of(transmitter.doseRecordsBuilder.result);
    }

    /**
     * Wraps the byte array in an Object array so the dispatcher gets it as one argument and not as
     * varargs.
     */
    public static CharacteristicValue characteristicValueOf(byte[] bytes) {
        return (CharacteristicValue) invokeStatic(1114786, new Object[]{bytes});
    }

    private void onNextDoseRacpResponse(byte[] bytes) {
        invoke(392273, new Object[]{bytes});
    }

    private void onNextEventRacpResponse(byte[] bytes) {
        invoke(600456, new Object[]{bytes});
    }

    private void onNextInjectorEvent(byte[] bytes) {
        invoke(1053559, new Object[]{bytes});
    }

    private void onNextInsulinDose(byte[] bytes) {
        invoke(502490, new Object[]{bytes});
    }

    private void onNextInsulinDoseContext(byte[] bytes) {
        invoke(37143, new Object[]{bytes});
    }

    public static ResultSource onCharacteristicValue(InsulinTransmitter transmitter, byte[] bytes,
            BluetoothGattCharacteristic characteristic) {
        return (ResultSource) invokeStatic(735166, transmitter, bytes, characteristic);
    }

    public static void onDeviceInformation(InsulinTransmitter transmitter, DeviceInformation information) {
        invokeStatic(1200515, transmitter, information);
    }

    /**
     * Sends an event record-access command; the boolean is passed through to the dispatcher
     * unchanged.
     */
    private PendingResult<DoseRecords> processEventRacpCommand(byte[] command, boolean flag) {
        return (PendingResult) invoke(882120, command, flag);
    }

    public static boolean isSuccessfulResponse(RacpResponse response) {
        return (Boolean) invokeStatic(318805, response);
    }

    public static void logFailure(Throwable e) {
        invokeStatic(367790, e);
    }

    public static Boolean combineStreams(InsulinTransmitter transmitter, EventStream first,
            EventStream second, EventStream third) {
        return (Boolean) invokeStatic(269823, transmitter, first, second, third);
    }

    public static StreamResult streamResultOf(EventStream stream) {
        return (StreamResult) invokeStatic(12658, stream);
    }

    /**
     * Returns a stream over the records between start and end through the inherited dispatcher.
     */
    private EventStream<DoseRecords> recursiveRetrieveAllInjectorEvents(int start, int end) {
        return (EventStream) invoke(147365, start, end);
    }

    private PendingResult<DoseRecords> retrieveNextBatchInjectorEvents(int start, int end) {
        return (PendingResult) invoke(208596, start, end);
    }

    public static CharacteristicValue responseValueOf(byte[] bytes) {
        return (CharacteristicValue) invokeStatic(1212769, new Object[]{bytes});
    }

    public static ResultSource sourceFromRecords(DoseRecords records) {
        return (ResultSource) invokeStatic(906620, records);
    }

    private void stopObservingEvent() {
        invoke(857637);
    }

    private void synchronizeClocks() {
        invoke(649456);
    }

    public static void onRecordsComplete(DoseRecords records) {
        invokeStatic(49403, records);
    }

    public static void onProcessingResult(InsulinTransmitter transmitter, Boolean result) {
        invokeStatic(539244, transmitter, result);
    }

    public static boolean matchesDevice(InsulinTransmitter transmitter, String value) {
        return (Boolean) invokeStatic(171865, transmitter, value);
    }

    public static EventStream observeCharacteristic(InsulinTransmitter transmitter, BluetoothGattCharacteristic characteristic) {
        return (EventStream) invokeStatic(37160, transmitter, characteristic);
    }

    public static void onWriteError(InsulinTransmitter transmitter, byte[] bytes, Throwable e) {
        invokeStatic(12669, transmitter, bytes, e);
    }

    public static void onStatusChanged(InsulinTransmitter transmitter, TransmitterStatus status) {
        invokeStatic(1016842, transmitter, status);
    }

    public static BluetoothGattCharacteristic findCharacteristic(InsulinTransmitter transmitter, BluetoothGattService service) {
        return (BluetoothGattCharacteristic) invokeStatic(551495, transmitter, service);
    }

    /**
     * Only injectorConfig.autoSyncEvents is read; records is not used in this method.
     */
    public static void syncInjectorEvents(InsulinTransmitter transmitter, List list, List list1, DoseRecords records) {
        // Retrieves the injector events automatically when the configuration asks for it
        if (transmitter.injectorConfig.autoSyncEvents) {
            // Builds the command with build(1, 6, NOT_APPLICABLE) and sends it with flag false.
            // The result is mapped by RacpResultMapper, turned into a stream, passed to
            // AutoSyncDelayFunction with 500, and then to AutoSyncEventsFunction, where concatMap
            // keeps the inner streams in order. The subscription handle is kept in
            // autoSyncEventDisposable.
            transmitter.autoSyncEventDisposable = transmitter.processEventRacpCommand(transmitter.commandBuilder.build(1,
                    6, RacpFilterType.NOT_APPLICABLE), false).map(new RacpResultMapper()).toStream()
                    .flatMap(new AutoSyncDelayFunction(transmitter, 500))
                    .concatMap(new AutoSyncEventsFunction(transmitter, list, list1))
                    .subscribe(new AutoSyncResultConsumer(), new AutoSyncErrorConsumer());
        } else {
            // Without auto-sync, listeners learn straight away that processing has finished.
            transmitter.transmitterProcessingCompletePublishSubject.onNext(Boolean.TRUE);
        }
    }

    public static void onConnectionUpdate(InsulinTransmitter transmitter, ConnectionUpdate update) {
        invokeStatic(575989, transmitter, update);
    }

    public static CharacteristicValue notificationValueOf(byte[] bytes) {
        return (CharacteristicValue) invokeStatic(698450, new Object[]{bytes});
    }

    /**
     * True when the list has at least one element; a null list throws NullPointerException.
     */
    public static boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }

    public static void finishProcessing(InsulinTransmitter transmitter) {
        invokeStatic(612730, transmitter);
    }

    public static void startProcessing(InsulinTransmitter transmitter) {
        invokeStatic(882143, transmitter);
    }

    /**
     * Answers through the inherited dispatcher and unboxes the Boolean, so a null result throws
     * NullPointerException.
     */
    public static boolean isEventValue(CharacteristicValue characteristicValue) {
        return (Boolean) invokeStatic(61662, characteristicValue);
    }
}
