/*
 * Keeps weak references to WeakSupplierCache registrations for one scope annotation and applies
 * release or restore to each cache still reachable. Both lifecycle calls go through dispatchEvent,
 * which walks the queue once, drops references whose cache has been collected and runs the event
 * on the rest. The concurrent queue lets registrations be added and removed while another thread
 * is walking it.
 */
package app.ui;

import bleshadow.dagger.internal.GwtIncompatible;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

@GwtIncompatible
public final class WeakScopeRegistry implements Lifecycle2 {
    public final Class<? extends Annotation> scopeAnnotation;
    /**
     * Iterators of ConcurrentLinkedQueue are weakly consistent, so an entry added during a walk
     * may or may not receive that event.
     */
    public final Queue<WeakReference<WeakSupplierCache<?>>> registrations = new ConcurrentLinkedQueue();

    public WeakScopeRegistry(Class<? extends Annotation> scopeAnnotation) {
        // Fails fast on a null annotation.
        scopeAnnotation.getClass();
        this.scopeAnnotation = (Class) scopeAnnotation;
    }

    @Override
    public Class<? extends Annotation> getScopeAnnotation() {
        return this.scopeAnnotation;
    }

    @Override
    public void restore() {
        dispatchLifecycle(562524);
    }

    @Override
    public void release() {
        dispatchLifecycle(868423);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchLifecycle(i, os);
    }

    private void dispatchEvent(LifecycleAction event) {
        dispatchLifecycle(220430, event);
    }

    private Object dispatchLifecycle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                LifecycleAction event = (LifecycleAction) os[0];
                Iterator<WeakReference<WeakSupplierCache<?>>> iterator = this.registrations.iterator();
                while (iterator.hasNext()) {
                    WeakSupplierCache<?> cache = iterator.next().get();
                    // A cleared reference means its cache was garbage collected; removing it here
                    // is the only place entries leave the queue.
                    if (cache == null) {
                        iterator.remove();
                    } else {
                        event.execute(cache);
                    }
                }
                break;
            }
            case 11203:
                // These two cases only pick the event and re-enter this dispatcher through
                // dispatchEvent for the actual walk.
                dispatchEvent(LifecycleAction.RELEASE);
                break;
            case 11454:
                dispatchEvent(LifecycleAction.RESTORE);
                break;
            default:
                return null;
        }
        // No case has a result, so every matched case returns null just as the default does.
        return null;
    }
}
