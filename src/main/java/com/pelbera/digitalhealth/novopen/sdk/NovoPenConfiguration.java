package com.pelbera.digitalhealth.novopen.sdk;

/**
 * The NovoPen configuration
 */
public interface NovoPenConfiguration {

    /** The Device Configuration Id */
    int getDevConfigurationId();

    int getOperationalState();

    String getManufacturer();

    String getModel();

    String getSoftwareRevision();

    int getStoreCapacityCount();

    int getPMStoreCapability();

    int getPMStoreNumberOfSegments();

    String getPmStoreLabelString();

    int getUnitOfMeasure();

    /** A device time counter */
    int getRtc();

    int getStoreUsageCount();

    /** The algorithm describing how a pen samples its data into on-pen storage */
    int getStoreSampleAlgorithm();

    int getClearTimeout();

    /**
     * Invokes a member of this configuration by its selector.
     *
     * @param selector selector of the member to invoke
     * @param args any number of arguments
     * @return the return value of the invoked member
     */
    Object dispatch(int selector, Object... args);

}
