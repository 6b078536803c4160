/*
 * Provides a buffered output stream: get passes its key to a dispatcher whose handled case wraps
 * the inherited getOutputStream2() result in a new BufferingOutputStream of bufferSize, while
 * other cases go to BufferedStreamBuilder.
 */
package app.ui;

public class ProviderWrapper2 extends BufferedStreamBuilder {
    // Routes calls by key; keys not handled here go to the superclass.
    private Object dispatchProvider(int key, Object... args) {
        int caseId = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(caseId) {
            case 2243:
                return new BufferingOutputStream(this.getOutputStream2(), this.bufferSize);
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object get() {
        return (Object) dispatchProvider(320639);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchProvider(key, args);
    }
}
