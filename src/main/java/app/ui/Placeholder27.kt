package app.ui

public class Placeholder27
