package com.priveren.ddcs.lillydevice.insulin;

import app.ui.BitFlags3;
import app.ui.BluetoothDeviceInfo;
import app.ui.DateRecord;
import app.ui.DeviceConnection;
import app.ui.DrainEvent;
import app.ui.DualHolder;
import app.ui.EncodedPayload;
import app.ui.FieldCodec;
import app.ui.InjectorEvent;
import app.ui.InsulinType3;
import app.ui.KeySource;
import app.ui.Observable4;
import app.ui.Observable6;
import app.ui.PenComparator;
import app.ui.RandomSource;
import app.ui.RecordComparator;
import app.ui.SeedRandom;
import app.ui.SeedSource;
import app.ui.SmartButtonSettings;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SyncedClockReading;
import app.ui.ViewModelState;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract public class InsulinTransmitter extends DeviceConnection {
    public static final String TAG;
    public Map<Integer,SyncedClockReading> insulinDoseMap = new LinkedHashMap<>();
    public Map<Integer,InjectorEvent> injectorEventMap = new LinkedHashMap<>();
    public final Comparator<SyncedClockReading> doseComparator = new RecordComparator();
    public final Comparator<InjectorEvent> injectorEventComparator =  new PenComparator();

    /**
     * abort any transmitter operations
     */
    public void abortOperations() {
        dispatch(906260);
    }

    @Override
    public void autoSync() {
         dispatch(1175621);
    }

    public Map<String, List<Integer>> batteryDrainingEventsDetected(List<InjectorEvent> lastFewEvents) {
        Map<String, List<Integer>> drainEventMap = new HashMap<>();
        String key = DrainEvent.LONG_BUTTON_PRESSES.getDrainEvent();
        List<Integer> seqRet = new ArrayList<>();
        for(InjectorEvent iE: lastFewEvents) {
            if(iE.eventCode == 153) {
                 seqRet.add(iE.sequenceNumber);
            }
        }
        drainEventMap.put(key, seqRet);

        key = DrainEvent.REPEATED_BUTTON_PRESSES.getDrainEvent();
        seqRet = new ArrayList<>();
        for(InjectorEvent iE: lastFewEvents){
            if(iE.eventCode==1
                    || iE.eventCode==4
                    || iE.eventCode==150){
                seqRet.add(iE.sequenceNumber);
            }
        }
        if(seqRet.size()<20){
            seqRet.clear();
        }
        drainEventMap.put(key, seqRet);

        key = DrainEvent.TOO_MANY_MANUAL_SYNCS.getDrainEvent();
        seqRet = new ArrayList<>();
        for(InjectorEvent iE: lastFewEvents) {
            if (iE.eventCode == 2) {
                 seqRet.add(iE.sequenceNumber);
            }
        }
        if(seqRet.size()<5){
            seqRet.clear();
        }
        drainEventMap.put(key, seqRet);

        key = DrainEvent.TOO_MANY_PAIRING_REQUESTS.getDrainEvent();
        seqRet = new ArrayList<>();
        for(InjectorEvent iE: lastFewEvents) {
            if (iE.eventCode == 3) {
                seqRet.add(iE.sequenceNumber);
            }
        }
        if(seqRet.size()<2){
            seqRet.clear();
        }
        drainEventMap.put(key, seqRet);

        return drainEventMap;
    }

     public void checkDoseMapGaps(BluetoothDeviceInfo mostRecentConnectedBtDevice,
                          Map<Integer, SyncedClockReading> tempInsulinDoseMap,
                          List<Integer> allSequenceNumbers, List<Integer> gaps,
                          Map<String, List<Integer>> mSequenceNumberDoseGapsMap) {
        List<Integer> combinedSequenceNumbers = new ArrayList<>();
        combinedSequenceNumbers.addAll(tempInsulinDoseMap.keySet());
        combinedSequenceNumbers.addAll(allSequenceNumbers);
        String tag = TAG;
        StringBuilder tag1 = new StringBuilder();
        // decode the message prefix
        int seed = SeedRandom.nextInt();
        short key = (short) ((seed | 0x62b1) & (~seed | ~25265));
        short step = (short) (SeedRandom.nextInt() ^ 0x78e8);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            FieldCodec codec = FieldCodec.of(ch);
            int code = codec.toCode(ch);
            int offset = index * step;
            codes[index] = codec.fromCode(code - (~key & offset | ~offset & key));
            index = (index & 1) + (index | 1);
        }
        tag1.append(new String(codes, 0, index)).append(tempInsulinDoseMap.entrySet().toString()).toString();
        String deviceMessage = StringDecoder.decode("",
                (short) (KeySource.nextInt() ^ 0x5a5c)) + mostRecentConnectedBtDevice.getName();
        int minSeq = Collections.min(combinedSequenceNumbers);
        int maxSeq = Collections.max(tempInsulinDoseMap.keySet());

         for(int i=minSeq; i<=maxSeq; i++){
            if(!tempInsulinDoseMap.containsKey(i)){
                gaps.add(i);
            }
        }

        mSequenceNumberDoseGapsMap.put(mostRecentConnectedBtDevice.getAddress(), gaps);
        combinedSequenceNumbers.clear();
    }

     public void checkForMismatchedContextDoses(SyncedClockReading loggedDoseRecord, List<Integer> mismatchedContextSequences, Map<Integer, SyncedClockReading> tempInsulinDoseMap, SmartButtonSettings medDevice) {

        if(loggedDoseRecord.settings.contextPresent
                && loggedDoseRecord.doseProgressContext==null) {
            mismatchedContextSequences.add(loggedDoseRecord.sequenceNumber);
            String tag = TAG;
            StringBuilder message = new StringBuilder();
            // decode the message prefix
            short key = (short) (RandomSource.nextInt() ^ 0xb48);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                FieldCodec codec = FieldCodec.of(ch);
                int code = codec.toCode(ch);
                int doubled = (key & key) + (key | key);
                int shift = (doubled & key) + (doubled | key);
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = codec.fromCode(shift + code);
                int increment = 1;
                while (increment != 0) {
                    int next = index ^ increment;
                    increment = (index & increment) << 1;
                    index = next;
                }
            }
            message.append(new String(codes, 0, index)).append(loggedDoseRecord.sequenceNumber).toString();

        } else  {
            tempInsulinDoseMap.put(loggedDoseRecord.sequenceNumber, medDevice.postProcess(loggedDoseRecord));
            String tag = TAG;
            StringBuilder message = new StringBuilder();
            // decode the message prefix
            int seed = SeedSource.nextInt();
            short key = (short) ((seed | 0xffffbbbf) & (~seed | ~-17473));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                FieldCodec codec = FieldCodec.of(ch);
                int code = codec.toCode(ch);
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                codes[index] = codec.fromCode(shift + code);
                index = (index & 1) + (index | 1);
            }
            message.append(new String(codes, 0, index)).append(loggedDoseRecord.sequenceNumber).toString();
        }
    }

    public void clearCachedInjectorEvents() {
         dispatch(1004232);
    }

    public void clearCachedInsulinDoses() {
        dispatch(979741);
    }

    public boolean deleteState() {
        return (boolean) dispatch(1187924);
    }

    public Observable6<ViewModelState> deleteStoredDoseRecords() {
        return  (Observable6<ViewModelState>) dispatch(698085);
    }

    public Observable6<ViewModelState> deleteStoredEventRecords() {
        return  (Observable6<ViewModelState>) dispatch(796054);
    }

    @Override
    public void disconnect() {
        dispatch(269423);
    }

     public List<InjectorEvent> findEventsBetweenTime(List<InjectorEvent> events, Instant startTime, Instant endTime) {
        List<InjectorEvent> eventList = new ArrayList<>();
        for(InjectorEvent serviceEvent: events){

            if((serviceEvent.getInjectorTimeStamp().isAfter(startTime.plus(15, ChronoUnit.MINUTES))
                    && serviceEvent.getInjectorTimeStamp().isBefore(endTime.minus(15, ChronoUnit.MINUTES)))
                                || (serviceEvent.getInjectorTimeStamp().equals(startTime.plus(15, ChronoUnit.MINUTES)))
                                    ||(serviceEvent.getInjectorTimeStamp().equals(endTime.minus(15, ChronoUnit.MINUTES)))){
                eventList.add(serviceEvent);
            }
        }
        return eventList;
    }

             /**
     * Get Observable to subscribe to ad hoc notification responses
     *
     * @return Observable subscribe to adhoc notification responses
     */
     public Observable4<EncodedPayload> getAdHocNotificationsEventObservable() {
         return (Observable4<EncodedPayload>) dispatch(183756);
     }


    /**
     * Get Observable to subscribe to battery draining event publish
     *
     * @return Observable subscribe to battery draining events
     */
    public Observable4<Map<String, List<Integer>>> getBatteryDrainingEventsObservable() {
        return (Observable4<Map<String, List<Integer>>>) dispatch(147019);
    }
    /**
     * Get cached injector events
     *
     * @return List of cached injector events
     */
    public List<InjectorEvent> getCachedInjectorEvents() {
        List<InjectorEvent> eventList = new ArrayList<>(injectorEventMap.values());
        Collections.sort(eventList, injectorEventComparator);
        return eventList;
    }
    /**
     * Get cached insulin doses
     *
     * @return List of cached insulin doses
     */
    public List<SyncedClockReading> getCachedInsulinDoses() {
        List<SyncedClockReading> doseList = new ArrayList<>(insulinDoseMap.values());
        Collections.sort(doseList, doseComparator);
        return doseList;
    }

    /**
     * Get Observable to subscribe to dose ad hoc notification
     *
     * @return Observable used to subscribe to dose ad hoc notification
     */
    public Observable4<List<EncodedPayload>> getDoseAdHocNotificationsObservable() {
        return (Observable4<List<EncodedPayload>>) dispatch(1126702);
    }
    /**
     * Get Observable to subscribe to dose sync complete event
     *
     * @return Observable used to subscribe to dose sync
     */
    public Observable4<Boolean> getDoseSyncDidCompleteObservable() {
        return (Observable4<Boolean>) dispatch(1151195);
    }

    public Map<Integer, DateRecord> getEpochClockSyncs() {
        return (Map<Integer, DateRecord>) dispatch(269484);
    }

    public Observable4<Boolean> getEventBatchDidChangeObservable() {
        return  (Observable4<Boolean>) dispatch(489913);
    }
    /**
     * Get Observable to subscribe to event sync complete event
     *
     * @return Observable used to subscribe to event sync
     */
    public Observable4<Boolean> getEventSyncDidCompleteObservable() {
        return (Observable4<Boolean>) dispatch(1077722);
    }

    public SmartButtonSettings getInjectorConfig() {
        return (SmartButtonSettings) dispatch(1077723);
    }

    /**
     * Get Observable to subscribe to the injector events
     *
     * @return Observable used to subscribe to injector events
     */
    public Observable4<Observable4<byte[]>> getInjectorEventObservable() {
        return (Observable4<Observable4<byte[]>>) dispatch(1126708);
    }
    /**
     * Get Observable to subscribe to injector event publish
     *
     * @return Observable subscribe to when an injector event list is published
     * from a transmitter.
     */
    public Observable4<Boolean> getInjectorEventPublishObservable() {
        return (Observable4<Boolean>) dispatch(845051);
    }

    /**
     * Get the RACP indication Observable
     *
     * @return Observable used to subscribe to RACP indications for iEvents
     */
    public Observable4<Observable4<byte[]>> getInjectorEventRACPObservable() {
        return (Observable4<Observable4<byte[]>>) dispatch(134784);
    }

    /**
     * Get injector features
     *
     * @return DualHolder
     */
    public DualHolder getInjectorFeatures() {
        return (DualHolder) dispatch(367459);
    }

    /**
     * Get injector status
     *
     * @return BitFlags3
     */
    public BitFlags3 getInjectorStatus() {
        return (BitFlags3) dispatch(220508);
    }

    public byte[] getInputBytes(String input) {
        return (byte[]) dispatch(1187943, input);
    }

    /**
     * Get Observable to subscribe to the insulin dose record
     *
     * @return Observable used to subscribe to insulin dose history
     */
    public Observable4<Observable4<byte[]>> getInsulinDoseObservable() {
        return (Observable4<Observable4<byte[]>>) dispatch(783826);
    }
    /**
     * Get Observable to subscribe to dose publish
     *
     * @return Observable subscribe to doses when a dose list is published
     * from a transmitter
     */
    public Observable4<Boolean> getInsulinDosePublishObservable() {
        return (Observable4<Boolean>) dispatch(49067);
    }
    /**
     * Get Observable to subscribe to mismatched dose map publish
     *
     * @return Observable subscribe to mapping of any context doses which mismatch with
     * their recorded doses in the transmitter
     */
    public Observable4<Map<String, List<Integer>>> getMismatchedDoseMapPublishObservable() {
        return (Observable4<Map<String, List<Integer>>>) dispatch(1175700);
    }

    public List<SyncedClockReading> getMostRecentDoses30MinsApart(List<SyncedClockReading> doseList) {
        List<SyncedClockReading> doseResults = new ArrayList<>();

        if (doseList.size() >= 2) {
            Collections.sort(doseList, doseComparator);
        }

        for (int i = 1; i < doseList.size(); i++) {
            SyncedClockReading doseOne = doseList.get(0);
            boolean doseTimeRelation = doseList.get(i).getTime().until(doseOne.getTime(), ChronoUnit.MINUTES) >= 30 ? true : false;
            if (doseTimeRelation) {
                doseResults.add(doseList.get(0));
                doseResults.add(doseList.get(i));
                break;
            }
        }

        return doseResults;
    }
    /**
     * Get the Insulin Dose RACP indication Observable
     *
     * @return Observable used to subscribe to RACP indications for iDoses
     */
    public Observable4<Observable4<byte[]>> getRACPObservable() {
        return (Observable4<Observable4<byte[]>>) dispatch(526664);
    }
    /**
     * Get Observable to subscribe to sequence gaps
     *
     * @return Observable subscribe to map of missing sequences when a dose or event list is published
     * from a transmitter.
     */
    public Observable4<Map<String, List<Integer>>> getSequenceNumberDoseGapsMapPublishObservable() {
        return (Observable4<Map<String, List<Integer>>>) dispatch(12333);
    }
    /**
     * Get Observable to subscribe to transmitter processing complete
     *
     * @return Observable used to subscribe to transmitter's task completion
     */
    public Observable4<Boolean> getTransmitterProcessingCompletePublishSubject() {
        return (Observable4<Boolean>)dispatch(820570);
    }
    /**
     * Get the vendor medication id
     *
     * @return InsulinType3
     */
    public InsulinType3 getVendorMedicationId() {
        return (InsulinType3) dispatch(796079);
    }
}
