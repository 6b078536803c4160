package com.pelbera.digitalhealth.novopen.sdk;

import app.ui.PenDoseRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * An insulin pen with an electronic dose log.
 * The NovoPen is characterized by its {@link #getProductCode() Product Code}, which
 * identifies a product configuration, and by its {@link #getSystemId() System ID}.
 */
public interface NovoPen extends Serializable {

    /** Company code of the pen manufacturer */
    int NOVO_COMPANY_CODE = 5221;

    /** Product code of the NovoPen */
    int NOVOPEN_PRODUCT_CODE = 0x01;

    /**
     * The extension data of the pen
     */
    NovoPenExtensions getExtensions();

    /**
     * The configuration of the pen
     */
    NovoPenConfiguration getNovoPenConfiguration();

    /**
     * The manufacturer ID used within the pen
     */
    int getCompanyCode();

    /**
     * The Product Code is an identifier of a product configuration.
     */
    int getProductCode();

    /**
     * System identification of the pen
     */
    long getSystemId();

    /**
     * Identification of the pen.
     *
     * @return the pen serial number
     */
    String getSerialNumber();

    /**
     * The Event log data from the pen
     */
    DoseLog getDoseLog();

    /**
     * The record containing the invalid dose
     */
    PenDoseRecord getDoseLogErrorDose();

    /**
     * The periods in which dose log entries were invalidated
     */
    List<InvalidatedLogsPeriod> getDoseLogInvalidPeriods();

    /**
     * The time the internal clock was started, the pen will count the seconds from this point
     */
    Date getLastInternalClockStart();

    /**
     * Invokes a member of this pen by its selector.
     *
     * @param selector selector of the member to invoke
     * @param args any number of arguments
     * @return the return value of the invoked member
     */
    Object dispatch(int selector, Object... args);

}
