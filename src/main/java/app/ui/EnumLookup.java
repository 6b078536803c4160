/*
 * Hands out LookupKind constants from the shared INSTANCE. lookup and resolve each call dispatch
 * with a fixed slot id. The case reached, by the remainder modulo a divisor built from
 * RandomSource.nextInt3(), returns PRIMARY, SECONDARY or null.
 */
package app.ui;

/** Singleton providing the primary and secondary lookup kinds. */
public class EnumLookup implements ValueSource4 {

    public static final EnumLookup INSTANCE = new EnumLookup();

    /**
     * Returns the LookupKind value selected by the remainder of the slot id.
     */
    private Object dispatch(int slotId, Object... args) {
        // A slot id whose remainder matches neither case yields null, not a default kind.
        switch (slotId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11186: {
                return LookupKind.PRIMARY;
            }
            case 11946: {
                return LookupKind.SECONDARY;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object invoke(int slot, Object... a) {
        return dispatch(slot, a);
    }

    public static final EnumLookup getInstance() {
        // INSTANCE comes back only when the remainder lands on case 3; any other remainder makes
        // this return null.
        return (EnumLookup) dispatchStatic(514335);
    }

    public static Object dispatchStatic(int slotId, Object... args) {
        switch (slotId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3: {
                return INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Class<? extends ValueChain<LookupKind>> getSubscriberClass() {
        return LookupKind.class;
    }

    @Override
    public Object lookup() {
        return dispatch(464288);
    }

    @Override
    public Object resolve() {
        return dispatch(367080);
    }
}
