/*
 * Narrows equality for request builders. equals requires the other object to be a
 * TypedRequestBuilder and then defers to TransitionBuilder. hashCode reuses the parent's value, so
 * equal builders still hash alike. Other selectors fall to the parent's dispatch.
 */
package app.ui;

public final class TypedRequestBuilder<TranscodeType> extends TransitionBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    private Object route(int i, Object... objArr) {
        int key = i % (0xbe4e639f ^ RouteKey.nextInt3());
        switch (key) {
            case 1930:
                // The instanceof check short-circuits, so super.equals never sees other classes or
                // null.
                return Boolean.valueOf((objArr[0] instanceof TypedRequestBuilder) && super.equals(objArr[0]));
            case 5601:
                return Integer.valueOf(super.hashCode());
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override // app.ui.TransitionBuilder
    public boolean equals(Object obj) {
        return ((Boolean) route(479524, obj)).booleanValue();
    }

    @Override // app.ui.TransitionBuilder
    public int hashCode() {
        return ((Integer) route(1193463, new Object[0])).intValue();
    }

    @Override // app.ui.TransitionBuilder
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
