/*
 * For two button-style injector types, looks for two dose readings at least 30 minutes apart,
 * gathers the injector events between them and reports event kinds that reach per-kind counts as
 * battery-draining causes. run enters dispatch, which first signals that processing is complete
 * and appends the transmitter's cached doses and events to the constructor's lists. The last
 * reported pair is restored from the transmitter's state and saved back to it, pairs for which
 * isLastDoseSequenceChecked holds are skipped, and events inside the previous span are dropped.
 * The resulting map, possibly empty, always goes to ActivityDetailHandler.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class DrainTask2 implements Task2 {

    private Object dispatch(int op, Object... args) {
        // Reduces op modulo 0xbe4e639f XOR RandomSource.nextInt3(); any code that does not match
        // the run case does nothing and returns null.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                /* run */{
                    transmitter.transmitterProcessingCompletePublishSubject.onNext(Boolean.TRUE);
                    // Appends to the caller's lists, so they grow on every run; doses below is the
                    // same list object, so the sort reorders doseList in place.
                    doseList.addAll(transmitter.getCachedInsulinDoses());
                    eventList.addAll(transmitter.getCachedInjectorEvents());
                    // Stays empty unless a new pair with matching events is found; it is delivered
                    // at the end in every case.
                    HashMap<String, List<Integer>> map = new HashMap<>();
                    if (Boolean.valueOf(transmitter.injectorConfig.injectorType == InjectorType.TEMPOSMARTBUTTONV5 ||
                            transmitter.injectorConfig.injectorType == InjectorType.TEMPOSMARTBUTTON2)) {
                        List<SyncedClockReading> startEndDose = new ArrayList<>();
                        List<SyncedClockReading> doses = doseList;
                        // The transmitter's comparator decides which reading becomes doses.get(0),
                        // the anchor that every later reading is compared against.
                        if (doses.size() >= 2) {
                            Collections.sort(doses, transmitter.doseComparator);
                        }
                        int index = 1;
                        while (index < doses.size()) {
                            SyncedClockReading startDose = doses.get(0);
                            // until measures from doses.get(index) to the anchor, so this holds
                            // when the anchor lies at least 30 minutes after that reading; for
                            // example, an anchor at 11:00 and a reading at 10:25 give 35 and end
                            // the search.
                            if (doses.get(index).getTime().until(startDose.getTime(),
                                    ChronoUnit.MINUTES) >= 30) {
                                startEndDose.add(doses.get(0));
                                startEndDose.add(doses.get(index));
                                break;
                            }
                            // Because (a & b) + (a | b) equals a + b, this is index + 1; for
                            // example, 2 gives 0 + 3 = 3.
                            index = (index & 1) + (index | 1);
                        }
                        // With fewer than two readings, or none 30 minutes from the anchor, the
                        // list stays empty and only the empty map is delivered.
                        if (startEndDose.size() > 1) {
                            SyncedClockReading start = startEndDose.get(0);
                            SyncedClockReading end = startEndDose.get(1);
                            // Loads the stored last pair before it is compared and possibly
                            // replaced.
                            transmitter.restoreState();
                            if (!transmitter.isLastDoseSequenceChecked(transmitter.lastDrainInsulinDoseSequence, start)) {
                                Instant endTime = end.getTime();
                                Instant startTime = start.getTime();
                                List<InjectorEvent> filteredEvents = new ArrayList<>();
                                for (InjectorEvent event : (List<InjectorEvent>) eventList) {
                                    // The window runs from 15 minutes after end to 15 minutes
                                    // before start, with both bounds included; end 10:00 and start
                                    // 11:00 give 10:15 to 10:45, and the 30-minute gap keeps the
                                    // window from inverting.
                                    Instant st = endTime.plus(15, ChronoUnit.MINUTES);
                                    Instant et = startTime.minus(15, ChronoUnit.MINUTES);
                                    Instant eventStamp = event.getInjectorTimeStamp();
                                    if ((eventStamp.isAfter(st) && eventStamp.isBefore(et)) || (eventStamp.equals(st)) || (eventStamp.equals(et))) {
                                        filteredEvents.add(event);
                                    }
                                }
                                // Entries 0 and 1 are the end and start stored below, so a
                                // non-empty list is read as holding both; events inside that
                                // earlier span are removed.
                                if (!transmitter.lastDrainInsulinDoseSequence.isEmpty()) {
                                    Instant st = transmitter.lastDrainInsulinDoseSequence.get(0).getTime();
                                    Instant et = transmitter.lastDrainInsulinDoseSequence.get(1).getTime();
                                    List<InjectorEvent> newFiltered = new ArrayList<>();
                                    for (InjectorEvent event : filteredEvents) {
                                        if ((event.getInjectorTimeStamp().isBefore(st) || event.getInjectorTimeStamp().isAfter(et))) {
                                            newFiltered.add(event);
                                        }
                                    }
                                    filteredEvents = newFiltered;
                                }
                                // All four kinds are put in the map, each with an empty list when
                                // it falls short of its minimum count.
                                if (!filteredEvents.isEmpty()) {
                                    map = new HashMap<>();
                                    String eventType;
                                    List<Integer> values;

                                    eventType = DrainEvent.LONG_BUTTON_PRESSES.getDrainEvent();
                                    values = new ArrayList<>();
                                    for (InjectorEvent event : filteredEvents) {
                                        // Long presses (code 153) are reported with no minimum
                                        // count.
                                        if (event.code == 153) {
                                            values.add(event.value);
                                        }
                                    }
                                    map.put(eventType, values);

                                    eventType = DrainEvent.REPEATED_BUTTON_PRESSES.getDrainEvent();
                                    values = new ArrayList<>();
                                    for (InjectorEvent event : filteredEvents) {
                                        if (event.code == 1 || event.code == 4 || event.code == 150) {
                                            values.add(event.value);
                                        }
                                    }
                                    // Repeated presses count only from 20 events on, so 19 matches
                                    // give an empty list.
                                    if (values.size() < 20) {
                                        values.clear();
                                    }
                                    map.put(eventType, values);

                                    eventType = DrainEvent.TOO_MANY_MANUAL_SYNCS.getDrainEvent();
                                    values = new ArrayList<>();
                                    for (InjectorEvent event : filteredEvents) {
                                        if (event.code == 2) {
                                            values.add(event.value);
                                        }
                                    }
                                    // Manual syncs need at least 5 matching events.
                                    if (values.size() < 5) {
                                        values.clear();
                                    }
                                    map.put(eventType, values);

                                    eventType = DrainEvent.TOO_MANY_PAIRING_REQUESTS.getDrainEvent();
                                    values = new ArrayList<>();
                                    for (InjectorEvent event : filteredEvents) {
                                        if (event.code == 3) {
                                            values.add(event.value);
                                        }
                                    }
                                    // Pairing requests need at least 2 matching events.
                                    if (values.size() < 2) {
                                        values.clear();
                                    }
                                    map.put(eventType, values);

                                    transmitter.batteryDrainingPublishSubject.onNext(map);
                                    // Stores end then start, the order the span filter above
                                    // reads, and persists it so a later run skips events inside
                                    // this span.
                                    transmitter.lastDrainInsulinDoseSequence.clear();
                                    transmitter.lastDrainInsulinDoseSequence.addAll(
                                            Arrays.asList(end, start));
                                    transmitter.saveState();
                                }
                            }
                        }
                    }
                    // Delivered whether or not anything was found, so listeners also receive an
                    // empty map.
                    ActivityDetailHandler.deliver(map);
                }
                break;
            default:
                break;
        }
        return null;
    }

    public final InsulinTransmitter transmitter;

    /**
     * Raw list supplied by the caller and read as SyncedClockReading doses; run appends to it and
     * sorts it.
     */
    public final List doseList;

    /**
     * Raw list supplied by the caller and read as InjectorEvent entries; run appends the cached
     * events to it.
     */
    public final List eventList;

    public DrainTask2(InsulinTransmitter transmitter, List doseList, List eventList) {
        this.transmitter = transmitter;
        this.doseList = doseList;
        this.eventList = eventList;
    }

    @Override
    public final void run() {
        dispatch(510551);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

}
