/*
 * Keeps insulin dose records from an injector and checks the injector's events for patterns that
 * drain its battery. handleAdHocDose parses one or two notification payloads into a dose, merges
 * any context record into it, and stores the dose in insulinDoseMap under its offsetSeconds. It
 * then signals subscribers, and a context payload that arrives alone is published as orphaned
 * instead. notifyBatteryDrainingEvents picks two doses at least 30 minutes apart and collects the
 * injector events between them. It groups those events by type into lists of ids, publishes them,
 * and records the dose pair in lastDrainInsulinDoseSequence, calling restoreState before reading
 * that pair and saveState after replacing it. Most other operations pass a fixed integer selector
 * and their arguments to the inherited dispatch and cast what comes back.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.insulin.parser.InsulinCharacteristicParser;
import app.ui.InjectorEvent;
import app.ui.EpochClockSync;
import app.ui.InjectorType;
import app.ui.ConnectionSubject;
import app.ui.RecordComparator;
import app.ui.DrainEvent;
import app.ui.DeviceScanFilter;
import app.ui.DoseBuilders;
import app.ui.DeviceSubjects;
import app.ui.RecordDecoder;
import app.ui.DeviceConnection;
import app.ui.SmartButtonSettings;
import app.ui.InjectorTime;
import app.ui.InjectorFeatures;
import app.ui.DeviceObservable;
import app.ui.DoseBuilder;
import app.ui.DeviceObservables;
import app.ui.ScannedDevice;
import app.ui.BitFlags;
import app.ui.RacpResult;
import app.ui.MessageType;
import app.ui.InjectorStatus;
import app.ui.EncodedPayload;
import app.ui.DeviceSingle;
import app.ui.SyncedClockReading;
import app.ui.DoseContext;

import io.reactivex.annotations.NonNull;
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
 * Abstract base: subclasses must supply provideScanningPattern. Each dispatch-backed method casts
 * the returned Object, so dispatch must return a value of the declared type for that method's
 * selector or the cast throws.
 */
public abstract class InsulinTransmitter extends DeviceConnection {

    /**
     * ANDed with the parsed settings flags when a lone, valid dose payload is rebuilt in
     * handleAdHocDose, so only the bits it selects survive in the stored dose.
     */
    public static final Integer DOSE_CONTEXT_NOT_PRESENT_BIT_MASK;

    /**
     * Shared parser for every dose payload; each call also receives epochClockSyncs and a map of
     * context records keyed by sequence number.
     */
    public final InsulinCharacteristicParser insulinCharacteristicParser = new InsulinCharacteristicParser();

    /**
     * Doses keyed by offsetSeconds. A second dose with the same key replaces the first, and as a
     * LinkedHashMap it keeps the key's original insertion position.
     */
    public Map<Integer, SyncedClockReading> insulinDoseMap = new LinkedHashMap<>();

    /**
     * Holds the last dose pair that produced a drain report, stored as older dose at index 0 and
     * newer dose at index 1. isLastDoseSequenceChecked reads index 1, and the skip range in
     * notifyBatteryDrainingEvents spans index 0 to index 1.
     */
    public ArrayList<SyncedClockReading> lastDrainInsulinDoseSequence = new ArrayList<>();

    /**
     * Not assigned here, yet handleAdHocDose dereferences it for every context payload, so it must
     * be set before context payloads arrive.
     */
    public RecordDecoder insulinContextCharacteristicParser;

    /**
     * May be null in handleAdHocDose, which then skips postProcess. notifyBatteryDrainingEvents
     * reads injectorType without a null check, so it must be set before that method runs.
     */
    public SmartButtonSettings injectorConfig;

    /**
     * Emits true after each dose is stored, whether it came from one payload or two.
     */
    public final ConnectionSubject<Boolean> insulinDosePublishSubject = DeviceSubjects.create();

    /**
     * Receives a one-element list whenever a context payload arrives without its dose; the context
     * is not stored anywhere in this class.
     */
    public ConnectionSubject<List<DoseContext>> orphanedInsulinDoseContextObservable = DeviceSubjects.create();

