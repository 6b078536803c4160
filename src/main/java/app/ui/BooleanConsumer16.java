package app.ui;

public final class BooleanConsumer16 implements Consumer2 {

    public BooleanConsumer16() {
    }

    @Override
    public final void accept(Object obj) {
        // Only checks that the value is a Boolean; it is otherwise ignored.
        Boolean value = (Boolean) obj;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 420:
                accept(args[0]);
                return null;
            default:
                return null;
        }
    }
}
