package com.pelbera.digitalhealth.novopen.sdk;

import java.util.Date;

public interface InvalidatedLogsPeriod {

    /**
     * @return start of inactive period
     */
    Date getStartTime();

    /**
     * @return end of inactive period
     */
    Date getStopTime();

    /**
     * @return when this Invalidation Period was fetched
     */
    Date getSynchronizationTime();

    /**
     * Invokes a member of this period by its selector.
     *
     * @param selector selector of the member to invoke
     * @param args any number of arguments
     * @return the return value of the invoked member
     */
    Object dispatch(int selector, Object... args);
}
