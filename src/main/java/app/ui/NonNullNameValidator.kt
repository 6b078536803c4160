package app.ui

class NonNullNameValidator : Function1<String, Unit> {
    public override fun invoke(value: String) {
        // No-op callback; only the non-null argument is required.
    }
}
