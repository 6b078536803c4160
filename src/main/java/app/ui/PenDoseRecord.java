package app.ui;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

public interface PenDoseRecord extends Serializable {

    /**
     * Synchronized date of this dose.
     *
     * @return synchronized date
     */
    Date getSynchronizedDate();

    /**
     * Time of dose
     *
     * @return Time of dose
     */
    Date getDoseTime();

    /**
     * Units
     *
     * @return units
     */
    float getUnits();

    /**
     * Number of seconds since the internal clock started.
     *
     * @return Number of seconds
     */
    int getSecondsSinceInternalClockStart();

    /**
     * The drug associated with this dose.
     *
     * @return drug
     */
    String getDrug();

    /**
     * The priming value for this dose.
     *
     * @return priming
     */
    String getPriming();

    /**
     * Status reporters as bit flags.
     *
     * @return status reporter bit flags
     */
    int getStatusReporterBitFlag();

    Object dispatch(int i, Object... objArr);

    /**
     * Pen status as bit flags
     *
     * @return pen status bit flags.
     */
    int getPenStatusBitFlag();

    /**
     * Status reporters of this dose
     *
     * @return status reporters
     */
    Set<StatusReporter> getStatusReporter();

    /**
     * Pen's state.
     *
     * @return pen state
     */
    Set<PenStatus> getPenStatus();

    /**
     * Whether the reading for this dose is valid.
     *
     * @return true if valid
     */
    boolean isValid();
}
