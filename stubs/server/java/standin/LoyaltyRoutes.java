// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

import standin.State.UserRec;
import standin.StandInServer.ApiError;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in backend's loyalty (the replacement backend the tests and the start command run the
 * app against; see StandInServer): the user's awards (a stamp card,
 * a points balance, rewards), stamp card effects, physical stamps (the app encrypts the captured
 * stamp with the key of a stamp nonce; this server holds the private key and reads it back),
 * voucher codes and the user's history.
 */
final class LoyaltyRoutes {
    /** The history types the app asks for (EventType names) and the entry types they cover. */
    private static final Map<String, List<String>> EVENT_TYPES = Map.of(
            "TYPE_PURCHASE", List.of("PURCHASE", "BALANCE_TOPUP"),
            "TYPE_ORDER_CREATED", List.of("ORDER_COMPLETED", "RESERVATION", "RESERVATION_CANCELLED"),
            "TYPE_USER_CHANGED", List.of("OFFER_REDEMPTION", "CREDIT"));

    private LoyaltyRoutes() {
    }

    static void register(StandInServer server, State state) {
        server.route("GET", "awards", call -> {
            UserRec user = call.requireUser();
            if (call.query("userId") != null && !call.query("userId").equals(user.id)) {
                throw new ApiError(403, "E-USR-0403", "That is another user's account.");
            }
            JsonArray awards = new JsonArray();
            user.awards.values().forEach(a -> awards.add(State.awardJson(a)));
            return Reply.ok(State.items(awards));
        });
        server.route("POST", "awards/redeem", call -> {
            UserRec user = call.requireUser();
            JsonObject award = award(user, call.query("awardId"));
            if (State.intOf(award, "type") == 4) {
                spend(award, Math.max(1, State.intOf(award, "cycleLength")));
            } else if (State.intOf(award, "available") > 0) {
                award.addProperty("available", State.intOf(award, "available") - 1);
            } else {
                throw new ApiError(422, "E-AWD-0422", "There is nothing to redeem on " + State.str(award, "title") + ".");
            }
            state.addAction(user, "OFFER_REDEMPTION", State.str(award, "title"), 0, null, null);
            return Reply.ok(answer(award));
        });
        server.route("POST", "stampcards/effects", call -> {
            UserRec user = call.requireUser();
            JsonObject body = call.json();
            JsonObject award = award(user, State.str(body, "awardId"));
            int count = State.intOf(body, "count");
            if (count <= 0) {
                throw new ApiError(422, "E-AWD-0423", "The stamp count must be more than 0.");
            }
            String type = State.str(body, "type");
            if ("REWARD".equals(type)) {
                award.addProperty("points", State.intOf(award, "points") + count);
                state.addAction(user, "CREDIT", count + " stamps on " + State.str(award, "title"), count, null, null);
            } else if ("REDEEM".equals(type)) {
                spend(award, count);
                state.addAction(user, "OFFER_REDEMPTION", State.str(award, "title"), count, null, null);
            } else {
                throw new ApiError(422, "E-AWD-0424", "Unknown stamp card effect " + type + ".");
            }
            return Reply.ok(answer(award));
        });
        server.route("POST", "stamps/nonce", call -> {
            call.requireUser();
            String nonce = UUID.randomUUID().toString();
            state.stampNonces.put(nonce, System.currentTimeMillis());
            JsonObject answer = new JsonObject();
            answer.addProperty("key", "-----BEGIN RSA PUBLIC KEY-----\n"
                    + Base64.getEncoder().encodeToString(state.stampKeys.getPublic().getEncoded()) + "\n-----END RSA PUBLIC KEY-----");
            answer.addProperty("nonce", nonce);
            return Reply.ok(answer);
        });
        server.route("POST", "awards/{awardId}/stamps", call -> physicalStamp(state, call));
        server.route("POST", "vouchers/redeem", call -> redeemVoucher(state, call));
        server.route("GET", "users/{userId}/actions", call -> history(call));
    }

    /** The user's award with this id; else 404. */
    static JsonObject award(UserRec user, String awardId) {
        JsonObject award = awardId == null ? null : user.awards.get(awardId);
        if (award == null) {
            throw new ApiError(404, "E-AWD-0404", "Award " + awardId + " not found.");
        }
        return award;
    }

    /** The user's first award of a type (4 a stamp card, 3 points, 1 a reward), or null. */
    static JsonObject awardOfType(UserRec user, int type) {
        return user.awards.values().stream().filter(a -> State.intOf(a, "type") == type).findFirst().orElse(null);
    }

    private static void spend(JsonObject award, int count) {
        int points = State.intOf(award, "points");
        if (points < count) {
            throw new ApiError(422, "E-AWD-0422", "Not enough stamps on " + State.str(award, "title") + ".");
        }
        award.addProperty("points", points - count);
    }

    /** {award}: the award as it now stands (ApplyStampCardEffectResponse). */
    private static JsonObject answer(JsonObject award) {
        JsonObject answer = new JsonObject();
        answer.add("award", State.awardJson(award));
        return answer;
    }

