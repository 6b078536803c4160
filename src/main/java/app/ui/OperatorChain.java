/*
 * Implementers supply chainBuilder, and the default abbreviationHolder returns that same builder,
 * so both accessors yield one object.
 */
package app.ui;

public interface OperatorChain extends FloatValued {

    ChainBuilder chainBuilder();

    @Override
    default AbbreviationHolder abbreviationHolder() {
        return chainBuilder();
    }

    @Override
    Object dispatch(int operation, Object... options);
}
