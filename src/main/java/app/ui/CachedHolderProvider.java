/*
 * Supplies HolderValue objects through one handle method: each op code is reduced modulo a divisor
 * built from MessageBuilder.nextInt1(), and the remainder picks the branch. get and getHolderValue
 * each pass a fixed op to handle, and remainders this class does not match go to the superclass.
 */
package app.ui;

public class CachedHolderProvider extends BufferedStreamBuilder {
    private Object handle(int op, Object... args) {
        int code = op % (0xbe4e639f ^ MessageBuilder.nextInt1());
        HolderValue value;
        switch (code) {
            case 25:
                // Wraps the inherited source field in a new HolderValue on each call.
                value = new HolderValue(this.source);
                break;
            case 2243:
                value = getHolderValue();
                break;
            default:
                // The reduced code, not the raw op, is what the superclass dispatch receives.
                return super.dispatch(code, args);
        }
        return value;
    }

    @Override
    public Object get() {
        return handle(51227);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public HolderValue getHolderValue() {
        return (HolderValue) handle(306175);
    }
}
