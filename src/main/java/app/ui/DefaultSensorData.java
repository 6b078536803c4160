/*
 * Exception raised for missing sensor data, defaulting to the NO_DATA error code.
 */
package app.ui;

public class DefaultSensorData extends WrappedArgumentException {

    /**
     * Fixed so serialized instances stay compatible.
     */
    public static final long serialVersionUID = -3629324471511904459L;

    public DefaultSensorData() {
        this(ErrorCode2.NO_DATA);
    }

    public DefaultSensorData(final LocalizedText errorCode) {
        super(errorCode);
    }

}
