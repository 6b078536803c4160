package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

public abstract class TransitionBuilder<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    public ImageRequestBuilder<? super TranscodeType> transitionFactory = NullCache.none();

    /**
     * Returns a shallow copy of this builder made by {@link Object#clone()}.
     */
    @SuppressWarnings("unchecked")
    public final CHILD copy() {
        try {
            final TransitionBuilder<CHILD, TranscodeType> other =
                    (TransitionBuilder<CHILD, TranscodeType>) super.clone();
            return (CHILD) (Object) other;
        } catch (final CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Sets the factory used to generate transitions.
     *
     * @param factory Factory used to generate individual transitions; must not be null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final CHILD transition(
            @NonNull ImageRequestBuilder<? super TranscodeType> factory) {
        this.transitionFactory = Preconditions.checkNotNull(factory);
        return (CHILD) (Object) this;
    }

    /**
     * Restores the default transition factory.
     */
    @NonNull
    public final CHILD reset() {
        return transition(NullCache.none());
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionBuilder
                && CollectionUtils2.equal(this.transitionFactory, ((TransitionBuilder<?, ?>) other).transitionFactory);
    }

    @Override
    public int hashCode() {
        return this.transitionFactory != null ? transitionFactory.hashCode() : 0;
    }
}
