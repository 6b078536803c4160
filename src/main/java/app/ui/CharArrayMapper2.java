package app.ui;

/**
 * Maps a char array through DelegatingBufferedReader.readAll with the held reader.
 */
public final class CharArrayMapper2 implements FlowStage {
    public final DelegatingBufferedReader reader;

    public CharArrayMapper2(final DelegatingBufferedReader reader) {
        this.reader = reader;
    }

    // Selects the behaviour by the remainder of the selector.
    private Object dispatchOp(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: // apply(Object)
            {
                Object chars = args[0];
                return DelegatingBufferedReader.readAll(this.reader, (char[]) chars);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object apply(final Object chars) {
        return dispatchOp(747714, chars);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchOp(selector, args);
    }
}