    /**
     * Publishes the map from drain event name to event ids, only when events remain after
     * filtering in notifyBatteryDrainingEvents.
     */
    public final ConnectionSubject<Map<String,List<Integer>>> batteryDrainingPublishSubject = DeviceSubjects.create();

    /**
     * Sorts the drained dose list in place; the dose that lands at index 0 becomes the reference
     * for the 30-minute search.
     */
    public final Comparator<SyncedClockReading> doseComparator = new RecordComparator();

    /**
     * Passed to the dose parser on every parse call, so all doses are resolved against the same
     * clock sync entries.
     */
    public Map<Integer, EpochClockSync> epochClockSyncs = new HashMap<>();

    /**
     * Supplied by each concrete transmitter; nothing in this class calls it.
     */
    public abstract String provideScanningPattern();

    /**
     * Accepts one or two payloads and returns true only when a dose was stored. A single DOSE
     * payload is parsed with an empty context map; if its settings are valid, it is rebuilt field
     * by field with masked flags. A single CONTEXT payload is published as orphaned and returns
     * false. Two payloads are split by source and parsed together. A list of size 0 or 3 returns
     * false and leaves the map untouched.
     */
    @NonNull
    public Boolean handleAdHocDose(List<EncodedPayload> characteristicPayloadList) {
        int packetCount = characteristicPayloadList.size();
        if (packetCount < 1 || packetCount > 2) {
            return false;
        }
        if (packetCount == 1) {
            if (characteristicPayloadList.get(0).source == MessageType.DOSE) {
                // No context accompanies a lone dose, so the parser gets a fresh empty map rather
                // than a shared one.
                SyncedClockReading insulinClockSyncedDose = insulinCharacteristicParser.parse(characteristicPayloadList.get(0).payload,
                        new LinkedHashMap<>(), epochClockSyncs);
                // Invalid settings skip the rebuild, and the parsed dose is stored unchanged.
                if(insulinClockSyncedDose.settings.valid) {
                    // The builder is seeded with offsetSeconds, and every other field is copied
                    // across so that the rebuilt dose differs from the parsed one only in its
                    // masked settings.
                    DoseBuilder doseBuilder = DoseBuilders.builder().offsetSeconds(insulinClockSyncedDose.offsetSeconds);
                    doseBuilder.dose.name = insulinClockSyncedDose.name;
                    doseBuilder.dose.label = insulinClockSyncedDose.label;
                    doseBuilder.dose.description = insulinClockSyncedDose.description;
                    doseBuilder.dose.baseEpochClockSync = insulinClockSyncedDose.getBaseEpochClockSync();
                    doseBuilder.dose.reading = insulinClockSyncedDose.reading;
                    doseBuilder.dose.flag = insulinClockSyncedDose.flag;
                    // syncTime and time return a builder that is assigned back to doseBuilder,
                    // unlike the direct field writes around them.
                    doseBuilder = doseBuilder.syncTime(insulinClockSyncedDose.getSyncTime());
                    doseBuilder.dose.sequenceNumber = insulinClockSyncedDose.sequenceNumber;
                    doseBuilder.dose.amount = insulinClockSyncedDose.getAmount();
                    doseBuilder.dose.corrected = insulinClockSyncedDose.corrected;
                    doseBuilder.dose.kind = insulinClockSyncedDose.kind;
                    doseBuilder.dose.status = insulinClockSyncedDose.status;
                    doseBuilder.dose.endEpochClockSync = insulinClockSyncedDose.endEpochClockSync;
                    doseBuilder.dose.secondReading = insulinClockSyncedDose.secondReading;
                    doseBuilder.dose.injectorStatus = insulinClockSyncedDose.injectorStatus;
                    doseBuilder.dose.contextRecord = insulinClockSyncedDose.contextRecord;
                    // keep only the flag bits selected by the mask
                    doseBuilder.dose.settings = new BitFlags(insulinClockSyncedDose.settings.flags & DOSE_CONTEXT_NOT_PRESENT_BIT_MASK);
                    doseBuilder = doseBuilder.time(insulinClockSyncedDose.getTime());
                    doseBuilder.dose.unitCode = insulinClockSyncedDose.unitCode;
                    // The built dose replaces the parsed one, so the map below receives the masked
                    // copy.
                    insulinClockSyncedDose = doseBuilder.build();
                }
                // Any dose already stored under this offsetSeconds is overwritten.
                insulinDoseMap.put(insulinClockSyncedDose.offsetSeconds, insulinClockSyncedDose);
                insulinDosePublishSubject.onNext(true);
            } else {
                // Any payload that is neither DOSE nor CONTEXT falls through to return false with
                // nothing published.
                if (characteristicPayloadList.get(0).source == MessageType.CONTEXT) {
                    DoseContext insulinClockSyncedContext = insulinContextCharacteristicParser.parseContext(characteristicPayloadList.get(0).payload);
                    List<DoseContext> insulinDoseContextList = new ArrayList<>();
                    insulinDoseContextList.add(insulinClockSyncedContext);
                    orphanedInsulinDoseContextObservable.onNext(insulinDoseContextList);
                }
                return false;
            }
        } else {
            // One-entry map keyed by the context's sequenceNumber, which the dose parser is given
            // so it can attach the matching context.
            Map<Integer, DoseContext> insulinDoseContextAdHocMap = new LinkedHashMap<>();
            // Order does not matter: for [CONTEXT, DOSE] the dose is taken from index 1 and the
            // context from index 0, and for [DOSE, CONTEXT] the reverse.
            EncodedPayload dosePayload = characteristicPayloadList.get(0).source == MessageType.DOSE ? characteristicPayloadList.get(0)
                    : characteristicPayloadList.get(1);
            EncodedPayload contextPayload = characteristicPayloadList.get(0).source == MessageType.CONTEXT ? characteristicPayloadList.get(0)
                    : characteristicPayloadList.get(1);
            DoseContext insulinDoseContext = insulinContextCharacteristicParser.parseContext(contextPayload.payload);
            insulinDoseContextAdHocMap.put(insulinDoseContext.sequenceNumber, insulinDoseContext);
            SyncedClockReading insulinClockSyncedAdHocDose = insulinCharacteristicParser.parse(dosePayload.payload, insulinDoseContextAdHocMap, epochClockSyncs);
            // postProcess runs only on the first arrival of an offset while a config exists. For
            // example, the first dose at offset 120 is post-processed, and a later dose at offset
            // 120 replaces it unprocessed.
            if (insulinDoseMap.get(insulinClockSyncedAdHocDose.offsetSeconds) == null && injectorConfig != null) {
                insulinDoseMap.put(insulinClockSyncedAdHocDose.offsetSeconds, injectorConfig.postProcess(insulinClockSyncedAdHocDose));
            } else {
                insulinDoseMap.put(insulinClockSyncedAdHocDose.offsetSeconds, insulinClockSyncedAdHocDose);
            }
            insulinDosePublishSubject.onNext(true);
        }
        return true;
    }

