/*
 * Serializable bundle of one device's session data: three integer-keyed record maps, a list of
 * clock readings, a holder, the device information and the latest reading, all held in public
 * mutable fields.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class DeviceSessionState implements Serializable {
    public Map<Integer, SyncedClockReading> dateRecords;
    public Map<Integer, InjectorEvent> doseRecords;
    public Map<Integer, DateRecord> events;
    public ArrayList<SyncedClockReading> history;
    public DualHolder holder;
    public DeviceInformation deviceInfo;
    public Reading2 lastReading;

    /**
     * Each argument is stored by reference as given, so later changes to the passed maps or list
     * are visible through this object.
     */
    public DeviceSessionState(Map<Integer, SyncedClockReading> map, Map<Integer, InjectorEvent> map2, Map<Integer, DateRecord> map3, DualHolder holder, DeviceInformation deviceInfo, Reading2 lastReading, ArrayList<SyncedClockReading> history) {
        this.dateRecords = map;
        this.doseRecords = map2;
        this.events = map3;
        this.holder = holder;
        this.deviceInfo = deviceInfo;
        this.lastReading = lastReading;
        this.history = history;
    }
}
