/*
 * Observer whose complete and next callbacks do nothing and whose error path forwards a
 * DecodeException to the parent registry's handleError. Every callback goes through handle, and
 * unmatched ids fall through to the superclass dispatch.
 */
package app.ui;

public class ObserverAdapter8 extends AbstractDisposableObserver {
    public final ParentRegistry parent;

    public ObserverAdapter8(ParentRegistry parent) {
        this.parent = parent;
    }

    private Object handle(int id, Object... args) {
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 6890:
                break;
            case 7017:
                break;
            case 7167:
                {
                    // Only a DecodeException fits this cast; any other Throwable reaching this
                    // case throws ClassCastException.
                    DecodeException value = (DecodeException) args[0];
                    parent.handleError(value);
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    @Override
    public void onComplete() {
        handle(557960);
    }

    @Override
    public void onError(Throwable e) {
        handle(741777, e);
    }

    @Override
    public void onNext(Object value) {
        handle(1060323, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