    /**
     * Delegates the event payload to dispatch; the result is cast to Boolean.
     */
    @NonNull
    public Boolean handleAdHocEvent(EncodedPayload characteristicPayload) {
        return (Boolean) dispatch(845065, characteristicPayload);
    }

    /**
     * Returns true when the candidate's offsetSeconds is no greater than that of index 1, the
     * newer dose of the stored pair. For example, a stored newer offset of 500 and a candidate of
     * 480 return true, and the caller skips the check. An empty list returns false. A non-empty
     * list needs at least two elements, as notifyBatteryDrainingEvents stores.
     */
    public Boolean isLastDoseSequenceChecked(List<SyncedClockReading> lastDrainInsulinDoseSequence,SyncedClockReading currentVeModelDoseToProcess) {
        boolean result=false;
        if (!lastDrainInsulinDoseSequence.isEmpty()){
            int sequenceNumber=lastDrainInsulinDoseSequence.get(1).offsetSeconds;
            result= currentVeModelDoseToProcess.offsetSeconds<=sequenceNumber;
        }
        return result;
    }

    /**
     * Runs only for the two listed injector types and otherwise returns an empty map. The caller's
     * dose list is sorted in place, and the first later element at least 30 minutes from index 0
     * forms the pair. Events in the window between that pair are grouped into four lists. A map is
     * returned in every case, but it is published only when events survive both filters.
     */
    public DeviceObservable<Map<String,List<Integer>>> notifyBatteryDrainingEvents(List<SyncedClockReading>drainedInsulinDoseSequence1,List<InjectorEvent> allInjectorEventsList){
        Map<String,List<Integer>> eventTypeforBatteryDrainingEvents =new HashMap<>();
        if(injectorConfig.injectorType == InjectorType.TEMPOSMARTBUTTONV5||injectorConfig.injectorType == InjectorType.TEMPOSMARTBUTTON2){
            List<SyncedClockReading> doseSequenceToBeChecked = new ArrayList<>();
            // A list of zero or one element is left unsorted, and the loop below then never runs.
            if (drainedInsulinDoseSequence1.size()>=2){
                Collections.sort(drainedInsulinDoseSequence1,doseComparator);
            }
            // Starts at 1 because index 0 is the reference dose; the loop stops at the first
            // match. For example, with index 0 at 10:00, index 1 at 9:45 (15 minutes) and index 2
            // at 9:20 (40 minutes), the pair is index 0 and index 2.
            for(int i=1; i<drainedInsulinDoseSequence1.size();i++){
                SyncedClockReading recentDose = drainedInsulinDoseSequence1.get(0);
                // until counts whole minutes, truncated, from the element's time to the reference
                // time. A gap of 29 minutes 59 seconds gives 29 and does not match, and an element
                // later than the reference gives a negative count.
                boolean timestampsAreMoreThan30MinutesApart= drainedInsulinDoseSequence1.get(i).getTime().until(recentDose.getTime(), ChronoUnit.MINUTES) >= 30L;
                if(timestampsAreMoreThan30MinutesApart) {
                    doseSequenceToBeChecked.add(drainedInsulinDoseSequence1.get(0));
                    doseSequenceToBeChecked.add(drainedInsulinDoseSequence1.get(i));
                    break;
                }
            }

            //cross check with the events occurred between the doseSequenceToBeChecked
            if(doseSequenceToBeChecked.size()>1) {
                SyncedClockReading recentVeModelDoseToProcess=doseSequenceToBeChecked.get(0);
                SyncedClockReading oldVeModelDoseToProcess=doseSequenceToBeChecked.get(1);
                // restoreState is called before lastDrainInsulinDoseSequence is consulted, and
                // saveState only after it is replaced.
                restoreState();
                // Skips the whole check when the newer dose is not past the newer dose of the last
                // reported pair.
                if(!(isLastDoseSequenceChecked(lastDrainInsulinDoseSequence,recentVeModelDoseToProcess))) {
                    //time after which events should be fetched
                    Instant recentAdjustedTimeToCompare = oldVeModelDoseToProcess.getTime();
                    // recentAdjustedTimeToCompare holds the older dose's time and
                    // oldAdjustedTimeToCompare the newer one's. The window therefore runs from
                    // older plus 15 minutes to newer minus 15 minutes.
                    Instant oldAdjustedTimeToCompare = recentVeModelDoseToProcess.getTime();
                    //find all events between old dose and recent dose, leaving out 15 minutes at each end
                    List<InjectorEvent> injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose = new ArrayList<>();
                    for (InjectorEvent eventData : allInjectorEventsList) {
                        Instant adjustedTime = eventData.getInjectorTimeStamp();
                        // Both bounds are inclusive through the equals checks. With the older dose
                        // at 9:20 and the newer at 10:00, events from 9:35 through 9:45 qualify.
                        // At an exact 30-minute gap both bounds meet, and only an event at that
                        // single instant counts.
                        if ((adjustedTime.isAfter(recentAdjustedTimeToCompare.plus(15L, ChronoUnit.MINUTES))
                                && adjustedTime.isBefore(oldAdjustedTimeToCompare.minus(15L, ChronoUnit.MINUTES)))
                                || adjustedTime.equals(recentAdjustedTimeToCompare.plus(15L, ChronoUnit.MINUTES))
                                || adjustedTime.equals(oldAdjustedTimeToCompare.minus(15L, ChronoUnit.MINUTES))) {
                            injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose.add(eventData);
                        }
                    }
                    //if events present
                    if (!injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose.isEmpty()) {
                        if (!lastDrainInsulinDoseSequence.isEmpty()) {
                            //events within the last checked dose sequence are skipped for computations
                            Instant recentStartDateToBeSkipped = lastDrainInsulinDoseSequence.get(0).getTime();
                            Instant oldStartDateToBeSkipped = lastDrainInsulinDoseSequence.get(1).getTime();
                            injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose = removeEventsBetweenOldTime(injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose, recentStartDateToBeSkipped, oldStartDateToBeSkipped);
                        }
                        //if events present still
                        if (!injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose.isEmpty()) {
                            // Fresh map, so every key below is written even when its list ends up
                            // empty.
                            eventTypeforBatteryDrainingEvents=new HashMap<>();
                            List<Integer> longButtonPressEvents = longButtonPressesDetected(injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose);
                            eventTypeforBatteryDrainingEvents.put(DrainEvent.LONG_BUTTON_PRESSES.getDrainEvent(),longButtonPressEvents);

                            List<Integer> repeatedButtonPresses = repeatedButtonPressesDetected(injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose);
                            eventTypeforBatteryDrainingEvents.put(DrainEvent.REPEATED_BUTTON_PRESSES.getDrainEvent(),repeatedButtonPresses);

                            List<Integer> manualSyncRequest = tooManyManualSyncsDetected(injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose);
                            eventTypeforBatteryDrainingEvents.put(DrainEvent.TOO_MANY_MANUAL_SYNCS.getDrainEvent(),manualSyncRequest);

                            // Events with eventType 3 are collected here directly rather than
                            // through a helper method.
                            List<Integer> pairingRequests = new ArrayList<>();
                            for (InjectorEvent injectorEvents:injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose){
                                if(injectorEvents.eventType==3){
                                    pairingRequests.add(injectorEvents.eventId);
                                }
                            }
                            // A single match is discarded, so two or more are needed for this list
                            // to stay non-empty.
                            if (pairingRequests.size()<2){
                                pairingRequests.clear();
                            }
                            eventTypeforBatteryDrainingEvents.put(DrainEvent.TOO_MANY_PAIRING_REQUESTS.getDrainEvent(),pairingRequests);
                            //publish flags
                            batteryDrainingPublishSubject.onNext(eventTypeforBatteryDrainingEvents);
                            //clear old dose data and save state
                            lastDrainInsulinDoseSequence.clear();
                            // Stored older first, then newer, which the index reads in
                            // isLastDoseSequenceChecked and in the skip range above rely on.
                            lastDrainInsulinDoseSequence.addAll(Arrays.asList(oldVeModelDoseToProcess, recentVeModelDoseToProcess));
                            saveState();

                        }
                    }
                }
            }
        }
        // Wraps whichever map is current, so the caller gets an empty map when any guard failed,
        // even though nothing was published.
        return DeviceObservables.ofResult(eventTypeforBatteryDrainingEvents);
    }

