/*
 * Completable source that, when subscribed, subscribes to first with a SubscribeOnObserver2
 * wrapping the downstream observer together with other. subscribeActual goes through
 * handleSubscribe.
 */
package app.ui;

public final class SourceCombiner extends Observable5 {
    public final CompletableSource first;
    public final CompletableSource other;

    public SourceCombiner(CompletableSource first, CompletableSource other) {
        this.first = first;
        this.other = other;
    }

    // The selector is reduced by a runtime key; unknown cases go to the superclass with the reduced value.
    private Object handleSubscribe(int selector, Object... args) {
        int caseIndex = selector % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseIndex) { case 46: {
            Object observerArg = (Object) args[0];
            {
                    CompletableObserver completableObserver = (CompletableObserver) observerArg;
                    CompletableSource bindingContract = this.first;
                    // Only first is subscribed here; other reaches the wrapper unsubscribed, so
                    // when or whether it runs is up to SubscribeOnObserver2.
                    bindingContract
                            .subscribe(new SubscribeOnObserver2(completableObserver, this.other));
                    return null;
                }
            }
            default: return super.dispatch(caseIndex, args); }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleSubscribe(selector, args);
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        handleSubscribe(1175662, completableObserver);
    }
}
