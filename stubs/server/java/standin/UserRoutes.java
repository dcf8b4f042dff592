// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

import standin.State.UserRec;
import standin.StandInServer.ApiError;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in backend's accounts (the replacement backend the tests and the start command run the
 * app against; see StandInServer): sign-up and activation, log-in
 * and log-out, the user's details, added credentials, password reset, referrals, tips, the avatar,
 * balance top-ups and saved payment cards. Codes that would go out by mail are printed and kept
 * (StandInServer.codeFor).
 */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StandInServer server, State state) {
        server.route("POST", "users", call -> register(state, call));
        server.route("POST", "users/activation", call -> {
            String credential = State.str(call.json(), "credential");
            UserRec user = state.userByCredential(credential);
            if (user == null) {
                throw new ApiError(404, "E-USR-0404", "No account for " + credential + ".");
            }
            if (!user.active) {
                state.sendCode(credential);
            }
            return Reply.none();
        });
        server.route("POST", "users/activate", call -> {
            JsonObject body = call.json();
            String credential = State.str(body, "credential");
            UserRec user = state.userByCredential(credential);
            String code = State.str(body, "code");
            if (user == null || code == null || !code.trim().equals(state.codes.get(State.normal(credential)))) {
                throw new ApiError(422, "E-USR-0422", "That activation code is not right.");
            }
            state.codes.remove(State.normal(credential));
            user.active = true;
            return Reply.ok(session(state, user));
        });
        server.route("POST", "users/login", call -> login(state, call));
        server.route("POST", "users/{id}/logout", call -> {
            UserRec user = call.requireSelf("id");
            state.tokens.remove(call.token());
            // the push token sent stops notifications to this device
            if (call.query("pushToken") != null && call.query("pushToken").equals(user.pushToken)) {
                user.pushToken = null;
            }
            return Reply.none();
        });
        server.route("GET", "sessions/{key}", call -> {
            String userId = state.sessionKeys.remove(call.param("key"));
            UserRec user = userId == null ? null : state.users.get(userId);
            if (user == null) {
                throw new ApiError(404, "E-USR-0410", "That sign-in link has expired.");
            }
            return Reply.ok(session(state, user));
        });

        server.route("GET", "users/{id}", call -> Reply.ok(call.requireSelf("id").json()));
        server.route("PATCH", "users/{id}", call -> {
            UserRec user = call.requireSelf("id");
            update(user, call.json());
            return Reply.ok(user.json());
        });
        server.route("DELETE", "users/{id}", call -> {
            UserRec user = call.requireSelf("id");
            state.users.remove(user.id);
            state.tokens.values().removeIf(user.id::equals);
            return Reply.none();
        });
        server.route("PUT", "users/{id}/tip", call -> {
            UserRec user = call.requireSelf("id");
            JsonElement tip = call.json().get("tip");
            if (tip != null) {
                user.profile.add("tip", tip.deepCopy());
                user.profile.addProperty("saveTip", true);
            }
            return Reply.ok(user.json());
        });
        server.route("PUT", "users/{id}/avatar", call -> {
            UserRec user = call.requireSelf("id");
            if (call.body == null || call.body.isJsonNull()) {
                throw new ApiError(422, "E-USR-0430", "No image was sent.");
            }
            user.avatar = State.now();
            return Reply.ok(user.json());
        });
        server.route("POST", "users/{id}/referrals/{code}", call -> claimReferral(state, call));
        server.route("POST", "users/{id}/balance/topups", call -> {
            UserRec user = call.requireSelf("id");
            double amount = State.num(call.json(), "amount", 0);
            if (amount <= 0) {
                throw new ApiError(422, "E-USR-0440", "The top-up amount must be more than 0.");
            }
            String methodId = State.str(call.json(), "paymentMethodId");
            if (methodId != null && user.cards.stream().noneMatch(c -> methodId.equals(State.str(c, "id")))) {
                throw new ApiError(404, "E-PAY-0404", "Payment method " + methodId + " not found.");
            }
            user.balance += amount;
            state.addAction(user, "BALANCE_TOPUP", "Balance top-up", amount, null, null);
            return Reply.none();
        });
        server.route("POST", "users/{userId}/loyalty/external", call -> {
            UserRec user = call.requireSelf("userId");
            if (!user.profile.has("externalId")) {
                user.profile.addProperty("externalId", "EXT-" + user.id);
                user.profile.addProperty("externalMemberNumber", user.id.replaceAll("\\D", ""));
            }
            return Reply.ok(user.json());
        });

        // credentials added to an account, verified with a code sent to them
        server.route("POST", "users/credentials", call -> {
            UserRec user = call.requireUser();
            JsonObject body = call.json();
            String credential = State.str(body, "credential");
            if (credential == null || credential.isBlank()) {
                throw new ApiError(422, "UnprocessableEntity", "A credential is needed.");
            }
            if (state.userByCredential(credential) != null) {
                throw new ApiError(409, "E-USR-0409", credential + " already belongs to an account.");
            }
            JsonObject cred = new JsonObject();
            cred.addProperty("id", state.nextId("cr-"));
            cred.addProperty("type", "MOBILE".equals(State.str(body, "type")) ? "MOBILE" : "EMAIL");
            cred.addProperty("identifier", credential.trim());
            cred.addProperty("primary", State.bool(body, "primary"));
            cred.addProperty("active", false);
            cred.addProperty("verified", false);
            user.credentials.add(cred);
            state.sendCode(credential);
            return Reply.ok(cred);
        });
        server.route("POST", "users/credentials/{credentialId}/verify", call -> {
            UserRec user = call.requireUser();
            JsonObject cred = user.credentials.stream().filter(c -> call.param("credentialId").equals(State.str(c, "id")))
                    .findFirst().orElseThrow(() -> new ApiError(404, "E-USR-0404", "Credential not found."));
            verify(state, user, cred, State.str(call.json(), "code"));
            return Reply.none();
        });
        server.route("POST", "verifications/{code}", call -> {
            String code = call.param("code");
            for (UserRec user : state.users.values()) {
                for (JsonObject cred : user.credentials) {
                    if (!State.bool(cred, "verified") && code.equals(state.codes.get(State.normal(State.str(cred, "identifier"))))) {
                        verify(state, user, cred, code);
                        return Reply.ok(user.json());
                    }
                }
            }
            throw new ApiError(404, "E-USR-0422", "That verification link is not valid.");
        });

        // password reset
        server.route("POST", "users/resetToken", call -> {
            String credential = State.str(call.json(), "credential");
            if (state.userByCredential(credential) == null) {
                throw new ApiError(404, "E-USR-0404", "No account for " + credential + ".");
            }
            String code = state.sendCode(credential);
            state.resetCodes.put(State.normal(credential), code);
            return Reply.none();
        });
        server.route("POST", "users/resetPassword", call -> {
            JsonObject body = call.json();
            String credential = State.str(body, "credential");
            String code = State.str(body, "resetCode");
            UserRec user = state.userByCredential(credential);
            if (user == null || code == null || !code.trim().equals(state.resetCodes.get(State.normal(credential)))) {
                throw new ApiError(401, "E-USR-0401", "That reset code is not right.");
            }
            user.password = checkPassword(State.str(body, "password"));
            state.resetCodes.remove(State.normal(credential));
            state.tokens.values().removeIf(user.id::equals);
            // signed in with the new password: {user, token}, as a login answers
            return Reply.ok(session(state, user));
        });

        // saved payment cards
        server.route("GET", "users/{userId}/cards", call -> {
            UserRec user = call.requireSelf("userId");
            if (user.cards.isEmpty()) {
                throw new ApiError(404, "E-PAY-0404", "No saved payment card.");
            }
            // the default card (its caller reads one Card), with all of them under items
            JsonObject answer = user.cards.get(0).deepCopy();
            JsonArray cards = new JsonArray();
            user.cards.forEach(c -> cards.add(c.deepCopy()));
            answer.add("items", cards);
            return Reply.ok(answer);
        });
        server.route("POST", "users/payment-methods", call -> {
            UserRec user = call.requireUser();
            JsonObject body = call.json();
            if (State.str(body, "nonce") == null) {
                throw new ApiError(422, "E-PAY-0422", "The card has no payment nonce.");
            }
            JsonObject card = new JsonObject();
            String id = state.nextId("card-");
            card.addProperty("id", id);
            card.addProperty("cardId", id);
            card.addProperty("type", State.str(body, "paypalType") != null ? "PAYPAL" : "CARD");
            card.addProperty("token", State.str(body, "nonce"));
            String brand = State.str(body, "cardType");
            card.addProperty("brand", brand == null ? "UNKNOWN" : brand.toUpperCase(Locale.ROOT));
            String lastFour = State.str(body, "lastFour");
            card.addProperty("lastFour", lastFour);
            card.addProperty("displayName", (brand == null ? "Card" : brand) + (lastFour == null ? "" : " ending " + lastFour));
            card.addProperty("expired", false);
            // a new card tops nothing up by itself until the user turns that on
            JsonObject autoTopUp = new JsonObject();
            autoTopUp.addProperty("enabled", false);
            autoTopUp.addProperty("threshold", 10);
            autoTopUp.addProperty("amount", 10);
            card.add("autoTopUp", autoTopUp);
            user.cards.add(0, card);
            return Reply.ok(card);
        });
        server.route("DELETE", "users/payment-methods/{id}", call -> {
            UserRec user = call.requireUser();
            if (!user.cards.removeIf(c -> call.param("id").equals(State.str(c, "id")))) {
                throw new ApiError(404, "E-PAY-0404", "Payment method not found.");
            }
            return Reply.none();
        });
        server.route("PUT", "users/payment-methods/{id}/auto-top-up", call -> {
            UserRec user = call.requireUser();
            JsonObject card = user.cards.stream().filter(c -> call.param("id").equals(State.str(c, "id"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "E-PAY-0404", "Payment method not found."));
            JsonElement autoTopUp = call.json().get("autoTopUp");
            if (autoTopUp != null) {
                card.add("autoTopUp", autoTopUp.deepCopy());
            }
            return Reply.none();
        });
    }

    /** POST users: a new account, waiting for its activation code unless the seed says otherwise. */
    private static Reply register(State state, Call call) {
        JsonObject body = call.json();
        String credential = State.str(body, "credential");
        if (credential == null || credential.isBlank()) {
            throw new ApiError(422, "UnprocessableEntity", "An email address or phone number is needed.");
        }
        UserRec existing = state.userByCredential(credential);
        if (existing != null) {
            // the app offers to resend the activation code for a pending account
            throw new ApiError(409, "E-USR-0409", credential + " already belongs to an account.");
        }
        String password = checkPassword(State.str(body, "password"));
        UserRec user = state.newUser(credential, password, State.str(body, "firstName"), State.str(body, "lastName"));
        user.profile.addProperty("receiveMarketing", State.bool(body, "marketingConsent"));
        String birthdate = State.str(body, "birthdate");
        if (birthdate != null && birthdate.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            user.profile.addProperty("birthdate", birthdate);
        }
        if (State.bool(state.seed, "requireActivation")) {
            state.sendCode(credential);
        } else {
            user.active = true;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", user.id);
        answer.addProperty("state", user.active ? "ACTIVE" : "PENDING");
        return Reply.created(answer);
    }

    /** POST users/login: a credential and password (a Google token cannot be checked here). */
    private static Reply login(State state, Call call) {
        JsonObject body = call.json();
        if (body.has("googleIdToken")) {
            return Reply.ok(session(state, googleUser(state, State.str(body, "googleIdToken"))));
        }
        UserRec user = state.userByCredential(State.str(body, "credential"));
        String password = State.str(body, "password");
        if (user == null || password == null || !password.equals(user.password)) {
            throw new ApiError(401, "E-USR-0401", "The email or password is not right.");
        }
        if (!user.active) {
            throw new ApiError(403, "E-USR-0100", "This account is waiting for its activation code.");
        }
        return Reply.ok(session(state, user));
    }

    /**
     * The account a Google ID token names, made on first sign-in. The token's claims are read as
     * they stand: no Google key can check its signature here.
     */
    private static UserRec googleUser(State state, String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(parts[1]),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(401, "E-USR-0401", "That Google sign-in is not valid.");
        }
        String email = State.str(claims, "email");
        if (email == null) {
            throw new ApiError(401, "E-USR-0401", "That Google sign-in names no email address.");
        }
        UserRec user = state.userByCredential(email);
        if (user == null) {
            user = state.newUser(email, null, State.str(claims, "given_name"), State.str(claims, "family_name"));
            user.active = true;
        } else if (!user.active) {
            throw new ApiError(403, "E-USR-0100", "This account is waiting for its activation code.");
        }
        return user;
    }

    /** {user, token}: a new session (UserLoginResponse, UserActivateResponse). */
    private static JsonObject session(State state, UserRec user) {
        JsonObject session = new JsonObject();
        session.add("user", user.json());
        session.addProperty("token", state.issueToken(user));
        return session;
    }

    /** The fields of UpdateUserDetailsRequest that are sent. */
    private static void update(UserRec user, JsonObject body) {
        for (String key : new String[] {"firstName", "lastName", "identifier"}) {
            String value = State.str(body, key);
            if (value != null) {
                user.profile.addProperty(key, value);
            }
        }
        String birthdate = State.str(body, "birthdate");
        if (birthdate != null && birthdate.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            user.profile.addProperty("birthdate", birthdate);
        }
        for (String key : new String[] {"receiveMarketing", "marketingConsent", "optIn"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                user.profile.addProperty("receiveMarketing", body.get(key).getAsBoolean());
            }
        }
        for (String key : new String[] {"extended", "tags"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                user.profile.add(key, body.get(key).deepCopy());
            }
        }
        if (State.str(body, "pushToken") != null) {
            user.pushToken = State.str(body, "pushToken");
        }
    }

    private static void verify(State state, UserRec user, JsonObject cred, String code) {
        String identifier = State.str(cred, "identifier");
        if (code == null || !code.trim().equals(state.codes.get(State.normal(identifier)))) {
            throw new ApiError(422, "E-USR-0422", "That verification code is not right.");
        }
        state.codes.remove(State.normal(identifier));
        cred.addProperty("verified", true);
        cred.addProperty("active", true);
        String field = "MOBILE".equals(State.str(cred, "type")) ? "phone" : "email";
        if (State.bool(cred, "primary") || !user.profile.has(field)) {
            user.profile.addProperty(field, identifier);
        }
    }

    /** POST users/{id}/referrals/{code}: another user's code, once; both get the referral points. */
    private static Reply claimReferral(State state, Call call) {
        UserRec user = call.requireSelf("id");
        UserRec referrer = null;
        for (UserRec other : state.users.values()) {
            if (referralCode(other).equalsIgnoreCase(call.param("code"))) {
                referrer = other;
            }
        }
        if (referrer == null) {
            throw new ApiError(404, "E-REF-0404", "That referral code is not known.");
        }
        if (referrer == user || user.referralClaimed != null) {
            throw new ApiError(422, "E-REF-0422", "That referral code cannot be used on this account.");
        }
        user.referralClaimed = referrer.id;
        int points = State.intOf(state.seed.getAsJsonObject("settings").getAsJsonObject("referralSettings"), "value");
        for (UserRec each : new UserRec[] {user, referrer}) {
            JsonObject award = LoyaltyRoutes.awardOfType(each, 3);
            if (award != null && points > 0) {
                award.addProperty("points", State.intOf(award, "points") + points);
                state.addAction(each, "CREDIT", "Referral points", points, null, null);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("referrerId", referrer.id);
        return Reply.ok(answer);
    }

    /** A user's referral code: R and the number of their id. */
    static String referralCode(UserRec user) {
        return "R" + user.id.replaceAll("\\D", "");
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw new ApiError(422, "UnprocessableEntity", "The password must be at least 6 characters long.");
        }
        return password;
    }
}
