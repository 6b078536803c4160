/*
 * Turns an upstream Observable6 into a SubscribableSource2 of another element type.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface Transformer<Upstream, Downstream> {

    @NonNull
    SubscribableSource2<Downstream> transform(@NonNull Observable6<Upstream> upstream);
}
