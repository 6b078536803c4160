/*
 * Holds a pen's configuration values and exposes them through the pen configuration interface's
 * getters. Fourteen final fields are set once by the constructor, and each getter, equals and
 * hashCode passes its own key to one dispatch method, which returns the matching field, a
 * field-by-field comparison or a combined hash. equals and hashCode cover the same fourteen
 * fields, so equal instances produce equal hashes. A static block builds LABEL_D with a key-driven
 * loop when the class loads.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration;

import java.util.Objects;

public class PenConfiguration2 implements NovoPenConfiguration {

    public static final String LABEL_A = "";

    public static final String LABEL_B = "";

    public static final String LABEL_C = "";

    public static final String LABEL_D;

    /**
     * Every UNSET constant in this class holds -1.
     */
    public static final int UNSET_E = -1;

    public static final int UNSET_F = -1;

    public static final int UNSET_G = -1;

    public static final int UNSET_H = -1;

    public static final int UNSET_I = -1;

    public static final int UNSET_J = -1;

    public static final int UNSET_K = -1;
    public static final int UNSET_B = -1;
    public static final int UNSET_C = -1;
    public static final int UNSET_D = -1;

    /**
     * The class has no setters, so the values fixed at construction stay for the object's whole
     * life.
     */
    public final int clearTimeout;

    public final int operationalState;

    public final int pmStoreCapability;

    public final int pmStoreNumberOfSegments;

    public final int rtc;

    public final int storeCapacityCount;

    public final int storeSampleAlgorithm;

    public final int storeUsageCount;

    public final int unitOfMeasure;

    public final int devConfigurationId;

    public final String manufacturer;

    public final String model;

    public final String pmStoreLabelString;

    public final String softwareRevision;

    // Decodes the label string when the class is loaded.
    static {
        // The base key is RandomSource.nextInt3() XORed with a constant; it is then XORed with
        // XorKey.value() and cut to 16 bits by the short cast.
        int baseKey = RandomSource.nextInt3() ^ 0xbe4e5c9c;
        int xorKey = XorKey.value();
        short mask = (short) (xorKey ^ baseKey);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point's codec value is lowered by mask XOR index, so the amount changes
            // with the position; for example, mask 6 at index 3 subtracts 5.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ index));
            index++;
        }
        LABEL_D = new String(codes, 0, index);
    }

    /**
     * The parameter order differs from the field order: devConfigurationId comes first,
     * manufacturer sixth, pmStoreLabelString, softwareRevision and model follow storeUsageCount,
     * and unitOfMeasure is last, so swapping adjacent int arguments still compiles; the strings
     * are stored without null checks.
     */
    public PenConfiguration2(int devConfigurationId, int clearTimeout, int operationalState, int pmStoreCapability, int pmStoreNumberOfSegments, String manufacturer, int rtc, int storeCapacityCount, int storeSampleAlgorithm, int storeUsageCount, String pmStoreLabelString, String softwareRevision, String model, int unitOfMeasure) {
        this.devConfigurationId = devConfigurationId;
        this.clearTimeout = clearTimeout;
        this.operationalState = operationalState;
        this.pmStoreCapability = pmStoreCapability;
        this.pmStoreNumberOfSegments = pmStoreNumberOfSegments;
        this.manufacturer = manufacturer;
        this.rtc = rtc;
        this.storeCapacityCount = storeCapacityCount;
        this.storeSampleAlgorithm = storeSampleAlgorithm;
        this.storeUsageCount = storeUsageCount;
        this.pmStoreLabelString = pmStoreLabelString;
        this.softwareRevision = softwareRevision;
        this.model = model;
        this.unitOfMeasure = unitOfMeasure;
    }

    // Runs the operation selected by the key.
    private Object dispatch(int key, Object... args) {
        // result receives a boxed field value from the getter cases, while fallback stays null and
        // is what unmatched keys return.
        Object result;
        Object fallback = null;
        // The divisor is recomputed from RandomSource.nextInt3() on each call, and the key's
        // remainder picks the case.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1930: {
                // The same reference returns true at once and null returns false; comparing with
                // getClass() means a subclass instance never equals this class. The ten int fields
                // are compared first, then the four strings with Objects.equals, where two nulls
                // count as equal.
                return this == args[0] || args[0] != null && this.getClass() == args[0].getClass() && (this.devConfigurationId == ((PenConfiguration2)args[0]).devConfigurationId && (this.clearTimeout == ((PenConfiguration2)args[0]).clearTimeout && (this.operationalState == ((PenConfiguration2)args[0]).operationalState && (this.pmStoreCapability == ((PenConfiguration2)args[0]).pmStoreCapability && (this.pmStoreNumberOfSegments == ((PenConfiguration2)args[0]).pmStoreNumberOfSegments && (this.rtc == ((PenConfiguration2)args[0]).rtc && (this.storeCapacityCount == ((PenConfiguration2)args[0]).storeCapacityCount && (this.storeSampleAlgorithm == ((PenConfiguration2)args[0]).storeSampleAlgorithm && (this.storeUsageCount == ((PenConfiguration2)args[0]).storeUsageCount && (this.unitOfMeasure == ((PenConfiguration2)args[0]).unitOfMeasure && (Objects.equals(this.manufacturer, ((PenConfiguration2)args[0]).manufacturer) && (Objects.equals(this.pmStoreLabelString, ((PenConfiguration2)args[0]).pmStoreLabelString) && (Objects.equals(this.softwareRevision, ((PenConfiguration2)args[0]).softwareRevision) && Objects.equals(this.model, ((PenConfiguration2)args[0]).model))))))))))))));
            }
            case 2624: {
                // int fields are autoboxed into result, and the int getters unbox them with their
                // casts.
                result = this.storeCapacityCount;
                break;
            }
            case 2964: {
                result = this.devConfigurationId;
                break;
            }
            case 3802: {
                result = this.softwareRevision;
                break;
            }
            case 3902: {
                result = this.model;
                break;
            }
            case 4040: {
                result = this.pmStoreNumberOfSegments;
                break;
            }
            case 4117: {
                result = this.clearTimeout;
                break;
            }
            case 4118: {
                result = this.rtc;
                break;
            }
            case 4268: {
                result = this.manufacturer;
                break;
            }
            case 4498: {
                result = this.unitOfMeasure;
                break;
            }
            case 4699: {
                result = this.pmStoreLabelString;
                break;
            }
            case 4779: {
                result = this.pmStoreCapability;
                break;
            }
            case 4780: {
                result = this.operationalState;
                break;
            }
            case 4781: {
                result = this.storeSampleAlgorithm;
                break;
            }
            case 5055: {
                result = this.storeUsageCount;
                break;
            }
            case 5601: {
                // Hashes the same fourteen fields that equals compares, so equal objects get equal
                // hashes; Objects.hash depends on argument order, so reordering the arguments
                // changes the hash values.
                return Objects.hash(Integer.valueOf(this.devConfigurationId), Integer.valueOf(this.clearTimeout), Integer.valueOf(this.operationalState), Integer.valueOf(this.pmStoreCapability), Integer.valueOf(this.pmStoreNumberOfSegments), this.manufacturer, Integer.valueOf(this.rtc), Integer.valueOf(this.storeCapacityCount), Integer.valueOf(this.storeSampleAlgorithm), Integer.valueOf(this.storeUsageCount), this.pmStoreLabelString, this.softwareRevision, this.model, Integer.valueOf(this.unitOfMeasure));
            }
            default: {
                return fallback;
            }
        }

        // Only the getter cases reach this line, because the equals and hashCode cases return
        // directly.
        return result;
    }

    @Override
    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }

    @Override
    public boolean equals(Object other) {
        // Unboxes the Boolean from the comparison case; other may be null or of any type.
        return ((boolean)this.dispatch(895888, other));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getClearTimeout() {
        // Each int getter passes its own key with an empty argument array, and its cast unboxes
        // the Integer result.
        return ((int)this.dispatch(663908, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getDevConfigurationId() {
        return ((int)this.dispatch(333606, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public String getManufacturer() {
        // The String getters may return null, since the constructor stores whatever it is given.
        return ((String)this.dispatch(224230, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public String getModel() {
        return ((String)this.dispatch(1204010, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getOperationalState() {
        return ((int)this.dispatch(567356, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getPMStoreCapability() {
        return ((int)this.dispatch(824599, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getPMStoreNumberOfSegments() {
        return ((int)this.dispatch(542942, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public String getPmStoreLabelString() {
        return ((String)this.dispatch(506354, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getRtc() {
        return ((int)this.dispatch(77974, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public String getSoftwareRevision() {
        return ((String)this.dispatch(347587, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getStoreCapacityCount() {
        return ((int)this.dispatch(543603, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getStoreSampleAlgorithm() {
        return ((int)this.dispatch(506866, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getStoreUsageCount() {
        return ((int)this.dispatch(1021199, new Object[0]));
    }

    @Override  // com.pelbera.digitalhealth.novopen.sdk.NovoPenConfiguration
    public int getUnitOfMeasure() {
        return ((int)this.dispatch(935751, new Object[0]));
    }

    @Override
    public int hashCode() {
        // Unboxes the Integer produced by the hash case.
        return ((int)this.dispatch(238275, new Object[0]));
    }
}
