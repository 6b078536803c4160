/*
 * A Gson TypeToken capturing Map<String, String> as its type, holding a JWT reference alongside.
 */
package app.ui;

import com.auth0.android.jwt.JWT;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JwtClaimsTypeToken
        extends TypeToken<Map<String, String>> {

    public final JWT jwt;

    public JwtClaimsTypeToken(JWT jwt) {
        this.jwt = jwt;
    }
}
