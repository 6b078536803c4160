/*
 * Streams Choice values produced by a ReceiverSubscriber that is tied to the injected Context. The
 * upstream is built once in the constructor, subscribed on SchedulerSource.io(), observed on
 * SchedulerSource.IO and passed through share(). Every observer handed to subscribeActual is
 * forwarded to that single shared source rather than building a new one. Selectors without a case
 * go to the superclass dispatch.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import bleshadow.javax.inject.Inject;

public class ContextSource extends Observable4<Choice>
{
    @NonNull
    public final Observable4<Choice> source;

    @Inject
    public ContextSource(@NonNull Context context)
    {
        this.source = ComposeScreens.createSource(new ReceiverSubscriber(this, context))
                .subscribeOn(SchedulerSource.io())
                .observeOn(SchedulerSource.IO)
                .share();
    }

    private Object dispatchLocal(int code, Object... args) {
        int selector = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(selector) {
            case 202:
                {
                    ReactiveObserver observer = (ReactiveObserver)args[0];
                    // Subscribing goes to the shared source, not to this object, so no second
                    // ReceiverSubscriber is created per observer.
                    this.source.subscribe(observer);
                    return null;
                }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Choice> observer) {
        dispatchLocal(257368, observer);
    }
}
