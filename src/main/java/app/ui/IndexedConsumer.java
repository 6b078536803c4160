/*
 * Consumer that writes its stored integer through writeByte to the ByteSink3 it receives. accept
 * passes the argument with a fixed key to the private switch, and an argument that is not a
 * ByteSink3 fails in the cast when that case runs.
 */
package app.ui;

public final class IndexedConsumer implements ConsumerBridge {
    public final int $index;

    public IndexedConsumer(int index) {
        this.$index = index;
    }

    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                ((ByteSink3)args[0]).writeByte(this.$index);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        dispatchImpl(796410, obj);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
