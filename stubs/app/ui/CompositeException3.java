// stand-in for the bundled reactive library's composite exception: the errors of one failed sequence, in order
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CompositeException3 extends RuntimeException {

    public CompositeException3(Throwable... errors) {
        super(errors.length + " exceptions occurred.", errors.length > 0 ? errors[0] : null);
        List<Throwable> list = new ArrayList<>();
        for (Throwable error : errors) {
            list.add(error != null ? error : new NullPointerException("Throwable was null!"));
        }
        for (int i = 1; i < list.size(); i++) {
            addSuppressed(list.get(i));
        }
    }
}
