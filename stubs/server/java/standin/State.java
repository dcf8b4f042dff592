// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in backend's memory (the replacement backend the tests and the start command run the
 * app against; see StandInServer): the seed it started from and everything
 * the requests have changed since: users and their tokens, codes sent, awards, history, cards,
 * orders and gift cards. The server holds this object's lock while it answers a request.
 */
public final class State {
    final JsonObject seed;
    final String tenantId;
    final Map<String, UserRec> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Activation and verification codes by credential (normal form). */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    /** One-time session keys (GET sessions/{key}) by key: the user id. */
    final Map<String, String> sessionKeys = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** The order each x-pepper-req-nonce made or paid, so a retried request is not done twice. */
    final Map<String, String> nonces = new HashMap<>();
    final Map<String, Double> giftCards = new HashMap<>();
    /** Stamp nonces issued (POST stamps/nonce), by nonce: when. */
    final Map<String, Long> stampNonces = new HashMap<>();
    final KeyPair stampKeys;
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    State(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        tenantId = str(seed, "tenantId");
        for (JsonElement card : arr(seed, "giftCards")) {
            giftCards.put(str(card.getAsJsonObject(), "number"), card.getAsJsonObject().get("balance").getAsDouble());
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            stampKeys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement user : arr(seed, "users")) {
            JsonObject u = user.getAsJsonObject();
            UserRec rec = newUser(str(u, "email"), str(u, "password"), str(u, "firstName"), str(u, "lastName"));
            rec.active = true;
            // What the seed user has collected so far: points (stamps) by award id.
            if (u.has("awardPoints")) {
                u.getAsJsonObject("awardPoints").entrySet().forEach(e -> rec.awards.get(e.getKey()).addProperty("points", e.getValue().getAsInt()));
            }
        }
        for (JsonElement bill : arr(seed, "bills")) {
            OrderRoutes.openBill(this, bill.getAsJsonObject());
        }
    }

    /** A new account for the credential (an email, else a phone number), with the tenant's awards and the test card. */
    UserRec newUser(String credential, String password, String firstName, String lastName) {
        UserRec rec = new UserRec(nextId("u-"));
        rec.password = password;
        rec.profile.addProperty("firstName", firstName);
        rec.profile.addProperty("lastName", lastName);
        boolean email = credential.contains("@");
        rec.profile.addProperty(email ? "email" : "phone", credential.trim());
        JsonObject cred = new JsonObject();
        cred.addProperty("id", nextId("cr-"));
        cred.addProperty("type", email ? "EMAIL" : "MOBILE");
        cred.addProperty("identifier", credential.trim());
        cred.addProperty("primary", true);
        cred.addProperty("active", true);
        cred.addProperty("verified", true);
        rec.credentials.add(cred);
        for (JsonElement award : arr(seed, "awards")) {
            JsonObject copy = award.getAsJsonObject().deepCopy();
            rec.awards.put(str(copy, "id"), copy);
        }
        if (seed.has("testCard")) {
            JsonObject card = seed.getAsJsonObject("testCard").deepCopy();
            String id = nextId("card-");
            card.addProperty("id", id);
            card.addProperty("cardId", id);
            rec.cards.add(card);
        }
        users.put(rec.id, rec);
        return rec;
    }

    /** The user whose credential (email, phone or added credential) this is, or null. */
    UserRec userByCredential(String credential) {
        String wanted = normal(credential);
        for (UserRec user : users.values()) {
            for (JsonObject cred : user.credentials) {
                if (normal(str(cred, "identifier")).equals(wanted)) {
                    return user;
                }
            }
        }
        return null;
    }

    UserRec userForToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new session token for the user. */
    String issueToken(UserRec user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    /** A new six-digit code for the credential; printed, since no mail goes out. */
    String sendCode(String credential) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(normal(credential), code);
        System.out.println("[server] code for " + credential + ": " + code);
        return code;
    }

    /** A one-time key for GET sessions/{key}, for tests that open the app from a sign-in link. */
    public String newSessionKey(String credential) {
        synchronized (this) {
            UserRec user = userByCredential(credential);
            if (user == null) {
                return null;
            }
            String key = UUID.randomUUID().toString();
            sessionKeys.put(key, user.id);
            return key;
        }
    }

