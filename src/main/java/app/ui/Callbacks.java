package app.ui;

public interface Callbacks {
    void onEventOne();

    void onEventThree();

    void onEventTwo();
}
