/*
 * An abstract Bluetooth LE connection for insulin injectors that keeps dose, dose-context and
 * injector-event records, plus the publish channels that report them. Incoming RACP event payloads
 * are routed by type, and queued raw event bytes are parsed into maps keyed by sequence number.
 * The new events are then packed, with the latest access-control state, into a DoseRecords result.
 * publishBatteryDrainEvents compares the newest dose with the first dose at least 30 minutes
 * older, then reports injector events inside that gap and saves the window so it is not reported
 * twice. Most other static helpers pass their arguments to dispatch with a fixed numeric selector
 * and cast what it returns.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import com.priveren.ddcs.lillydevice.insulin.parser.InsulinCharacteristicParser;

import support.BleConnection;
import support.CachingRacpEventTransformer;
import support.CharacteristicOperation;
import support.CommandBuilder;
import support.ConnectionState;
import support.CurrentTime;
import support.DataStream;
import app.ui.DeviceConnection;
import support.DeviceRecord;
import support.DoseComparator;
import support.DoseRecords;
import support.DoseRecordsBuilder;
import app.ui.DrainEvent;
import app.ui.EncodedPayload;
import support.EpochClockSync;
import app.ui.HashConstants;
import support.InjectorConfig;
import app.ui.InjectorEvent;
import support.InjectorEventCharacteristicParser;
import support.InjectorEventComparator;
import support.InjectorFeatures;
import support.InjectorFeaturesCharacteristicParser;
import support.InjectorStatus;
import support.InjectorStatusCharacteristicParser;
import support.InjectorTimeIntervalCharacteristicParser;
import app.ui.InjectorType;
import support.InsulinContextCharacteristicParser;
import support.InsulinDose;
import support.InsulinDoseContext;
import support.NonCachingRacpEventTransformer;
import support.PayloadTransformer;
import support.PublishChannel;
import support.PublishChannels;
import support.RacpDoseTransformer;
import support.RacpOpcode;
import support.RacpParser;
import support.RecordAccessControl;
import support.ResultSink;
import app.ui.SeedRandom;
import support.SourceFactory;
import support.StringDecoder;
import support.SubscribableSource;
import app.ui.SubscriptionHandle;
import support.TextDecoder;
import support.VendorMedicationId;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Abstract, so it is created only through subclasses, which get these fields and the static
 * helpers below.
 */