    /** The orders the server holds (copies, oldest first), for tests to check what was placed. */
    public java.util.List<JsonObject> orderList() {
        synchronized (this) {
            java.util.List<JsonObject> copies = new java.util.ArrayList<>();
            orders.values().forEach(order -> copies.add(order.deepCopy()));
            return copies;
        }
    }

    /**
     * The venue moves a placed pre-order on to ready: its preparation time (prepTimeMins, which the
     * app adds to the tenant's longest preparation) is cut so the order is due now. Tests call it
     * as the venue's till would.
     */
    public void moveOrderOn(String orderId) {
        synchronized (this) {
            JsonObject order = orders.get(orderId);
            JsonObject preOrder = seed.getAsJsonObject("settings").getAsJsonObject("preOrderSettings");
            order.addProperty("prepTimeMins", -intOf(preOrder, "maxPrepMinutes"));
        }
    }

    /**
     * Sets one of the tenant's settings (as GET tenants/{id}/settings answers them), for a test of
     * another set-up; null takes it out, as a tenant that never set it.
     */
    public void setSetting(String name, Boolean value) {
        synchronized (this) {
            if (value == null) {
                seed.getAsJsonObject("settings").remove(name);
            } else {
                seed.getAsJsonObject("settings").addProperty(name, value);
            }
        }
    }

    /** The location id of the user's current check-in; null when the user is not checked in. */
    public String checkedInAt(String credential) {
        synchronized (this) {
            UserRec user = userByCredential(credential);
            return user == null || user.checkIn == null ? null : str(user.checkIn, "locationId");
        }
    }

