/*
 * Extends SlotHolder so that attach forwards its two ints and its context to the client
 * SlotTarget's bind, with the ints swapped.
 */
package app.ui;

public class DelegatingTask extends SlotHolder {
    public final ValueChain sharedSeq;
    public final SlotTarget client;

    public DelegatingTask(ValueChain s, SlotContext t, SlotTarget d) {
        // The context goes to SlotHolder, while the sequence and the client are kept here as
        // fields.
        super(t);
        this.sharedSeq = s;
        this.client = d;
    }

    private Object handleBind(int _ks, final Object... args) {
        int _select = _ks % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (_select) {
            case 11991: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                SlotContext context = (SlotContext) args[2];
                // the two int arguments are handed on in reverse order
                client.bind(second, first, context);
                break;
            }
            default:
                // A selector that matches no branch here goes to SlotHolder's dispatch. That call
                // gets the already-reduced remainder, not the original key, so the superclass must
                // expect values in that form.
                return super.dispatch(_select, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int _ks, final Object... args) {
        return handleBind(_ks, args);
    }

    @Override
    public void attach(int first, int second, SlotContext context) {
        handleBind(1016163, first, second, context);
    }
}
