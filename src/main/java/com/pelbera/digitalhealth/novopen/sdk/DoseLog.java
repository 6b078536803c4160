package com.pelbera.digitalhealth.novopen.sdk;

import app.ui.PenDoseRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The dose log kept by the pen.
 */
public interface DoseLog extends Serializable {
    /**
     * @return log entries saved in the pen
     */
    List<PenDoseRecord> getDoses();

    /**
     * @return logs that were obtained during the last synchronization
     */
    List<PenDoseRecord> getLastSynchronizedDoses();

    /**
     * @return the date and time of last synchronization
     */
    Date getLastDoseLogSynchronization();

    /**
     * @return the size of the dose log
     */
    int getSize();

    /**
     * Invokes a member of this log by its selector.
     *
     * @param selector selector of the member to invoke
     * @param args any number of arguments
     * @return the return value of the invoked member
     */
    Object dispatch(int selector, Object... args);
}