public abstract class InsulinTransmitter extends DeviceConnection {
    public static final String FILE_NAME_PREFIX;
    public static final String TAG;
    public static final Integer DOSE_CONTEXT_NOT_PRESENT_BIT_MASK;
    public SubscriptionHandle adHocDoseDisposable;
    public SubscriptionHandle adHocEventDisposable;
    public SubscriptionHandle autoSyncAllDoseDisposable;
    public SubscriptionHandle autoSyncAllEventDisposable;
    public SubscriptionHandle autoSyncDisposable;
    public SubscriptionHandle autoSyncEventDisposable;
    public int baseClockTime;
    public CurrentTime currentTime;
    public SubscriptionHandle doseNotificationsDisposable;
    public DataStream<byte[]> doseRacpObservable;
    public DoseRecordsBuilder doseRecordsBuilder;
    public boolean doseRetrievalIsChecked;
    public SubscriptionHandle eventNotificationDisposable;
    public boolean eventRetrievalIsChecked;
    public InjectorConfig injectorConfig;
    public DataStream<byte[]> injectorEventObservable;
    public DataStream<byte[]> injectorEventRacpObservable;
    public InjectorFeatures injectorFeatures;
    public InjectorStatus injectorStatus;
    public InsulinContextCharacteristicParser insulinContextCharacteristicParser;
    public DataStream<byte[]> insulinDoseContextObservable;
    public DataStream<byte[]> insulinDoseObservable;
    public RecordAccessControl latestDoseRecordAccessControl;
    public RecordAccessControl latestEventRecordAccessControl;
    public boolean racpDoseCommandInProgress;
    public boolean racpEventCommandInProgress;
    public byte[] rawSessionTime;
    public Throwable readWriteError;
    public VendorMedicationId vendorMedicationId;
    public PublishChannel<List<InsulinDoseContext>> orphanedInsulinDoseContextObservable = PublishChannels.create();
    /**
     * Byte forms of the RACP session start and end opcodes, built once per instance by
     * getInputBytes.
     */
    public final byte[] START_BIT = getInputBytes(RacpOpcode.SESSION_START.getOpCodeType());
    public final byte[] END_BIT = getInputBytes(RacpOpcode.SESSION_END.getOpCodeType());
    public final InsulinCharacteristicParser insulinCharacteristicParser = new InsulinCharacteristicParser();
    public final InjectorEventCharacteristicParser injectorEventCharacteristicParser = new InjectorEventCharacteristicParser();
    public final InjectorStatusCharacteristicParser injectorStatusCharacteristicParser = new InjectorStatusCharacteristicParser();
    public final InjectorTimeIntervalCharacteristicParser injectorTimeIntervalCharacteristicParser = new InjectorTimeIntervalCharacteristicParser();
    /**
     * Linked maps keep the order in which sequence numbers were first inserted; putting an
     * existing key again replaces the value but keeps its place.
     */
    public Map<Integer, InsulinDose> insulinDoseMap = new LinkedHashMap<>();
    public Map<Integer, InjectorEvent> injectorEventMap = new LinkedHashMap<>();
    public final List<byte[]> rawInsulinDoseList = new ArrayList<>();
    public final List<byte[]> rawInjectorEventsList = new ArrayList<>();
    public final RacpParser racpParser = new RacpParser();
    public final CommandBuilder commandBuilder = new CommandBuilder();
    public final InjectorFeaturesCharacteristicParser injectorFeaturesCharacteristicParser = new InjectorFeaturesCharacteristicParser();
    public final Map<Integer, InsulinDoseContext> insulinDoseContextMap = new LinkedHashMap<>();
    public Map<Integer, InsulinDose> newInsulinDoseMap = new LinkedHashMap<>();
    public final Map<Integer, InjectorEvent> newInjectorEventMap = new LinkedHashMap<>();
    /**
     * Holds the older and the newer dose of the last drain window that was reported, in that
     * order, and is saved through saveState after each report.
     */
    public ArrayList<InsulinDose> lastDrainInsulinDoseSequence = new ArrayList<>();
    public List<Integer> sequenceNumberGapsList = new ArrayList<>();
    public Map<String, List<Integer>> sequenceNumberGapsMap = new LinkedHashMap<>();
    public PublishChannel<Map<String, List<Integer>>> sequenceNumberGapsMapPublishSubject = PublishChannels.create();
    public List<Integer> mismatchedInsulinDoseList = new ArrayList<>();
    public Map<String, List<Integer>> mismatchedInsulinDoseMap = new LinkedHashMap<>();
    public PublishChannel<Map<String, List<Integer>>> mismatchedInsulinDoseMapPublishSubject = PublishChannels.create();
    public PublishChannel<Boolean> eventBatchDidChangePublishSubject = PublishChannels.create();
    public PublishChannel<Boolean> transmitterProcessingCompletePublishSubject = PublishChannels.create();
    public PublishChannel<Boolean> doseSyncDidCompletePublishSubject = PublishChannels.create();
    public PublishChannel<Boolean> eventSyncDidCompletePublishSubject = PublishChannels.create();
    public final PublishChannel<Boolean> injectorEventPublishSubject = PublishChannels.create();
    public final PublishChannel<Boolean> insulinDosePublishSubject = PublishChannels.create();
    public final PublishChannel<Map<String, List<Integer>>> batteryDrainingPublishSubject = PublishChannels.create();
    /**
     * Starts at -1 before any dose sequence number has been recorded.
     */
    public int lastDoseSequenceNo = -1;
    /**
     * These transformers get this instance during field initialisation. That happens after the
     * DeviceConnection constructor returns and before restoreState runs in the two-argument
     * constructor.
     */
    public final PayloadTransformer<List<EncodedPayload>, DoseRecords> racpDoseTransformer = new RacpDoseTransformer(this);
    public final PayloadTransformer<List<EncodedPayload>, DoseRecords> cachingRacpEventTransformer = new CachingRacpEventTransformer(this);
    public final PayloadTransformer<List<EncodedPayload>, DoseRecords> nonCachingRacpEventTransformer = new NonCachingRacpEventTransformer(this);
    public final Comparator<InsulinDose> doseComparator = new DoseComparator();
    public final Comparator<InjectorEvent> injectorEventComparator = new InjectorEventComparator();
    /**
     * Passed to the injector event parser, which uses it when converting each raw event.
     */
    public Map<Integer, EpochClockSync> epochClockSyncs = new HashMap<>();

