package app.ui;

public final class ConstantsHolder {}
