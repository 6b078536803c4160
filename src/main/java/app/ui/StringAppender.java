/*
 * Consumer that appends each received String to the StringBuilder given at construction, a builder
 * the caller still holds and can read.
 */
package app.ui;

public final class StringAppender implements ConsumerBridge {
    public final StringBuilder builder;

    public StringAppender(StringBuilder builder){
        this.builder = builder;
    }

    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 420:
                Object text = args[0];
                // A non-String argument throws ClassCastException, and null is appended as the
                // four letters null, as StringBuilder.append(String) does.
                this.builder.append((String) text);
                return null;
            default:
                break;
        }
        return null;
    }

    @Override
    public final void accept(Object text) {
        handle(1004592, text);
    }

    @Override
    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
