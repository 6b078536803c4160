/*
 * Pairs an ApduType's code with an int through HexCodePair and keeps the ApduType itself in type.
 */
package app.ui;

public class CodedResult extends HexCodePair {
    public final ApduType type;

    public CodedResult(ApduType apduType, int i) {
        super(apduType.code, i);
        this.type = apduType;
    }
}