    /**
     * Delegates both doses to dispatch and casts the result to Boolean; a null result would fail
     * when unboxed to the primitive return type.
     */
    public boolean timestampsAreMoreThan30MinutesApart(SyncedClockReading old, SyncedClockReading recent) {
        return (Boolean) dispatch(881836, old, recent);
    }

    // keeps only the events outside the range from startDate to endDate
    public List<InjectorEvent> removeEventsBetweenOldTime(List<InjectorEvent> injectorEventList, Instant startDate, Instant endDate){
        // Builds a new list, so the caller's list is never modified.
        List<InjectorEvent> removeEventsBetweenOldTime=new ArrayList<>();
        for (InjectorEvent eventData : injectorEventList) {
            // Both ends are inclusive. With a start of 9:20 and an end of 10:00, an event at 9:20
            // is dropped and one at 10:01 is kept. When startDate is after endDate, no event can
            // fall inside the range and all are kept.
            if(!eventData.getInjectorTimeStamp().isBefore(startDate) && !eventData.getInjectorTimeStamp().isAfter(endDate)){
                continue;
            }
            removeEventsBetweenOldTime.add(eventData);
        }
        return removeEventsBetweenOldTime;
    }

    public List<Integer> longButtonPressesDetected(List<InjectorEvent> injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose) {
        // Collects the ids of the long button press events.
        List<Integer> longButtonPressEventsId=new ArrayList<>();
        for (InjectorEvent injectorEvents:injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose){
            // Unlike the other detectors, there is no minimum count: a single event of type 153 is
            // reported.
            if(injectorEvents.eventType==153){
                longButtonPressEventsId.add(injectorEvents.eventId);
            }
        }
        return longButtonPressEventsId;
    }

