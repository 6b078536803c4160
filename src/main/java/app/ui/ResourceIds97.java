package app.ui;

/**
 * Default values of navigation arguments, read by the Directions and Args classes as static ints
 * when a caller or a Bundle gives no value. Their values are not in the tree, so each holds the
 * int default of 0. The fields are not final, like those of the other ResourceIds classes.
 */
public final class ResourceIds97 {
    public static int DEFAULT;
    public static int DEFAULT_COUNT;
    public static int DEFAULT_DELAY;
    public static int DEFAULT_DELAY_HOURS;
    public static int DEFAULT_DOSE_COUNT;
    public static int DEFAULT_INDEX;
    public static int DEFAULT_INT;
    public static int DEFAULT_LEVEL;
    public static int DEFAULT_PAGE;
    public static int DEFAULT_PAGE_ID;
    public static int DEFAULT_PAGE_INDEX;
    public static int DEFAULT_PAGE_NUMBER;
    public static int DEFAULT_POSITION;
    public static int DEFAULT_RETRIES;
    public static int DEFAULT_TOKEN;
    public static int DEFAULT_UNITS;
    public static int DEFAULT_VALUE;
    public static int POSITION;
    public static int defaultArgValue;
    public static int defaultAvatarSize;
    public static int defaultChildIndex;
    public static int defaultCount;
    public static int defaultDestinationId;
    public static int defaultDuration;
    public static int defaultErrorCode;
    public static int defaultId;
    public static int defaultImportStep;
    public static int defaultIndex;
    public static int defaultInt;
    public static int defaultLevel;
    public static int defaultMessage;
    public static int defaultNumber;
    public static int defaultPage;
    public static int defaultPageCount;
    public static int defaultPageId;
    public static int defaultPageIndex;
    public static int defaultPosition;
    public static int defaultPriority;
    public static int defaultRangeIndex;
    public static int defaultResourceId;
    public static int defaultRetries;
    public static int defaultRetryCount;
    public static int defaultScrollOffset;
    public static int defaultSentinel;
    public static int defaultSoundType;
    public static int defaultTargetId;
    public static int defaultThreshold;
    public static int defaultToolbarVisibility;
    public static int defaultValue;
    public static int defaultVolume;
    public static int defaultWalkthrough;
    public static int durationMillis;
    public static int pageIndex;
    public static int pageIndexDefault;
    public static int pickerTargetIndex;

    /** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
    public static String message(String encoded, Object... keys) {
        return encoded;
    }
}