    static {
        // The file name prefix is stored encoded and decoded with runtime keys
        int key = SeedRandom.next();
        int key2 = SeedRandom.next();
        FILE_NAME_PREFIX = StringDecoder.decode("",
                (short) ((key | 0xffff951f) & (~key | ~-27361)), (short) (~-28778 & key2 | ~key2 & ~0x7069));
        // These are static fields of DeviceConnection, so the 500 ms reconnect delay and the 30
        // 000 ms (30 s) bond timeout apply to every DeviceConnection once this class is loaded.
        DeviceConnection.RECONNECT_DELAY_MILLISECONDS = 500;
        DeviceConnection.BOND_ATTEMPT_TIMEOUT_MILLISECONDS = 30000;
        // Resolves to the simple class name, InsulinTransmitter, even when a subclass is in use.
        TAG = InsulinTransmitter.class.getSimpleName();
        DOSE_CONTEXT_NOT_PRESENT_BIT_MASK = 447;
    }

    /**
     * Unlike the two-argument constructor, this one does not call restoreState, so saved fields
     * such as the last drain window stay at their initial values.
     */
    public InsulinTransmitter(Context context) {
        super(context);
    }

    public InsulinTransmitter(Context context, String s) {
        super(context, s);
        // Runs after the superclass constructor and after all field initialisers, so saved values
        // overwrite the defaults and are not reset by them.
        restoreState();
    }

