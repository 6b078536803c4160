package androidx.credentials.play.services.auth;

public final class R {
    public static final class style {
        public static int Theme_Hidden = 2132083457;
    }
}
