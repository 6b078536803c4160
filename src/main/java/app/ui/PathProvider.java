/*
 * Opens a BufferedFileStream on this builder's path with its options. openStream and get both
 * reach the local dispatcher, whose two matching branches each build a new stream of the same
 * kind. Unmatched remainders fall back to the superclass dispatcher.
 */
package app.ui;

public class PathProvider extends BufferedStreamBuilder {
    private Object dispatchLocal(int methodId, Object... args) {
        int index = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
        case 25:
            return new BufferedFileStream(this.getPath(), options);
        case 2243:
            return new BufferedFileStream(this.getPath(), options);
        default:
            return super.dispatch(index, args);
        }
    }

    public BufferedFileStream openStream() {
        return (BufferedFileStream) this.dispatchLocal(440881);
    }

    @Override
    public Object get() {
        return this.dispatchLocal(492083);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.dispatchLocal(methodId, args);
    }
}
