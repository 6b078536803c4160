package androidx.credentials;

public final class R {
    public static final class drawable {
        public static int ic_other_sign_in = 2131231270;
        public static int ic_passkey = 2131231272;
        public static int ic_password = 2131231273;
    }

    public static final class string {
        public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017740;
        public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017741;
    }
}
