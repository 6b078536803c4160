/*
 * Builds MappedFileInputStream instances over the builder's path and mode. The buffer size is set
 * to 256 KiB at construction. getStream and get both route through dispatchInternal. Remainders
 * without a case here fall through to the superclass dispatch.
 */
package app.ui;

public class FileCache extends BufferedStreamBuilder {
    public FileCache() {
        // 262144 bytes is 256 KiB. It is stored directly and also passed through setBufferSize.
        this.bufferSize = 262144;
        BufferedStreamBuilder<MappedFileInputStream, FileCache> builder = (BufferedStreamBuilder) this;
        this.setBufferSize(262144);
    }

    private Object dispatchInternal(int selector, Object... args) {
        int key = selector % (0xBE4E639F ^ RandomSource.nextInt3());
        switch(key) {
            case 25: {
                return new MappedFileInputStream(this.getPath(), this.mode, null);
            }
            case 2243: {
                return new MappedFileInputStream(this.getPath(), this.mode, null);
            }
            default: {
                // Forwards the already reduced key, not the raw selector, to super.dispatch.
                return super.dispatch(key, args);
            }
        }
    }

    public MappedFileInputStream getStream() {
        return (MappedFileInputStream)this.dispatchInternal(551095, new Object[0]);
    }

    @Override
    public Object get() {
        return this.dispatchInternal(357377, new Object[0]);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }
}
