/*
 * Gives its buffer and store to a HeaderParser and returns the parse result, releasing the buffer
 * through BufferIo after every call, even when parsing throws.
 */
package app.ui;

import java.nio.ByteBuffer;

public class BufferReader implements Resolver2 {
    
    public final KeyValueStore2 processor;
    
    public final ByteBuffer buffer;
    
    public BufferReader(ByteBuffer buffer, KeyValueStore2 imageSet) {
        this.buffer = buffer;
        this.processor = imageSet;
    }
    
    @Override
    public int parse(HeaderParser parser) {
        try {
            return parser.readFrom(buffer, processor);
        } finally {
            BufferIo.release(buffer);
        }
    }
}
