package com.pelbera.digitalhealth.novopen.sdk;

import app.ui.PenColor;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel;

import java.util.Date;

public interface NovoPenExtensions {

    PenModel getPenModel();

    String getCustomName();

    PenColor getPenColour();

    String getPenDrug();

    /**
     * @return the pen activation date time.
     */
    Date getActivationTime();

    /**
     * @return the time stamp from when the registration was accepted.
     */
    Date getRegistrationTime();

    /**
     * @return when the pen configuration was last read
     */
    Date getLastConfigurationRead();

    /**
     * @return the dose log start date
     */
    Date getDoseLogStartDate();

    /**
     * Invokes a member of these extensions by its selector.
     *
     * @param extension selector of the member to invoke
     * @param args any number of arguments
     * @return the return value of the invoked member
     */
    Object dispatch(int extension, Object... args);

}
