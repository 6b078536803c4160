package app.ui;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/**
 * A {@link PhantomReference} that carries a name and the {@link FileCleaner} it belongs to.
 */
public final class CleanupReference extends PhantomReference<Object> {

    /**
     * Name stored with this reference.
     */
    public final String name;

    /**
     * Owning FileCleaner. Defaults to {@link FileCleaner#defaultCleaner} if {@code owner} is {@code null}.
     */
    public final FileCleaner owner;

    /**
     * Creates a new {@code CleanupReference}.
     *
     * @param name     the name stored with this reference
     * @param owner    the owner tracking this reference
     * @param referent the object the new reference will refer to
     * @param queue    the queue with which the reference is to be registered, or null if registration is not required
     */
    public CleanupReference(final String name, final FileCleaner owner, final Object referent,
                     final ReferenceQueue<? super Object> queue) {
        super(referent, queue);
        this.name = name;
        this.owner = owner == null ? FileCleaner.defaultCleaner : owner;
    }
}
