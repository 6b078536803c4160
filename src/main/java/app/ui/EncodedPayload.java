/*
 * Holds a payload's raw bytes together with the MessageType it came from.
 */
package app.ui;

public  class  EncodedPayload {
    public MessageType source;
    public byte[] payload;
    
    public EncodedPayload(MessageType source, byte[] payload) {
        this.source = source;
        this.payload = payload;
    }
}
