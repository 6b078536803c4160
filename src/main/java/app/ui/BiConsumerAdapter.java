/*
 * BiAction that holds no state, and whose accept hands both arguments through handle to
 * ObjectOps.consume.
 */
package app.ui;

public final class BiConsumerAdapter implements BiAction {
    private Object handle(int i, Object... objArr) {
        // Every path returns null, and the 421 branch reads two arguments, so dispatch must supply
        // both.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 421:
                ObjectOps.consume(objArr[0], objArr[1]);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.BiAction
    public final void accept(Object obj, Object obj2) {
        handle(820903, obj, obj2);
    }

    @Override // app.ui.BiAction
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
