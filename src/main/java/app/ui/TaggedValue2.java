/*
 * Pairs an integer code with a GattConnectionInfo in a holder whose fields are set once.
 */
package app.ui;

public class TaggedValue2 {

    public final int code;
    public final GattConnectionInfo connectionInfo;

    public TaggedValue2(int code, GattConnectionInfo connectionInfo) {
        this.code = code;
        this.connectionInfo = connectionInfo;
    }

}