    public List<Integer> repeatedButtonPressesDetected(List<InjectorEvent> injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose) {
        // Collects the ids of button press events; fewer than 20 of them yields an empty list.
        List<Integer> repeatedButtonPressesEventsId=new ArrayList<>();
        for (InjectorEvent injectorEvents:injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose){
            // The three types are counted together toward the threshold, so 10 events of type 1
            // and 10 of type 150 reach 20 and are kept.
            if(injectorEvents.eventType==1 || injectorEvents.eventType==4 ||
                    injectorEvents.eventType==150){
                repeatedButtonPressesEventsId.add(injectorEvents.eventId);
            }
        }
        if (repeatedButtonPressesEventsId.size()<20){
            repeatedButtonPressesEventsId.clear();
        }

        return repeatedButtonPressesEventsId;
    }

    public List<Integer> tooManyManualSyncsDetected(List<InjectorEvent> injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose) {
        // Collects the ids of manual sync requests; fewer than 5 of them yields an empty list.
        List<Integer> tooManyManualSyncsEventsId=new ArrayList<>();
        for (InjectorEvent injectorEvents:injectorEventsoccuredBetweenRecentVeModelDoseAndOldVeModelDose){
            if(injectorEvents.eventType==2){
                tooManyManualSyncsEventsId.add(injectorEvents.eventId);
            }
        }
        // Exactly five matching ids are kept, and four are cleared.
        if (tooManyManualSyncsEventsId.size()<5){
            tooManyManualSyncsEventsId.clear();
        }
        return tooManyManualSyncsEventsId;
    }

