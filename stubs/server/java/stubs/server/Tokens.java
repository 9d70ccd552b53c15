/*
 * Stand-in for the app's own server (not part of the app): the JSON web tokens it signs and checks,
 * HS256 through jjwt. Users get a token at login (verify/code) and send it as "Authorization: Bearer";
 * payment tokens are the ones app.billing.PurchaseManager signs with the discount secret.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.crypto.SecretKey;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

final class Tokens {

    /** The stand-in's discount secret: the value the native stand-in returns AES-encrypted as discount(). */
    static final String DISCOUNT_SECRET = "stand-in-discount-signing-secret-for-hs256-tokens";
    static final String USER_SECRET = "stand-in-server-secret-for-user-tokens-hs256";

    private final SecretKey userKey = Keys.hmacShaKeyFor(USER_SECRET.getBytes(StandardCharsets.UTF_8));
    private final SecretKey discountKey = Keys.hmacShaKeyFor(DISCOUNT_SECRET.getBytes(StandardCharsets.UTF_8));

    String userToken(int userId) {
        return Jwts.builder().subject(String.valueOf(userId)).issuedAt(new Date()).signWith(userKey).compact();
    }

    /** The user id of a valid token, or null. */
    Integer userOf(String token) {
        try {
            return Integer.valueOf(Jwts.parser().verifyWith(userKey).build().parseSignedClaims(token).getPayload().getSubject());
        } catch (JwtException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The claims of a payment token signed with the discount secret and not expired, or null. */
    Claims paymentClaims(String token) {
        try {
            return Jwts.parser().verifyWith(discountKey).build().parseSignedClaims(token).getPayload();
        } catch (JwtException | IllegalArgumentException e) {
            return null;
        }
    }
}
