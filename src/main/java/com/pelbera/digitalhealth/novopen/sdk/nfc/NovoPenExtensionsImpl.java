/*
 * Holds app-side pen metadata: four timestamps, the model, colour, drug and a custom name. It can
 * be built from the eight values directly, or copied from any other NovoPenExtensions through its
 * getters. Equality and hashing cover all eight fields. The fields are final, but the code never
 * clones the Date objects, so they are shared with whoever supplied or reads them.
 */
package com.pelbera.digitalhealth.novopen.sdk.nfc;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenExtensions;
import app.ui.PenColor;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel;

import java.util.Date;
import java.util.Objects;

public class NovoPenExtensionsImpl implements NovoPenExtensions {
    public final Date lastConfigurationRead;
    public final Date activationTime;
    public final Date registrationTime;
    public final Date doseLogStartDate;
    public final PenModel penModel;
    public final PenColor penColour;
    public final String penDrug;
    public final String customName;

    /**
     * Performs no checks, so any argument may be null.
     */
    public NovoPenExtensionsImpl(Date lastConfigurationRead, Date activationTime, Date registrationTime, Date doseLogStartDate, PenModel penModel, PenColor penColour, String penDrug, String customName) {
        this.lastConfigurationRead = lastConfigurationRead;
        this.activationTime = activationTime;
        this.registrationTime = registrationTime;
        this.doseLogStartDate = doseLogStartDate;
        this.penModel = penModel;
        this.penColour = penColour;
        this.penDrug = penDrug;
        this.customName = customName;
    }

    /**
     * Passes each getter's result to the main constructor in the same order; a null argument
     * throws NullPointerException at the first getter call.
     */
    public NovoPenExtensionsImpl(NovoPenExtensions extensions) {
        this(extensions.getLastConfigurationRead(), extensions.getActivationTime(), extensions.getRegistrationTime(), extensions.getDoseLogStartDate(),
                extensions.getPenModel(), extensions.getPenColour(), extensions.getPenDrug(), extensions.getCustomName());
    }

    @Override
    public Date getLastConfigurationRead() {
        // Returns the stored Date itself, so a caller that modifies it changes this object's state
        // and hash.
        return this.lastConfigurationRead;
    }

    @Override
    public Date getActivationTime() {
        return this.activationTime;
    }

    @Override
    public Date getRegistrationTime() {
        return this.registrationTime;
    }

    @Override
    public Date getDoseLogStartDate() {
        return this.doseLogStartDate;
    }

    @Override
    public PenModel getPenModel() {
        return this.penModel;
    }

    @Override
    public PenColor getPenColour() {
        return this.penColour;
    }

    @Override
    public String getPenDrug() {
        return this.penDrug;
    }

    @Override
    public String getCustomName() {
        return this.customName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NovoPenExtensionsImpl that = (NovoPenExtensionsImpl) o;
        // The two enum fields are compared with ==, and the rest through Objects.equals, so two
        // null fields count as equal.
        return Objects.equals(lastConfigurationRead, that.lastConfigurationRead) && Objects.equals(activationTime, that.activationTime) && Objects.equals(registrationTime, that.registrationTime) && Objects.equals(doseLogStartDate, that.doseLogStartDate) && penModel == that.penModel && penColour == that.penColour && Objects.equals(penDrug, that.penDrug) && Objects.equals(customName, that.customName);
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, so a Date mutated after insertion into a
        // hash-based collection changes the hash.
        return Objects.hash(lastConfigurationRead, activationTime, registrationTime, doseLogStartDate, penModel, penColour, penDrug, customName);
    }
}
