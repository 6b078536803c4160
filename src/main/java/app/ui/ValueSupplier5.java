/*
 * Each get call wraps the result of openStream() in a new StreamGuard by way of select. Selectors
 * that don't match are handed to the parent BufferedStreamBuilder's dispatch.
 */
package app.ui;

public class ValueSupplier5 extends BufferedStreamBuilder {
    // 2243 wraps the opened stream; anything else goes to the parent.
    private Object select(int i, Object... objArr) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 2243:
                return new StreamGuard(openStream());
            default:
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object get() {
        return (Object) select(1128875);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }
}
