/*
 * A population with a fixed size and a tournament selector. selectionRequest sends a code through
 * dispatchObject: a reduced code of 11924 yields null, and any other code goes to the superclass
 * dispatcher. In that case the result comes from AbstractPopulation.
 */
package app.ui;

public class ScalarWrapper extends AbstractPopulation {

    public final TournamentSelector selector;

    public ScalarWrapper(TournamentSelector selector, int size) {
        super(size);
        this.selector = selector;
    }

    @Override
    public SelectionRequest selectionRequest() {
        return (SelectionRequest) dispatchObject(269090);
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    private Object dispatchObject(int operation, Object... args) {
        int code = operation % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 11924:
                return null;
            default:
                return super.dispatchOp(code, args);
        }
    }

    @Override
    public Object dispatchOp(int operation, Object... args) {
        return dispatchObject(operation, args);
    }
}
