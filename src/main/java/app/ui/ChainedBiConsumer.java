/*
 * Combines two BiAction instances into one. accept passes its pair of arguments to dispatch, whose
 * 421 branch calls first and then second with the same pair and returns null.
 */
package app.ui;

public final class ChainedBiConsumer
implements BiAction {
    public final BiAction first;
    public final BiAction second;

    public ChainedBiConsumer(BiAction biAction, BiAction biAction2) {
        this.first = biAction;
        this.second = biAction2;
    }

    @Override
    public final void accept(Object object, Object object2) {
        this.dispatch(404539, object, object2);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        Object result = null;
        // The branch taken depends on the remainder of code modulo a value built from
        // RandomSource.nextInt3(). Any remainder other than 421 returns null and calls neither
        // action.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 421: {
                Object object = args[0];
                Object object2 = args[1];
                BiAction biAction = this.first;
                BiAction biAction2 = this.second;
                // first always runs before second, so if first throws, second is never called.
                biAction.accept(object, object2);
                biAction2.accept(object, object2);
                return null;
            }
        }
        return result;
    }
}
