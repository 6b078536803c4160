/*
 * An observable that defers to a stored CompletableSource. Each subscribeActual call wraps the
 * incoming observer in a new ForwardingObserver3 and subscribes it to that source, so every
 * subscriber gets its own wrapper. Remainders outside the single branch go to the superclass
 * dispatch.
 */
package app.ui;

public final class ListenerForwarder extends Observable5 {
    public final CompletableSource binding;

    private Object invokeCase(int id, Object ... args) {
        int caseId = id % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseId) {
            case 46: {
                CompletableObserver observer = (CompletableObserver) args[0];
                this.binding.subscribe(new ForwardingObserver3(observer));
                return null;
            }
        }
        return super.dispatch(caseId, args);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.invokeCase(1212400, observer);
    }

    public ListenerForwarder(CompletableSource bindingContract) {
        this.binding = bindingContract;
    }
}