    // Looks for a gap of at least 30 minutes between the latest dose and an earlier one and, for
    // smart button injectors, reports the injector events inside that gap that may drain the battery.
    public static void publishBatteryDrainEvents(InsulinTransmitter transmitter, List doses, List events) {
        // The completion signal is published first, whatever the injector type and whether or not
        // a drain is found.
        transmitter.transmitterProcessingCompletePublishSubject.onNext(Boolean.TRUE);
        // The cached doses and events are appended to the caller's lists, so those lists are
        // changed in place.
        doses.addAll(transmitter.getCachedInsulinDoses());
        events.addAll(transmitter.getCachedInjectorEvents());
        HashMap<String, List<Integer>> map = new HashMap<>();
        // Only the two smart-button injector types are checked; for any other type the empty map
        // from the line above goes to ResultSink.
        if (Boolean.valueOf(transmitter.injectorConfig.injectorType == InjectorType.TEMPOSMARTBUTTONV5
                || transmitter.injectorConfig.injectorType == InjectorType.TEMPOSMARTBUTTON2)) {
            List drainPair = new ArrayList<>();
            // After sorting, the loop treats index 0 as the newest dose and measures each later
            // dose back from it.
            if (doses.size() >= 2) {
                Collections.sort(doses, transmitter.doseComparator);
            }
            // The step expression adds one: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives 1
            // + 3 = 4. The loop stops at the first dose at least 30 minutes before doses[0]. With
            // doses at 10:00, 9:50 and 9:20, the 9:50 dose is only 10 minutes earlier, so the pair
            // becomes 10:00 and 9:20.
            for (int i = 1; i < doses.size(); i = (i & 1) + (i | 1)) {
                InsulinDose firstDose = (InsulinDose) doses.get(0);
                if ((((InsulinDose) doses.get(i)).getTime().until(firstDose.getTime(), ChronoUnit.MINUTES) >= 30L
                        ? 1 : 0) != 0) {
                    drainPair.add(doses.get(0));
                    drainPair.add(doses.get(i));
                    break;
                }
            }
            if (drainPair.size() > 1) {
                InsulinDose newerDose = (InsulinDose) drainPair.get(0);
                InsulinDose olderDose = (InsulinDose) drainPair.get(1);
                // Saved state is reloaded before the check, so the comparison uses the last saved
                // drain window.
                transmitter.restoreState();
                // Nothing is reported again when the newest dose matches the window already
                // handled.
                if (!transmitter.isLastDoseSequenceChecked(transmitter.lastDrainInsulinDoseSequence, newerDose)) {
                    Instant windowStart = olderDose.getTime();
                    Instant windowEnd = newerDose.getTime();
                    List candidateEvents = new ArrayList<>();
                    for (InjectorEvent event : (List<InjectorEvent>) events) {
                        Instant injectorTimeStamp = event.getInjectorTimeStamp();
                        ChronoUnit unit = ChronoUnit.MINUTES;
                        // The window is narrowed by 15 minutes at each end and both ends are
                        // inclusive. For doses at 9:20 and 10:00 it covers 9:35 to 9:45, and an
                        // event at exactly 9:35 is kept.
                        if (injectorTimeStamp.isAfter(windowStart.plus(15L, unit))
                                && event.getInjectorTimeStamp().isBefore(windowEnd.minus(15L, unit))
                                || event.getInjectorTimeStamp().equals(windowStart.plus(15L, unit))
                                || event.getInjectorTimeStamp().equals(windowEnd.minus(15L, unit))) {
                            candidateEvents.add(event);
                        }
                    }
                    // Skip events already reported for the previous drain window
                    if (!transmitter.lastDrainInsulinDoseSequence.isEmpty()) {
                        Instant lastDrainStart = transmitter.lastDrainInsulinDoseSequence.get(0).getTime();
                        Instant lastDrainEnd = transmitter.lastDrainInsulinDoseSequence.get(1).getTime();
                        List unreportedEvents = new ArrayList<>();
                        for (InjectorEvent event : (List<InjectorEvent>) candidateEvents) {
                            // An event dropped here lies within the previous window, ends
                            // included. get(0) is the older dose and get(1) the newer, matching
                            // the order saved below.
                            if (!event.getInjectorTimeStamp().isBefore(lastDrainStart)
                                    && !event.getInjectorTimeStamp().isAfter(lastDrainEnd)) {
                                continue;
                            }
                            unreportedEvents.add(event);
                        }
                        candidateEvents = unreportedEvents;
                    }
                    // Nothing is published and the saved window stays unchanged when no candidate
                    // events remain.
                    if (!candidateEvents.isEmpty()) {
                        map = new HashMap<>();
                        String drainEvent = DrainEvent.LONG_BUTTON_PRESSES.getDrainEvent();
                        List<Integer> longPresses = new ArrayList<>();
                        for (InjectorEvent event : (List<InjectorEvent>) candidateEvents) {
                            // Long button presses are reported with no minimum count; any single
                            // event of type 153 counts.
                            if (event.eventType == 153) {
                                longPresses.add(Integer.valueOf(event.sequenceNumber));
                            }
                        }
                        map.put(drainEvent, longPresses);
                        String drainEvent1 = DrainEvent.REPEATED_BUTTON_PRESSES.getDrainEvent();
                        List<Integer> repeatedPresses = new ArrayList<>();
                        for (InjectorEvent event : (List<InjectorEvent>) candidateEvents) {
                            // Events of types 1, 4 and 150 are counted together as repeated
                            // presses.
                            if (event.eventType != 1 && event.eventType != 4 && event.eventType != 150) {
                                continue;
                            }
                            repeatedPresses.add(Integer.valueOf(event.sequenceNumber));
                        }
                        // Fewer than 20 are treated as normal use. The list is emptied but its key
                        // still goes into the map, so a consumer sees an empty list, not a missing
                        // key.
                        if (repeatedPresses.size() < 20) {
                            repeatedPresses.clear();
                        }
                        map.put(drainEvent1, repeatedPresses);
                        String drainEvent2 = DrainEvent.TOO_MANY_MANUAL_SYNCS.getDrainEvent();
                        List<Integer> manualSyncs = new ArrayList<>();
                        for (InjectorEvent event : (List<InjectorEvent>) candidateEvents) {
                            if (event.eventType == 2) {
                                manualSyncs.add(Integer.valueOf(event.sequenceNumber));
                            }
                        }
                        // The same rule with a threshold of 5: four type-2 events give an empty
                        // list and five give all five sequence numbers.
                        if (manualSyncs.size() < 5) {
                            manualSyncs.clear();
                        }
                        map.put(drainEvent2, manualSyncs);
                        String drainEvent3 = DrainEvent.TOO_MANY_PAIRING_REQUESTS.getDrainEvent();
                        List<Integer> pairingRequests = new ArrayList<>();
                        for (InjectorEvent event : (List<InjectorEvent>) candidateEvents) {
                            if (event.eventType == 3) {
                                pairingRequests.add(Integer.valueOf(event.sequenceNumber));
                            }
                        }
                        // Two or more type-3 events are needed before pairing requests are
                        // reported.
                        if (pairingRequests.size() < 2) {
                            pairingRequests.clear();
                        }
                        map.put(drainEvent3, pairingRequests);
                        // The map is published before the window is replaced and saved. A failure
                        // while saving therefore leaves the report sent but the window not stored.
                        transmitter.batteryDrainingPublishSubject.onNext(map);
                        transmitter.lastDrainInsulinDoseSequence.clear();
                        // Saved as older then newer, which the skip step above relies on when it
                        // reads indices 0 and 1.
                        transmitter.lastDrainInsulinDoseSequence.addAll(Arrays.asList(new InsulinDose[]{olderDose,
                                newerDose}));
                        transmitter.saveState();
                    }
                }
            }
        }
        // Receives either the published map or, when no drain was reported, an empty map.
        ResultSink.accept(map);
    }