    /**
     * Delegates to dispatch with no arguments and casts the result to Boolean.
     */
    public Boolean shouldDetectBatteryDrainingEvents() {
        return (Boolean) dispatch(820602);
    }

    /**
     * The command array is passed wrapped inside a one-element Object array rather than directly.
     */
    public DeviceSingle<RacpResult> processDoseRacpCommand(byte[] command) {
        return (DeviceSingle) dispatch(306245, new Object[]{command});
    }

    /**
     * Overrides the inherited scan filter hook by delegating to dispatch.
     */
    @Override
    public DeviceScanFilter[] provideScanFilter() {
        return (DeviceScanFilter[]) dispatch(208203);
    }

    /**
     * The Boolean result is unboxed to a primitive boolean, so dispatch must return a non-null
     * value here.
     */
    public boolean restoreState() {
        return (Boolean) dispatch(538923);
    }

    public DeviceSingle<RacpResult> retrieveAllInjectorEvents() {
        return (DeviceSingle) dispatch(440956);
    }

    public DeviceSingle<RacpResult> retrieveAllInsulinDoses() {
        return (DeviceSingle) dispatch(12347);
    }

    @Override
    public DeviceSingle<DeviceInformation> retrieveDeviceInformation() {
        return (DeviceSingle) dispatch(244954);
    }