    /** Copies of the orders (bills, tabs, pre-orders) the user takes part in, oldest first. */
    public List<JsonObject> ordersOf(String credential) {
        synchronized (this) {
            UserRec user = userByCredential(credential);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                if (user != null && OrderRoutes.hasUser(order, user)) {
                    found.add(order.deepCopy());
                }
            }
            return found;
        }
    }

    /** The PIN of the open tab the user opened (the code others join it by); null when there is none. */
    public String openTabPin(String credential) {
        synchronized (this) {
            UserRec user = userByCredential(credential);
            for (JsonObject order : orders.values()) {
                if (user != null && bool(order, "isOpen") && "TAB".equals(str(order, "scenario")) && user.id.equals(str(order, "primaryUserId"))) {
                    return str(order, "pin");
                }
            }
            return null;
        }
    }

    /** For tests: the account with this credential as the app reads it, or null when there is none. */
    public JsonObject account(String credential) {
        synchronized (this) {
            UserRec user = userByCredential(credential);
            return user == null ? null : user.json();
        }
    }

    /** For tests: whether a session of the account with this credential is open. */
    public boolean signedIn(String credential) {
        synchronized (this) {
            UserRec user = userByCredential(credential);
            return user != null && tokens.containsValue(user.id);
        }
    }

    String nextId(String prefix) {
        return prefix + (++nextId);
    }

    /** The order with this id the user takes part in; else 404 with the order-not-found code. */
    JsonObject orderOf(String orderId, UserRec user) {
        JsonObject order = orders.get(orderId);
        if (order == null || (user != null && !OrderRoutes.hasUser(order, user))) {
            throw new StandInServer.ApiError(404, "E-ORD-0317", "Order " + orderId + " not found.");
        }
        return order;
    }

    JsonObject location(String id) {
        for (JsonElement location : arr(seed, "locations")) {
            if (id != null && id.equals(str(location.getAsJsonObject(), "id"))) {
                return location.getAsJsonObject();
            }
        }
        return null;
    }

    /** The menu's product with this id and its category, as [product, category]; null when there is none. */
    JsonObject[] product(String productId) {
        for (JsonElement category : arr(seed.getAsJsonObject("menu"), "categories")) {
            for (JsonElement product : arr(category.getAsJsonObject(), "products")) {
                if (str(product.getAsJsonObject(), "id").equals(productId)) {
                    return new JsonObject[] {product.getAsJsonObject(), category.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The modifier option with this id (in any category's modifiers), or null. */
    JsonObject option(String optionId) {
        for (JsonElement category : arr(seed.getAsJsonObject("menu"), "categories")) {
            for (JsonElement modifier : arr(category.getAsJsonObject(), "modifiers")) {
                for (JsonElement option : arr(modifier.getAsJsonObject(), "options")) {
                    if (str(option.getAsJsonObject(), "id").equals(optionId)) {
                        return option.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** Adds a history entry (an Action) for the user. */
    JsonObject addAction(UserRec user, String type, String label, double value, String locationId, JsonObject metadata) {
        JsonObject action = new JsonObject();
        action.addProperty("id", nextId("act-"));
        action.addProperty("tenantId", tenantId);
        if (locationId != null) {
            action.addProperty("locationId", locationId);
        }
        action.addProperty("type", type);
        action.addProperty("date", now());
        action.addProperty("value", value);
        action.addProperty("amount", value);
        action.addProperty("currency", "GBP");
        action.addProperty("label", label);
        JsonObject display = new JsonObject();
        display.addProperty("description", label);
        action.add("displayMetadata", display);
        action.add("metadata", metadata != null ? metadata : new JsonObject());
        user.actions.add(0, action);
        return action;
    }

    /** An award of the user as the app reads it, its counts worked out from the stored balance. */
    static JsonObject awardJson(JsonObject award) {
        JsonObject out = award.deepCopy();
        int type = award.get("type").getAsInt();
        int points = intOf(award, "points");
        if (type == 4) {
            int cycle = Math.max(1, intOf(award, "cycleLength"));
            out.addProperty("available", points / cycle);
            out.addProperty("progress", points);
            out.addProperty("current", points % cycle);
            out.addProperty("redeemable", points >= cycle);
        } else if (type == 1) {
            out.addProperty("redeemable", intOf(award, "available") > 0);
        } else {
            out.addProperty("current", points);
        }
        out.remove("earnPerUnit");
        out.remove("earnCategoryId");
        out.remove("discountProductId");
        return out;
    }

    static JsonObject error(String code, String message, JsonObject data) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        if (data != null) {
            error.add("data", data);
        }
        return error;
    }

    /** A credential as compared: trimmed, lower case, phone numbers without spaces. */
    static String normal(String credential) {
        if (credential == null) {
            return "";
        }
        String trimmed = credential.trim().toLowerCase(Locale.ROOT);
        return trimmed.contains("@") ? trimmed : trimmed.replaceAll("[\\s()-]", "");
    }

    /** Now, as ISO 8601 in UTC (what the app's Gson reads into a Date). */
    static String now() {
        return iso(Instant.now());
    }

    static String iso(Instant instant) {
        return instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    static int intOf(JsonObject o, String key) {
        return (int) num(o, key, 0);
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject items(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("items", items);
        return list;
    }

    /** Money to two places. */
    static double money(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    /** One account: its profile, password, awards, history, cards and check-in. */
    static final class UserRec {
        final String id;
        final JsonObject profile = new JsonObject();
        String password;
        boolean active;
        double balance;
        String pushToken;
        String avatar;
        String referralClaimed;
        final List<JsonObject> credentials = new ArrayList<>();
        final Map<String, JsonObject> awards = new LinkedHashMap<>();
        final List<JsonObject> actions = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final Set<String> redeemedVouchers = new HashSet<>();
        JsonObject checkIn;

        UserRec(String id) {
            this.id = id;
        }

        /** The user as the app's User model reads it. */
        JsonObject json() {
            JsonObject user = profile.deepCopy();
            user.addProperty("id", id);
            user.addProperty("state", active ? "ACTIVE" : "PENDING");
            user.addProperty("balance", money(balance));
            user.addProperty("loggedIn", true);
            user.addProperty("onboarded", true);
            JsonArray creds = new JsonArray();
            credentials.forEach(creds::add);
            user.add("credentials", creds);
            user.addProperty("hasPaymentMethod", !cards.isEmpty());
            if (!cards.isEmpty()) {
                user.add("paymentMethod", cards.get(0).deepCopy());
            }
            if (checkIn != null) {
                user.add("checkIn", checkIn.deepCopy());
            }
            user.addProperty("updatedAt", System.currentTimeMillis());
            return user;
        }
    }
}
