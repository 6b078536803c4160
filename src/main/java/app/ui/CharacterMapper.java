/*
 * Maps a Character through CharSink.mapCharacter with the CharSink given at construction, as one
 * FlowStage step; apply sends a fixed id to dispatchInternal, which picks the branch from the id's
 * remainder against a key-derived divisor.
 */
package app.ui;

public final class CharacterMapper implements FlowStage {

    public final CharSink cardinalDirection;

    public CharacterMapper(CharSink cardinalDirection) {
        this.cardinalDirection = cardinalDirection;
    }

    @Override
    public final Object apply(Object t) {
        return (Object) dispatchInternal(123168, t);
    }

    private Object dispatchInternal(int sourceId, Object... args) {
        int switchingOn = sourceId % (0xbe4e639f ^ DispatchKey.value());
        switch(switchingOn) {
            case 708: {
                java.lang.Object t = (java.lang.Object) args[0];
                // Input that is not a Character fails here with ClassCastException.
                return CharSink.mapCharacter(cardinalDirection, (Character) t);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int sourceId, Object... args) {
        return dispatchInternal(sourceId, args);
    }
}