    public DeviceSingle<Integer> retrieveDoseCount() {
        return (DeviceSingle) dispatch(1102242);
    }

    public DeviceSingle<Integer> retrieveEventCount() {
        return (DeviceSingle) dispatch(894061);
    }

    public DeviceSingle<InjectorTime> retrieveInjectorCurrentTime() {
        return (DeviceSingle) dispatch(477698);
    }

    public DeviceSingle<InjectorFeatures> retrieveInjectorFeatures() {
        return (DeviceSingle) dispatch(306255);
    }

    public DeviceSingle<InjectorStatus> retrieveInjectorStatus() {
        return (DeviceSingle) dispatch(1163476);
    }

    public DeviceSingle<RacpResult> retrieveInsulinDoseFromSequenceNumber(Integer sequenceNumber) {
        return (DeviceSingle) dispatch(1187969, sequenceNumber);
    }

    public DeviceSingle<RacpResult> retrieveInsulinDoseWithSequenceNumber(Integer sequenceNumber) {
        return (DeviceSingle) dispatch(1077756, sequenceNumber);
    }

    /**
     * Both sequence numbers are passed to dispatch in start-then-end order.
     */
    public DeviceSingle<RacpResult> retrieveInsulinDosesFromSequenceRangeInclusive(int startSequenceNumber, int endSequenceNumber) {
        return (DeviceSingle) dispatch(196045, startSequenceNumber, endSequenceNumber);
    }

    public DeviceSingle<RacpResult> retrieveNewInjectorEvents() {
        return (DeviceSingle) dispatch(428720);
    }

    /**
     * The batch size goes to dispatch unchanged, and the result is cast to an observable rather
     * than a single.
     */
    public DeviceObservable<RacpResult> retrieveNewInjectorEventsBatched(int batchSize) {
        return (DeviceObservable) dispatch(575673, batchSize);
    }

    public DeviceSingle<RacpResult> retrieveNewInsulinDoses() {
        return (DeviceSingle) dispatch(1004284);
    }

    public DeviceSingle<RacpResult> retrieveNewestInsulinDoses() {
        return (DeviceSingle) dispatch(465461);
    }

    public DeviceSingle<RacpResult> retrieveOldestInsulinDoses() {
        return (DeviceSingle) dispatch(330756);
    }

    /**
     * Unboxes dispatch's Boolean result as restoreState does; notifyBatteryDrainingEvents ignores
     * the returned value.
     */
    public boolean saveState() {
        return (Boolean) dispatch(538939);
    }

    @Override
    public DeviceObservable<ScannedDevice> scan() {
        return (DeviceObservable) dispatch(330685);
    }

    /**
     * Passes the target characteristic UUID and the raw command bytes to dispatch in that order.
     */
    public DeviceSingle<byte[]> sendRacpCommand(UUID characteristicUuid, byte[] command) {
        return (DeviceSingle) dispatch(600170, characteristicUuid, command);
    }

    public DeviceSingle<byte[]> sendSessionEndOpcode() {
        return (DeviceSingle) dispatch(367497);
    }

    public DeviceSingle<byte[]> sendSessionStartOpCode() {
        return (DeviceSingle) dispatch(159316);
    }

    public void setSupportedDeviceInfoKeys(String[] keys) {
        // Like the command in processDoseRacpCommand, keys is wrapped in a one-element Object
        // array before being passed to dispatch.
        dispatch(685895, new Object[]{keys});
    }

    public DeviceSingle<Boolean> startObservingInjectorEvents() {
        return (DeviceSingle) dispatch(698143);
    }

    public DeviceSingle<Boolean> startObservingInsulinDoses() {
        return (DeviceSingle) dispatch(661406);
    }

    /**
     * Any value dispatch returns is discarded.
     */
    public void stopObservingInsulinDoses() {
        dispatch(526701);
    }
}
