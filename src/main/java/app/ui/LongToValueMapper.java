/*
 * Pipeline stage that passes each incoming Long, together with a stored reader, to the reader's
 * static mapLong and returns the result. A remainder other than 708 gives null, and a non-Long
 * input fails the cast.
 */
package app.ui;

public final class LongToValueMapper implements FlowStage {
    public final DelegatingBufferedReader source;

    @Override
    public final Object apply(Object obj) {
        return dispatchInternal(882420, obj);
    }

    public LongToValueMapper(DelegatingBufferedReader delegatingBufferedReader) {
        this.source = delegatingBufferedReader;
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        switch (i10 % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                return DelegatingBufferedReader.mapLong(this.source, (Long) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }
}