    public static void handleStreamSubscription(InsulinTransmitter transmitter, DataStream stream, SubscriptionHandle disposable) {
        dispatch(979946, transmitter, stream, disposable);
    }

    public static int compareInjectorEvents(InjectorEvent first, InjectorEvent second) {
        // The result is cast to Integer and unboxed to int, so a null result throws
        // NullPointerException.
        return (Integer) dispatch(955455, first, second);
    }

    public static Boolean checkStreams(InsulinTransmitter transmitter, DataStream stream,
            DataStream stream2) {
        // Returned as a Boolean without unboxing, so a null from dispatch reaches the caller
        // unchanged.
        return (Boolean) dispatch(490108, transmitter, stream, stream2);
    }

    public static EncodedPayload parseEventPayload(byte[] bs) {
        // The byte array is passed as the only element of an explicit Object array.
        return (EncodedPayload) dispatch(416633, new Object[]{bs});
    }

    public static void onTransmitterUpdate(InsulinTransmitter transmitter) {
        dispatch(73746, transmitter);
    }

    public static SubscribableSource buildConnectionSource(InsulinTransmitter transmitter, BleConnection connection) {
        return (SubscribableSource) dispatch(1090165, transmitter, connection);
    }

    public static void setTransmitterFlag(InsulinTransmitter transmitter, Boolean b) {
        dispatch(735032, transmitter, b);
    }

    public static SubscribableSource wrapDoseRecords(DoseRecords records) {
        return (SubscribableSource) dispatch(367653, records);
    }

