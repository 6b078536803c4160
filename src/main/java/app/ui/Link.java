/*
 * A node holding a fixed value, whose inherited atomic reference points to a next Link and starts
 * as null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class Link extends AtomicReference<Link> {
    public static final long ID = 245354315435971818L;

    public final Object value;
    public Link(Object value) {
        super(); this.value = value;
    }
}