    /**
     * POST awards/{id}/stamps {mode, token}: the token must decrypt, with this server's key, to a
     * nonce it issued in the last ten minutes and the captured points. EARN adds one stamp, BURN
     * spends a full card.
     */
    private static Reply physicalStamp(State state, Call call) {
        UserRec user = call.requireUser();
        JsonObject award = award(user, call.param("awardId"));
        JsonObject body = call.json();
        JsonObject stamp;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.DECRYPT_MODE, state.stampKeys.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(State.str(body, "token")));
            stamp = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception unreadable) {
            throw new ApiError(422, "E-STP-0422", "The stamp could not be read.");
        }
        Long issued = state.stampNonces.get(State.str(stamp, "nonce"));
        if (issued == null || System.currentTimeMillis() - issued > 10 * 60_000L || State.arr(stamp, "coordinates").size() == 0) {
            throw new ApiError(422, "E-STP-0423", "The stamp is not valid; try again.");
        }
        if (State.intOf(award, "type") != 4) {
            throw new ApiError(422, "E-STP-0424", State.str(award, "title") + " takes no stamps.");
        }
        String mode = State.str(body, "mode");
        if ("BURN".equals(mode)) {
            spend(award, Math.max(1, State.intOf(award, "cycleLength")));
            state.addAction(user, "OFFER_REDEMPTION", State.str(award, "title"), 0, null, null);
        } else {
            award.addProperty("points", State.intOf(award, "points") + 1);
            state.addAction(user, "CREDIT", "Stamp on " + State.str(award, "title"), 1, null, null);
        }
        return Reply.ok(answer(award));
    }

    /** POST vouchers/redeem {code}: a seed voucher, once per user; it adds to its award. */
    private static Reply redeemVoucher(State state, Call call) {
        UserRec user = call.requireUser();
        String code = State.str(call.json(), "code");
        JsonObject voucher = null;
        for (JsonElement element : State.arr(state.seed, "vouchers")) {
            if (code != null && State.str(element.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) {
                voucher = element.getAsJsonObject();
            }
        }
        if (voucher == null) {
            throw new ApiError(404, "E-VOU-0404", "That voucher code is not known.");
        }
        String key = State.str(voucher, "code").toUpperCase(Locale.ROOT);
        if (user.redeemedVouchers.contains(key)) {
            throw new ApiError(422, "E-VOU-0422", "That voucher has already been used.");
        }
        user.redeemedVouchers.add(key);
        JsonObject award = award(user, State.str(voucher, "awardId"));
        award.addProperty("available", State.intOf(award, "available") + State.intOf(voucher, "available"));
        award.addProperty("points", State.intOf(award, "points") + State.intOf(voucher, "points"));
        state.addAction(user, "OFFER_REDEMPTION", State.str(voucher, "title"), 0, null, null);
        JsonObject answer = answer(award);
        answer.addProperty("code", key);
        answer.addProperty("title", State.str(voucher, "title"));
        return Reply.ok(answer);
    }

    /** GET users/{id}/actions: the user's history, newest first, of the types asked for, a page at a time. */
    private static Reply history(Call call) {
        UserRec user = call.requireSelf("userId");
        Set<String> types = null;
        if (call.query("types") != null) {
            types = new HashSet<>();
            for (String type : call.query("types").split(",")) {
                types.add(type);
                types.addAll(EVENT_TYPES.getOrDefault(type, List.of()));
            }
        }
        Set<String> wanted = types;
        List<JsonObject> found = user.actions.stream().filter(a -> wanted == null || wanted.contains(State.str(a, "type")))
                .collect(Collectors.toList());
        int start = call.query("pageToken") == null ? 0 : Integer.parseInt(call.query("pageToken"));
        int limit = call.query("limit") == null ? 20 : Math.max(1, Integer.parseInt(call.query("limit")));
        JsonArray items = new JsonArray();
        found.stream().skip(start).limit(limit).forEach(a -> items.add(a.deepCopy()));
        JsonObject page = State.items(items);
        JsonObject pageInfo = new JsonObject();
        if (start + limit < found.size()) {
            pageInfo.addProperty("nextCursor", String.valueOf(start + limit));
        }
        page.add("pageInfo", pageInfo);
        return Reply.ok(page);
    }

    /**
     * What an order earns when it is paid: points for the money spent (earnPerUnit a unit) and,
     * withItems, a stamp for each item of the stamp card's category (earnCategoryId).
     */
    static void earn(State state, UserRec user, JsonObject order, double paid, boolean withItems) {
        for (JsonObject award : user.awards.values()) {
            int earned = 0;
            if (award.has("earnPerUnit")) {
                earned = (int) Math.floor(paid * State.num(award, "earnPerUnit", 0));
            }
            String category = State.str(award, "earnCategoryId");
            if (category != null && withItems) {
                for (JsonElement item : State.arr(order, "items")) {
                    if (category.equals(State.str(item.getAsJsonObject(), "categoryId"))) {
                        earned += State.intOf(item.getAsJsonObject(), "quantity");
                    }
                }
            }
            if (earned > 0) {
                award.addProperty("points", State.intOf(award, "points") + earned);
                state.addAction(user, "CREDIT", earned + " on " + State.str(award, "title"), earned, State.str(order, "locationId"), null);
            }
        }
    }
}