    // Routes RACP event payloads and builds the records holding the newly parsed injector events
    public static SubscribableSource buildEventRecords(InsulinTransmitter transmitter, List payloads) {
        for (EncodedPayload payload : (List<EncodedPayload>) payloads) {
            // Each payload is routed by its type; the loop moves on only after the handler for
            // EVENT or EVENT_RESPONSE returns.
            switch (payload.type) {
                case EVENT:
                    transmitter.onNextInjectorEvent(payload.data);
                    continue;
                case EVENT_RESPONSE:
                    transmitter.onNextEventRacpResponse(payload.data);
                    continue;
                default:
                    {
                        // Any other payload type stops the whole batch with IllegalStateException,
                        // whose message includes the type. Payloads handled before it keep their
                        // effects.
                        Object[] args = {payload.type};
                        String message = String.format(TextDecoder.decode("",
                                (short) (HashConstants.getHash() ^ 0x1864)), args);
                        throw new IllegalStateException(message);
                    }
            }
        }
        // Parses every raw event byte array currently queued. An event whose sequence number is
        // already in the map replaces the earlier one but keeps its original position.
        for (byte[] bs : transmitter.rawInjectorEventsList) {
            InjectorEvent event = transmitter.injectorEventCharacteristicParser.parse(bs, transmitter.epochClockSyncs);
            transmitter.newInjectorEventMap.put(event.sequenceNumber, event);
        }
        // The queue is emptied so the next batch does not parse these bytes again.
        transmitter.rawInjectorEventsList.clear();
        // A new builder is stored in the field, replacing the one from any earlier batch.
        DoseRecordsBuilder builder = transmitter.doseRecordsBuilder = DoseRecords.builder();
        List<InjectorEvent> newInjectorEventList = transmitter.getNewInjectorEventList();
        builder.records.injectorEvents = newInjectorEventList;
        DoseRecordsBuilder doseRecordsBuilder = transmitter.doseRecordsBuilder;
        RecordAccessControl latestEventRecordAccessControl = transmitter.latestEventRecordAccessControl;
        // The records carry the latest event access-control state, which may still be null if no
        // response has set it.
        doseRecordsBuilder.records.accessControl = latestEventRecordAccessControl;
        // The same records object held by doseRecordsBuilder is wrapped, so later changes through
        // the field are visible to subscribers.
        return SourceFactory.of(transmitter.doseRecordsBuilder.records);
    }

    public static CharacteristicOperation readCharacteristic(InsulinTransmitter transmitter, BluetoothGattCharacteristic characteristic) {
        return (CharacteristicOperation) dispatch(1175891, transmitter, characteristic);
    }

    public static SubscribableSource onConnectionState(InsulinTransmitter transmitter, ConnectionState state) {
        return (SubscribableSource) dispatch(833004, transmitter, state);
    }

    public static void onError(Throwable e) {
        dispatch(869743, e);
    }

    public static void onBooleanResult(Boolean b) {
        dispatch(1139156, b);
    }

    public static void applyDoseRecords(InsulinTransmitter transmitter, DoseRecords records) {
        dispatch(735039, transmitter, records);
    }

    public static boolean matchesDevice(InsulinTransmitter transmitter, DeviceRecord device) {
        // The Boolean result is unboxed to boolean, so a null from dispatch throws
        // NullPointerException.
        return (Boolean) dispatch(1065682, transmitter, device);
    }

    public static SubscribableSource toRecordSource(DoseRecords records) {
        return (SubscribableSource) dispatch(526859, records);
    }

    public static BluetoothGattCharacteristic findCharacteristic(InsulinTransmitter transmitter, BluetoothGattService service) {
        return (BluetoothGattCharacteristic) dispatch(24774, transmitter, service);
    }

    public static SubscribableSource observeCharacteristic(UUID uuid, BleConnection connection) {
        return (SubscribableSource) dispatch(1053439, uuid, connection);
    }

    public static DoseRecords mergeRecordBytes(byte[] bs, DoseRecords records) {
        return (DoseRecords) dispatch(1126916, bs, records);
    }

    public static EncodedPayload parseDosePayload(byte[] bs) {
        // As with the event payload helper, the bytes are passed as the only element of an
        // explicit Object array.
        return (EncodedPayload) dispatch(379911, new Object[]{bs});
    }

    public static void onCharacteristic(BluetoothGattCharacteristic characteristic) {
        dispatch(1028950, characteristic);
    }

    public static BluetoothGattCharacteristic findServiceCharacteristic(InsulinTransmitter transmitter, BluetoothGattService service) {
        return (BluetoothGattCharacteristic) dispatch(649325, transmitter, service);
    }

    public static CharacteristicOperation buildRecordRequest(InsulinTransmitter transmitter, int i, Integer integer) {
        // The int argument is boxed and passed with the Integer, which may be null, in the same
        // argument list.
        return (CharacteristicOperation) dispatch(1151412, transmitter, i, integer);
    }

    public static SubscribableSource onConnectionStateChanged(InsulinTransmitter transmitter, ConnectionState state) {
        return (SubscribableSource) dispatch(600343, transmitter, state);
    }

    public static void logError(Throwable e) {
        dispatch(820772, e);
    }
}
