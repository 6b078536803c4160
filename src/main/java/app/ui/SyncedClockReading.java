/*
 * Holds one reading with its timestamps, clock-sync records, profile, settings and display fields,
 * and answers most getters through one private dispatcher. Its cases return the stored value, the
 * unit info or the profile. They also supply a zero-offset epoch DateRecord when no base sync is
 * set, and convert a dial count to units from the settings flags and the profile's insulin type.
 * Two more cases recompute the raw and smoothed values from getValueAt at startIndex and endIndex
 * and cache them in rawValue and smoothedValue.
 */
package app.ui;

import java.io.Serializable;
import java.time.Instant;

public class SyncedClockReading implements OperatorChain, Serializable {
    public Instant time;
    public Instant syncTime;

    public DateRecord baseEpochClockSync;

    public String displayName;

    public String note;

    public int offsetSeconds;

    public int revisionCount;

    public DateRecord epochClock;

    public boolean flagged;
    public ChainBuilder unitInfo;
    public float value;
    public String label;
    public int startIndex;
    public int endIndex;
    public BitFlags3 dataSource;
    public int unitCode;
    public Reading2 reading;
    public Reading2 sourceType2;
    /**
     * Flags that choose the dial conversion; halfUnitDial is checked before scaledDial, so it wins
     * when both are set.
     */
    public BitFlags settings;
    public boolean isValid;
    public Profile profile;
    public float smoothedValue;
    public float scale;

    public float rawValue;

    private Object route(int i, Object... os) {
        Object o;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                {
                    // Converts a dial count to units: half units, the insulin type's multiplier, or unchanged.
                    int k = (Integer) os[0];
                    float converted;
                    // Worked cases for a count of 7: halfUnitDial gives 3.5; scaledDial with a
                    // dialUnitsMultiplier() of 2 gives 14. A missing profile, a missing insulin
                    // type, or neither flag leaves 7.
                    if (settings.halfUnitDial) {
                        // The product is computed as a double and then narrowed to float.
                        converted = (float) (k * 0.5);
                    } else if (settings.scaledDial) {
                        Profile currentProfile = profile;
                        if (currentProfile != null) {
                            InsulinType insulinType = currentProfile.insulinType;
                            if (insulinType != null) {
                                converted = k * insulinType.dialUnitsMultiplier();
                            } else {
                                converted = k;
                            }
                        } else {
                            converted = k;
                        }
                    } else {
                        converted = k;
                    }
                    o = converted;
                    break;
                }
            case 2:
                o = baseEpochClockSync;
                if (o != null) {
                    break;
                }
                // The fallback is created on each call and not stored, so baseEpochClockSync stays
                // null and every caller gets a new object.
                o = new DateRecord(0, Instant.EPOCH);
                break;
            case 3:
                o = profile;
                break;
            case 4:
                // The assignment caches the value in rawValue and also returns it; the next case
                // does the same for smoothedValue at endIndex.
                o = rawValue = getValueAt(startIndex);
                break;
            case 5:
                o = smoothedValue = getValueAt(endIndex);
                break;
            case 5130:
                o = value;
                break;
            case 11481:
                o = unitInfo;
                break;
            case 11636:
                o = getUnitInfo();
                break;
            default:
                return null;
        }
        return o;
    }

    public Instant getTime() {
        return time;
    }

    public DateRecord getBaseEpochClockSync() {
        return (DateRecord) route(110216);
    }

    public Instant getSyncTime() {
        return syncTime;
    }

    @Override
    public float getValue() {
        return (Float) route(641922);
    }

    @Override
    public ChainBuilder getUnitInfo() {
        return (ChainBuilder) route(391107);
    }

    @Override
    public AbbreviationHolder getAbbreviation() {
        return (AbbreviationHolder) route(464738);
    }

    public float getRawValue() {
        return (Float) route(281662);
    }

    public float getValueAt(final int k) {
        return (Float) route(416365, k);
    }

    public Profile getProfile() {
        return (Profile) route(367383);
    }

    public float getSmoothedValue() {
        return (Float) route(24497);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    public SyncedClockReading() {
    }

    /**
     * Sets only value and unitInfo; every other field keeps its Java default of null, zero or
     * false.
     */
    public SyncedClockReading(float value2, ChainBuilder unitInfo2) {
        this.value = value2;
        this.unitInfo = unitInfo2;
    }

    /**
     * The marker is ignored; this builds the same empty reading as the no-argument constructor.
     */
    public SyncedClockReading(ReadingMarker marker) {
        this();
    }
}
