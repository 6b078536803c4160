package app.ui;

public interface Dispatchable7 {
    LocalizedException exception();

    Object dispatch(int opcode, Object... operands);
}
