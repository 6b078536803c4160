/*
 * Caps a list inherited from BoundedNodeBuffer at bufferSize entries. trimAfterNext goes through
 * dispatchTrim, whose case 9 drops at most one head node per call by moving to the current
 * TimedItem2's successor.
 */
package app.ui;

public final class CountedRef<T> extends BoundedNodeBuffer<T> {
    public final int bufferSize;

    public CountedRef(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    private Object dispatchTrim(int id, Object... args) {
        // The switch key is id taken modulo a value mixed from RandomSource.nextInt3(). Which case
        // an id reaches depends on that source, and keys that match no case go to the superclass
        // dispatch.
        int key = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 9:
                // When size is above bufferSize, the successor becomes the current node and size
                // drops by one.
                if (this.size > this.bufferSize) {
                    TimedItem2 value = ((TimedItem2) get()).get();
                    // A missing successor while size is over the limit means the count and the
                    // chain disagree. In that case the code throws an IllegalStateException whose
                    // message is built character by character through CharMapper.
                    if (value == null) {
                        short offset = (short) (NoiseSource.get() ^ 0x7d27);
                        short shift = (short) (NoiseSource.get() ^ 0x5553);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasMore()) {
                            int code = cursor.next();
                            CharMapper mapper = CharMapper.of(code);
                            chars[length] = mapper.charAt(mapper.indexOf(code) - (offset + length) + shift);
                            length++;
                        }
                        throw new IllegalStateException(new String(chars, 0, length));
                    } else {
                        this.size--;
                        set(value);
                    }
                }
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void trimAfterNext() {
        dispatchTrim(991935);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchTrim(id, args);
    }
}
