/*
 * Every case in handleCall returns Boolean false and ignores the arguments it unpacks, so a
 * matched visibility, default, required or availability check answers false. Each public method
 * funnels through that one switch.
 */
package app.ui;

public class VisibilityRule extends BaseRule {

    @Override
    public boolean isVisible(boolean param, DataSource4 dataSource, RuleContext context) {
        // The (boolean) cast unboxes the result, so a code that falls to default's null throws
        // NullPointerException instead of returning false.
        return (boolean) handleCall(1053160, param, dataSource, context);
    }

    @Override
    public boolean isDefault() {
        return (boolean) handleCall(183692);
    }

    @Override
    public boolean isRequired() {
        return (boolean) handleCall(685777);
    }

    @Override
    public boolean isAvailable(DataSource4 dataSource) {
        return (boolean) handleCall(12249, dataSource);
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4: {
                // The casts still run even though nothing uses the values. Arguments of the wrong
                // type raise ClassCastException, and a null flag fails unboxing.
                boolean flag = (boolean) args[0];
                DataSource4 source = (DataSource4) args[1];
                RuleContext context = (RuleContext) args[2];
                return Boolean.valueOf(false);
            }
            case 3: {
                DataSource4 source = (DataSource4) args[0];
                return Boolean.valueOf(false);
            }
            case 2: {
                return Boolean.valueOf(false);
            }
            case 1: {
                return Boolean.valueOf(false);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
