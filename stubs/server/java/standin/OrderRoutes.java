// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.State.UserRec;
import standin.StandInServer.ApiError;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in backend's ordering (the replacement backend the tests and the start command run the
 * app against; see StandInServer): basket totals, placing and
 * paying pre-orders, the user's orders, bills and tabs at a table (join, claim items, split, pay),
 * check-ins, gift cards and the payment providers' set-up calls. Prices come from the seed menu;
 * a request repeated with the same x-pepper-req-nonce is answered without doing it twice.
 */
final class OrderRoutes {
    private static final String NONCE = "x-pepper-req-nonce";

    private OrderRoutes() {
    }

    static void register(StandInServer server, State state) {
        server.route("POST", "orders/calculate", call -> {
            UserRec user = call.requireUser();
            JsonObject body = call.json();
            JsonObject location = LocationRoutes.require(state, call.query("locationId"));
            JsonObject order = newOrder(state, null, State.str(location, "id"), State.str(body, "scenario"), State.str(body, "deliveryLocation"), false);
            order.add("items", price(state, State.arr(body, "items"), 0));
            order.add("adjustments", adjustments(user, State.arr(body, "adjustments"), order));
            copyIfPresent(body, order, "timeSlot");
            totals(order);
            return Reply.ok(order);
        });
        server.route("POST", "orders", call -> place(state, call));
        server.route("GET", "orders", call -> {
            UserRec user = call.requireUser();
            boolean activeOnly = "true".equals(call.query("active"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject order : state.orders.values()) {
                if (hasUser(order, user) && (!activeOnly || State.bool(order, "isOpen"))) {
                    mine.add(0, order);
                }
            }
            int limit = call.query("limit") == null ? mine.size() : Integer.parseInt(call.query("limit"));
            JsonArray items = new JsonArray();
            mine.stream().limit(limit).forEach(o -> items.add(o.deepCopy()));
            return Reply.ok(State.items(items));
        });
        server.route("GET", "orders/{id}", call -> Reply.ok(state.orderOf(call.param("id"), call.requireUser()).deepCopy()));
        server.route("PATCH", "orders/{id}", call -> {
            JsonObject order = state.orderOf(call.param("id"), call.requireUser());
            JsonObject body = call.json();
            copyIfPresent(body, order, "deliveryLocation");
            copyIfPresent(body, order, "splitNumber");
            if (body.has("isOpen") && !body.get("isOpen").getAsBoolean()) {
                order.addProperty("isOpen", false);
            }
            return Reply.ok(order.deepCopy());
        });
        server.route("POST", "orders/{id}/items", call -> {
            UserRec user = call.requireUser();
            JsonObject order = openOrder(state, call.param("id"), user);
            JsonArray items = State.arr(order, "items");
            items.addAll(price(state, State.arr(call.json(), "items"), items.size()));
            copyIfPresent(call.json(), order, "note");
            totals(order);
            return Reply.ok(order.deepCopy());
        });
        server.route("POST", "orders/{id}/checkout", call -> Reply.ok(checkout(state, call)));
        server.route("POST", "orders/{id}/payments", call -> pay(state, call));
        server.route("POST", "orders/{id}/claims", call -> {
            UserRec user = call.requireUser();
            JsonObject order = openOrder(state, call.param("id"), user);
            Map<String, Integer> wanted = ids(State.arr(call.json(), "itemIds"));
            for (JsonElement element : State.arr(order, "items")) {
                JsonObject item = element.getAsJsonObject();
                int add = unitsToClaim(order, item, wanted, user);
                if (add > 0 && State.arr(item, "isClaimedBy").size() + add > State.intOf(item, "quantity")) {
                    ApiError clash = new ApiError(409, "E-ORD-0409", "Someone else has claimed " + State.str(item, "productName") + ".");
                    clash.extra = order.deepCopy();
                    throw clash;
                }
            }
            for (JsonElement element : State.arr(order, "items")) {
                JsonObject item = element.getAsJsonObject();
                JsonArray claimedBy = State.arr(item, "isClaimedBy");
                for (int add = unitsToClaim(order, item, wanted, user); add > 0; add--) {
                    claimedBy.add(user.id);
                }
                item.add("isClaimedBy", claimedBy);
            }
            JsonObject member = member(order, user);
            JsonArray claimed = new JsonArray();
            wanted.forEach((id, n) -> {
                for (int i = 0; i < n; i++) {
                    claimed.add(id);
                }
            });
            member.add("claimedItemIds", claimed);
            return Reply.ok(order.deepCopy());
        });
        server.route("POST", "orders/{id}/cancel", call -> {
            JsonObject order = state.orderOf(call.param("id"), call.requireUser());
            if (!State.bool(order, "isOpen")) {
                throw new ApiError(422, "E-ORD-0021", "The order is already closed.");
            }
            if (State.arr(order, "payments").size() > 0) {
                throw new ApiError(422, "E-ORD-0023", "A paid order cannot be cancelled.");
            }
            order.addProperty("isOpen", false);
            order.addProperty("cancelled", true);
            return Reply.ok(new JsonObject());
        });
        server.route("POST", "orders/join", call -> join(state, call));
        server.route("POST", "orders/tabs", call -> {
            UserRec user = call.requireUser();
            JsonObject body = call.json();
            JsonObject location = LocationRoutes.require(state, State.str(body, "locationId"));
            if (!State.bool(location, "tabs")) {
                throw new ApiError(422, "E-ORD-0400", State.str(location, "title") + " does not run tabs.");
            }
            for (JsonObject order : state.orders.values()) {
                if (State.bool(order, "isOpen") && "TAB".equals(State.str(order, "scenario")) && user.id.equals(State.str(order, "primaryUserId"))
                        && State.str(location, "id").equals(State.str(order, "locationId"))) {
                    return Reply.ok(order.deepCopy());
                }
            }
            JsonObject tab = newOrder(state, user, State.str(location, "id"), "TAB", State.str(body, "deliveryLocation"), true);
            tab.addProperty("pin", newPin(state));
            totals(tab);
            state.orders.put(State.str(tab, "id"), tab);
            return Reply.ok(tab.deepCopy());
        });
        // every answer here is final at once, so no operation is ever left to follow up
        server.route("GET", "operations/{key}", call -> {
            throw new ApiError(404, "E-OPS-0404", "Operation " + call.param("key") + " not found.");
        });
        server.route("POST", "operations/{key}/cancel", call -> {
            throw new ApiError(404, "E-OPS-0404", "Operation " + call.param("key") + " not found.");
        });
        server.route("POST", "receipts/resend", call -> {
            UserRec user = call.requireUser();
            String actionId = State.str(call.json(), "actionId");
            if (user.actions.stream().noneMatch(a -> State.str(a, "id").equals(actionId))) {
                throw new ApiError(404, "E-ACT-0404", "No receipt for " + actionId + ".");
            }
            System.out.println("[server] receipt " + actionId + " sent to " + State.str(call.json(), "email"));
            return Reply.none();
        });

        // check-ins (made at a location that takes them, or by joining a table's bill)
        server.route("POST", "checkins", call -> {
            UserRec user = call.requireUser();
            JsonObject location = LocationRoutes.require(state, State.str(call.json(), "locationId"));
            if (!State.bool(location, "checkinEnabled")) {
                throw new ApiError(422, "E-CHK-0422", "Check-in is turned off at " + State.str(location, "title") + ".");
            }
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("id", state.nextId("ci-"));
            checkIn.addProperty("locationId", State.str(location, "id"));
            checkIn.addProperty("displayName", State.str(location, "title"));
            user.checkIn = checkIn;
            return Reply.ok(checkIn.deepCopy());
        });
        server.route("GET", "users/{userId}/checkins/current", call -> {
            UserRec user = call.requireSelf("userId");
            if (user.checkIn == null) {
                throw new ApiError(404, "E-CHK-0404", "No current check-in.");
            }
            // the check-in itself (its caller reads a CheckIn), also as a CheckinListResponse
            JsonObject answer = user.checkIn.deepCopy();
            JsonArray checkIns = new JsonArray();
            checkIns.add(user.checkIn.deepCopy());
            answer.add("checkIns", checkIns);
            return Reply.ok(answer);
        });
        server.route("POST", "checkins/{checkInId}/checkout", call -> {
            UserRec user = call.requireUser();
            if (user.checkIn == null || !call.param("checkInId").equals(State.str(user.checkIn, "id"))) {
                throw new ApiError(404, "E-CHK-0404", "Check-in " + call.param("checkInId") + " not found.");
            }
            user.checkIn = null;
            return Reply.none();
        });

        // gift cards and the payment providers' set-up
        server.route("GET", "giftcards/{giftcardNum}", call -> {
            String number = call.param("giftcardNum");
            Double balance = state.giftCards.get(number);
            if (balance == null) {
                throw new ApiError(404, "E-GFT-0404", "Gift card " + number + " not found.");
            }
            JsonObject card = new JsonObject();
            card.addProperty("giftcardNum", number);
            card.addProperty("balance", State.money(balance));
            return Reply.ok(card);
        });
        // The client token is made up here from the requested provider's name and a random UUID,
        // not issued by any payment provider, so a provider's SDK given it cannot start a real
        // payment session with it.
        server.route("POST", "payments/client-token", call -> {
            call.requireUser();
            JsonObject token = new JsonObject();
            token.addProperty("clientToken", "standin-" + State.str(call.json(), "provider") + "-" + UUID.randomUUID());
            return Reply.ok(token);
        });
        // The secret is shaped like a Stripe SetupIntent client secret but is made from a random
        // UUID, so it matches no SetupIntent at Stripe and cannot be confirmed there. The same
        // value is answered both inside "stripe" and at the top level.
        server.route("POST", "payments/card-setup", call -> {
            call.requireUser();
            JsonObject stripe = new JsonObject();
            stripe.addProperty("clientSecret", "seti_standin_" + UUID.randomUUID().toString().replace("-", "") + "_secret");
            JsonObject setup = new JsonObject();
            setup.add("stripe", stripe);
            setup.addProperty("clientSecret", State.str(stripe, "clientSecret"));
            return Reply.ok(setup);
        });
        server.route("GET", "payments/worldpay/device-data-collection", call -> {
            call.requireUser();
            JsonObject deviceData = new JsonObject();
            deviceData.addProperty("jwt", "standin." + UUID.randomUUID() + ".jwt");
            JsonObject info = new JsonObject();
            info.add("deviceData", deviceData);
            info.addProperty("transactionReference", UUID.randomUUID().toString());
            return Reply.ok(info);
        });
    }

    /** An empty order (OrderV4): the user (if any) its primary member, numbered from the shared counter. */
    private static JsonObject newOrder(State state, UserRec user, String locationId, String scenario, String deliveryLocation, boolean open) {
        JsonObject order = new JsonObject();
        if (user != null || open) {
            order.addProperty("id", state.nextId(""));
        }
        order.addProperty("locationId", locationId);
        order.addProperty("scenario", scenario);
        if (deliveryLocation != null) {
            order.addProperty("deliveryLocation", deliveryLocation);
        }
        order.addProperty("isOpen", open);
        order.addProperty("createdAt", State.now());
        order.add("users", new JsonArray());
        order.add("items", new JsonArray());
        order.add("adjustments", new JsonArray());
        order.add("payments", new JsonArray());
        if (user != null) {
            order.addProperty("primaryUserId", user.id);
            member(order, user);
        }
        return order;
    }

    /** A bill the seed says a venue's till has open at a table, with no app user in it yet. */
    static void openBill(State state, JsonObject bill) {
        JsonObject order = newOrder(state, null, State.str(bill, "locationId"), "TABLE", State.str(bill, "deliveryLocation"), true);
        copyIfPresent(bill, order, "checkId");
        copyIfPresent(bill, order, "pin");
        order.add("items", price(state, State.arr(bill, "items"), 0));
        totals(order);
        state.orders.put(State.str(order, "id"), order);
    }

    static boolean hasUser(JsonObject order, UserRec user) {
        for (JsonElement member : State.arr(order, "users")) {
            if (user.id.equals(State.str(member.getAsJsonObject(), "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's entry in the order's users (OrderUser), added when missing. */
    private static JsonObject member(JsonObject order, UserRec user) {
        for (JsonElement member : State.arr(order, "users")) {
            if (user.id.equals(State.str(member.getAsJsonObject(), "userId"))) {
                return member.getAsJsonObject();
            }
        }
        JsonObject member = new JsonObject();
        member.addProperty("id", user.id + "-" + State.str(order, "id"));
        member.addProperty("userId", user.id);
        if (order.has("id")) {
            member.addProperty("orderId", Long.parseLong(State.str(order, "id")));
        }
        member.addProperty("isPrimary", user.id.equals(State.str(order, "primaryUserId")));
        member.addProperty("hasLeft", false);
        member.addProperty("firstName", State.str(user.profile, "firstName"));
        member.addProperty("lastName", State.str(user.profile, "lastName"));
        member.add("claimedItemIds", new JsonArray());
        order.getAsJsonArray("users").add(member);
        return member;
    }

    private static JsonObject openOrder(State state, String id, UserRec user) {
        JsonObject order = state.orderOf(id, user);
        if (!State.bool(order, "isOpen")) {
            throw new ApiError(422, "E-ORD-0021", "The order is already closed.");
        }
        return order;
    }

    /**
     * The basket lines priced from the menu (OrderV4Item): the product's name, category and unit
     * cost, each option's name and cost; a required choice left out takes the modifier's default.
     * Lines are numbered on from first.
     */
    static JsonArray price(State state, JsonArray lines, int first) {
        JsonArray priced = new JsonArray();
        int number = first;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            String productId = State.str(line, "productId");
            JsonObject[] found = state.product(productId);
            if (found == null) {
                throw new ApiError(422, "E-ORD-0100", "Product " + productId + " is not on the menu.");
            }
            JsonObject product = found[0];
            JsonObject category = found[1];
            if (!State.bool(product, "available")) {
                throw new ApiError(422, "E-ORD-0101", State.str(product, "title") + " is not available.");
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(++number));
            item.addProperty("productId", productId);
            item.addProperty("productName", State.str(product, "title"));
            item.addProperty("categoryId", State.str(category, "id"));
            item.addProperty("categoryName", State.str(category, "title"));
            item.addProperty("cost", State.num(product, "price", 0));
            item.addProperty("quantity", Math.max(1, State.intOf(line, "quantity")));
            copyIfPresent(line, item, "note");
            copyIfPresent(line, item, "referenceId");
            item.add("isClaimedBy", new JsonArray());
            JsonArray modifiers = new JsonArray();
            Set<String> chosen = new HashSet<>();
            for (JsonElement m : State.arr(line, "modifiers")) {
                JsonArray options = new JsonArray();
                for (JsonElement o : State.arr(m.getAsJsonObject(), "options")) {
                    options.add(option(state, State.str(o.getAsJsonObject(), "id"), Math.max(1, State.intOf(o.getAsJsonObject(), "quantity"))));
                }
                JsonObject modifier = new JsonObject();
                modifier.addProperty("id", State.str(m.getAsJsonObject(), "id"));
                modifier.addProperty("name", modifierTitle(category, State.str(m.getAsJsonObject(), "id")));
                modifier.add("options", options);
                modifiers.add(modifier);
                chosen.add(State.str(m.getAsJsonObject(), "id"));
            }
            for (JsonElement m : State.arr(category, "modifiers")) {
                JsonObject modifier = m.getAsJsonObject();
                boolean applies = State.arr(product, "modifierIds").contains(modifier.get("id"));
                if (applies && State.bool(modifier, "required") && !chosen.contains(State.str(modifier, "id"))) {
                    JsonArray options = new JsonArray();
                    State.arr(modifier, "defaultSelectionIds").forEach(id -> options.add(option(state, id.getAsString(), 1)));
                    JsonObject chosenDefault = new JsonObject();
                    chosenDefault.addProperty("id", State.str(modifier, "id"));
                    chosenDefault.addProperty("name", State.str(modifier, "title"));
                    chosenDefault.add("options", options);
                    modifiers.add(chosenDefault);
                }
            }
            item.add("modifiers", modifiers);
            priced.add(item);
        }
        return priced;
    }

    private static JsonObject option(State state, String id, int quantity) {
        JsonObject option = state.option(id);
        if (option == null) {
            throw new ApiError(422, "E-ORD-0102", "Option " + id + " is not on the menu.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("name", State.str(option, "title"));
        out.addProperty("cost", State.num(option, "price", 0));
        out.addProperty("quantity", quantity);
        return out;
    }

    private static String modifierTitle(JsonObject category, String id) {
        for (JsonElement m : State.arr(category, "modifiers")) {
            if (State.str(m.getAsJsonObject(), "id").equals(id)) {
                return State.str(m.getAsJsonObject(), "title");
            }
        }
        return null;
    }

    /** A line's price: its unit cost and options, times its quantity. */
    private static double linePrice(JsonObject item) {
        double unit = State.num(item, "cost", 0);
        for (JsonElement m : State.arr(item, "modifiers")) {
            for (JsonElement o : State.arr(m.getAsJsonObject(), "options")) {
                unit += State.num(o.getAsJsonObject(), "cost", 0) * State.num(o.getAsJsonObject(), "quantity", 1);
            }
        }
        return unit * State.intOf(item, "quantity");
    }

    /**
     * The order's adjustments (OrderV4Adjustment) from the request's: a TIP as sent; an award
     * (awardId) as a DISCOUNT worth the product it gives free (a reward's discountProductId, a full
     * stamp card's dearest item of its category), which the basket must hold.
     */
    private static JsonArray adjustments(UserRec user, JsonArray requested, JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement element : requested) {
            JsonObject adjustment = element.getAsJsonObject();
            String awardId = State.str(adjustment, "awardId");
            JsonObject made = new JsonObject();
            if (awardId != null) {
                JsonObject award = LoyaltyRoutes.award(user, awardId);
                JsonObject state = State.awardJson(award);
                if (!State.bool(state, "redeemable")) {
                    throw new ApiError(422, "E-ORD-0120", State.str(award, "title") + " cannot be used yet.");
                }
                double value = 0;
                for (JsonElement item : State.arr(order, "items")) {
                    JsonObject line = item.getAsJsonObject();
                    boolean fits = State.intOf(award, "type") == 4
                            ? State.str(line, "categoryId").equals(State.str(award, "earnCategoryId"))
                            : State.str(line, "productId").equals(State.str(award, "discountProductId"));
                    if (fits) {
                        value = Math.max(value, linePrice(line) / State.intOf(line, "quantity"));
                    }
                }
                if (value == 0) {
                    throw new ApiError(422, "E-ORD-0121", "The basket holds nothing " + State.str(award, "title") + " applies to.");
                }
                made.addProperty("type", "DISCOUNT");
                made.addProperty("awardId", awardId);
                made.addProperty("title", State.str(award, "title"));
                made.addProperty("value", State.money(value));
                made.addProperty("userId", user.id);
            } else if ("TIP".equals(State.str(adjustment, "type"))) {
                made.addProperty("type", "TIP");
                made.addProperty("title", "Tip");
                made.addProperty("value", State.money(State.num(adjustment, "value", 0)));
                made.addProperty("userId", user.id);
            } else {
                continue;
            }
            made.addProperty("id", String.valueOf(State.arr(order, "adjustments").size() + out.size() + 1));
            made.addProperty("quantity", 1);
            out.add(made);
        }
        return out;
    }

    /** Works the order's totals (OrderTotals) out from its lines, adjustments and payments. */
    static void totals(JsonObject order) {
        double cost = 0;
        for (JsonElement item : State.arr(order, "items")) {
            if (!State.bool(item.getAsJsonObject(), "deleted")) {
                cost += linePrice(item.getAsJsonObject());
            }
        }
        double discounts = 0;
        double tips = 0;
        for (JsonElement element : State.arr(order, "adjustments")) {
            JsonObject adjustment = element.getAsJsonObject();
            if ("TIP".equals(State.str(adjustment, "type"))) {
                tips += State.num(adjustment, "value", 0);
            } else if ("DISCOUNT".equals(State.str(adjustment, "type"))) {
                discounts += State.num(adjustment, "value", 0);
            }
        }
        double paid = 0;
        for (JsonElement payment : State.arr(order, "payments")) {
            paid += State.num(payment.getAsJsonObject(), "amount", 0);
        }
        double total = Math.max(0, cost - discounts) + tips;
        JsonObject totals = new JsonObject();
        totals.addProperty("cost", State.money(cost));
        totals.addProperty("discounts", State.money(discounts));
        totals.addProperty("charges", 0);
        totals.addProperty("tips", State.money(tips));
        totals.addProperty("total", State.money(total));
        totals.addProperty("payments", State.money(paid));
        totals.addProperty("balance", State.money(total - paid));
        totals.addProperty("splittableTotal", State.money(total - paid));
        JsonArray taxes = new JsonArray();
        JsonObject vat = new JsonObject();
        vat.addProperty("name", "VAT");
        vat.addProperty("amount", State.money(total / 6));
        vat.addProperty("inclusive", true);
        taxes.add(vat);
        totals.add("taxes", taxes);
        order.add("total", totals);
    }

    private static double balance(JsonObject order) {
        return State.num(order.getAsJsonObject("total"), "balance", 0);
    }

    /**
     * POST orders: a pre-order (or order to table), placed and paid at once. The venue must take
     * the order type and be open at the time slot (or now); the payments must cover the total.
     */
    private static Reply place(State state, Call call) {
        UserRec user = call.requireUser();
        String nonce = call.header(NONCE);
        if (nonce != null && state.nonces.containsKey(nonce)) {
            return Reply.ok(state.orders.get(state.nonces.get(nonce)).deepCopy());
        }
        JsonObject body = call.json();
        JsonObject location = LocationRoutes.require(state, State.str(body, "locationId"));
        String scenario = State.str(body, "scenario");
        if (!location.getAsJsonObject("orderingProperties").getAsJsonObject("orderTypes").has(scenario)) {
            throw new ApiError(422, "E-ORD-0200", State.str(location, "title") + " does not take " + scenario + " orders.");
        }
        JsonObject slot = body.getAsJsonObject("timeSlot");
        ZonedDateTime when = slot != null ? LocationRoutes.moment(State.str(slot, "start")) : ZonedDateTime.now();
        if (!LocationRoutes.slotFits(location, when)) {
            throw new ApiError(422, "E-ORD-0366", "That time is not available at " + State.str(location, "title") + ".");
        }
        if (State.arr(body, "items").size() == 0) {
            throw new ApiError(422, "E-ORD-0103", "The basket is empty.");
        }
        JsonObject order = newOrder(state, user, State.str(location, "id"), scenario, State.str(body, "deliveryLocation"), false);
        order.add("items", price(state, State.arr(body, "items"), 0));
        order.add("adjustments", adjustments(user, State.arr(body, "adjustments"), order));
        copyIfPresent(body, order, "timeSlot");
        copyIfPresent(body, order, "note");
        order.addProperty("prepTimeMins", State.intOf(state.seed.getAsJsonObject("settings").getAsJsonObject("preOrderSettings"), "minPrepMinutes"));
        totals(order);
        Map<String, Double> giftCardsBefore = new HashMap<>(state.giftCards);
        double paid;
        try {
            paid = takePayments(state, user, order, State.arr(body, "payments"));
            if (balance(order) > 0.005) {
                throw new ApiError(422, "E-ORD-0300", "The payments do not cover the order.");
            }
        } catch (ApiError refused) {
            state.giftCards.putAll(giftCardsBefore);
            throw refused;
        }
        useAwards(user, State.arr(order, "adjustments"));
        String id = State.str(order, "id");
        state.orders.put(id, order);
        if (nonce != null) {
            state.nonces.put(nonce, id);
        }
        LoyaltyRoutes.earn(state, user, order, paid, true);
        JsonObject metadata = new JsonObject();
        JsonObject ref = new JsonObject();
        ref.addProperty("id", Long.parseLong(id));
        metadata.add("order", ref);
        // A pre-order (picked up later) is recorded as a reservation, whose entry the app opens
        // as the order's details; other orders as completed.
        state.addAction(user, "PREORDER".equals(scenario) ? "RESERVATION" : "ORDER_COMPLETED", "Order " + id + " at " + State.str(location, "title"),
                State.num(order.getAsJsonObject("total"), "total", 0), State.str(location, "id"), metadata);
        return Reply.ok(order.deepCopy());
    }

    /** The awards these discounts used are spent. */
    private static void useAwards(UserRec user, JsonArray adjustments) {
        for (JsonElement element : adjustments) {
            String awardId = State.str(element.getAsJsonObject(), "awardId");
            if (awardId != null) {
                JsonObject award = LoyaltyRoutes.award(user, awardId);
                if (State.intOf(award, "type") == 4) {
                    award.addProperty("points", State.intOf(award, "points") - Math.max(1, State.intOf(award, "cycleLength")));
                } else {
                    award.addProperty("available", State.intOf(award, "available") - 1);
                }
            }
        }
    }

    /**
     * Records the payment blocks (OrderPaymentBlock) on the order: a gift card (its number in the
     * block's auth) pays what it holds up to its amount; a card on file (the user must have one) or Google Pay pays its amount, or
     * the rest when it names none. Gift cards pay first; a block left with nothing to pay is
     * skipped. Paying more than is owed is refused (E-ORD-0298). Answers the
     * sum paid.
     */
    private static double takePayments(State state, UserRec user, JsonObject order, JsonArray blocks) {
        double paidNow = 0;
        // gift cards pay first, the other blocks what is left
        List<JsonElement> ordered = new ArrayList<>();
        blocks.forEach(b -> ordered.add("GIFT_CARD".equals(State.str(b.getAsJsonObject(), "type")) ? 0 : ordered.size(), b));
        for (JsonElement element : ordered) {
            JsonObject block = element.getAsJsonObject();
            String type = State.str(block, "type");
            double owed = balance(order);
            double amount = State.num(block, "amount", 0) > 0 ? State.num(block, "amount", 0) : owed;
            if (amount <= 0.005 && !"GIFT_CARD".equals(type)) {
                // nothing is left for this block to pay (a gift card covered the order)
                continue;
            }
            if (amount > owed + 0.005) {
                JsonObject data = new JsonObject();
                data.addProperty("paymentError", State.money(owed - amount));
                data.addProperty("balanceBefore", State.money(owed));
                throw new ApiError(422, "E-ORD-0298", "The payment is more than the " + State.money(owed) + " owed.", data);
            }
            // a gift card's number travels in the block's auth part (PaymentAuthBlock)
            String number = block.has("auth") && block.get("auth").isJsonObject() ? State.str(block.getAsJsonObject("auth"), "giftCardNumber") : null;
            if ("GIFT_CARD".equals(type)) {
                Double held = state.giftCards.get(number);
                if (held == null) {
                    throw new ApiError(404, "E-GFT-0404", "Gift card " + number + " not found.");
                }
                amount = Math.min(amount, held);
                if (amount <= 0) {
                    throw new ApiError(422, "E-GFT-0422", "The gift card is empty.");
                }
                state.giftCards.put(number, State.money(held - amount));
            } else if ("CARD_ON_FILE".equals(type) && user.cards.isEmpty()) {
                throw new ApiError(422, "E-ORD-0085", "Add a payment card first.");
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("id", state.nextId("pay-"));
            payment.addProperty("type", type);
            payment.addProperty("amount", State.money(amount));
            payment.addProperty("userId", user.id);
            payment.addProperty("currencyCode", "GBP");
            payment.addProperty("completedAt", State.now());
            if (number != null) {
                payment.addProperty("giftCardNumber", number);
            }
            copyIfPresent(block, payment, "itemIds");
            payment.addProperty("remainingBalance", State.money(owed - amount));
            order.getAsJsonArray("payments").add(payment);
            paidNow += amount;
            totals(order);
        }
        return paidNow;
    }

    /**
     * POST orders/{id}/checkout: what the user would pay now: the whole balance, the claimed items
     * (itemIds), or one of splits equal parts; in splitTotal. Nothing is stored.
     */
    private static JsonObject checkout(State state, Call call) {
        UserRec user = call.requireUser();
        JsonObject order = state.orderOf(call.param("id"), user).deepCopy();
        JsonObject body = call.json();
        JsonArray extra = adjustments(user, State.arr(body, "adjustments"), order);
        order.getAsJsonArray("adjustments").addAll(extra);
        totals(order);
        int splits = Math.max(1, State.intOf(body, "splits"));
        order.add("splitTotal", splitTotal(order, ids(State.arr(body, "itemIds")), splits));
        order.addProperty("splitNumber", splits);
        return order;
    }

    /** One of splits equal parts of the balance, or of what the items come to when itemIds names some (SplitTotals). */
    private static JsonObject splitTotal(JsonObject order, Map<String, Integer> itemIds, int splits) {
        double cost = balance(order);
        if (!itemIds.isEmpty()) {
            cost = 0;
            for (JsonElement item : State.arr(order, "items")) {
                cost += linePrice(item.getAsJsonObject()) / State.intOf(item.getAsJsonObject(), "quantity") * unitsWanted(itemIds, item.getAsJsonObject());
            }
            cost = Math.min(cost, balance(order));
        }
        JsonObject split = new JsonObject();
        split.addProperty("cost", State.money(cost));
        split.addProperty("discounts", 0);
        split.addProperty("charges", 0);
        split.addProperty("splits", splits);
        split.addProperty("splitsToPay", splits);
        split.addProperty("total", State.money(cost / splits));
        split.add("taxes", new JsonArray());
        return split;
    }

    /** POST orders/{id}/payments: pays (part of) an open bill or tab; paid in full, it closes. */
    private static Reply pay(State state, Call call) {
        UserRec user = call.requireUser();
        String nonce = call.header(NONCE);
        if (nonce != null && state.nonces.containsKey(nonce)) {
            return Reply.ok(state.orders.get(state.nonces.get(nonce)).deepCopy());
        }
        JsonObject stored = openOrder(state, call.param("id"), user);
        // worked on a copy, kept only when every payment went through
        JsonObject order = stored.deepCopy();
        JsonObject body = call.json();
        JsonArray added = adjustments(user, State.arr(body, "adjustments"), order);
        State.arr(order, "adjustments").addAll(added);
        totals(order);
        JsonArray blocks = State.arr(body, "payments");
        int splits = Math.max(1, State.intOf(body, "splitNumber"));
        if (splits > 1) {
            for (JsonElement block : blocks) {
                if (State.num(block.getAsJsonObject(), "amount", 0) <= 0) {
                    block.getAsJsonObject().addProperty("amount", State.money(balance(order) / splits));
                }
            }
        }
        Map<String, Double> giftCardsBefore = new HashMap<>(state.giftCards);
        double paid;
        try {
            paid = takePayments(state, user, order, blocks);
        } catch (ApiError refused) {
            state.giftCards.putAll(giftCardsBefore);
            throw refused;
        }
        state.orders.put(State.str(order, "id"), order);
        useAwards(user, added);
        if (nonce != null) {
            state.nonces.put(nonce, State.str(order, "id"));
        }
        state.addAction(user, "PURCHASE", "Paid at " + State.str(state.location(State.str(order, "locationId")), "title"), paid,
                State.str(order, "locationId"), null);
        boolean settled = balance(order) <= 0.005;
        // points for what each payer paid; the item stamps go to whoever settles the bill
        LoyaltyRoutes.earn(state, user, order, paid, settled);
        if (settled) {
            order.addProperty("isOpen", false);
            for (UserRec member : state.users.values()) {
                if (hasUser(order, member) && member.checkIn != null
                        && State.str(order, "locationId").equals(State.str(member.checkIn, "locationId"))) {
                    member.checkIn = null;
                }
            }
        }
        return Reply.ok(order.deepCopy());
    }

    /**
     * POST orders/join: the open bill at a venue, found by its check number or its table (a PIN
     * sent with them must be the bill's), or the open bill or tab at the venue whose PIN alone is
     * sent; a new one for the table when createIfNotFound. The user must have a card (E-ORD-0085)
     * and is checked in at the venue.
     */
    private static Reply join(State state, Call call) {
        UserRec user = call.requireUser();
        JsonObject body = call.json();
        String locationId = State.str(body, "locationId");
        String checkId = State.str(body, "checkId");
        String table = State.str(body, "deliveryLocation");
        String pinSent = State.str(body, "pin");
        boolean byPin = checkId == null && table == null && pinSent != null;
        JsonObject found = null;
        for (JsonObject order : state.orders.values()) {
            boolean sameCheck = checkId != null && checkId.equals(State.str(order, "checkId"));
            boolean sameTable = checkId == null && table != null && table.equals(State.str(order, "deliveryLocation"))
                    && (locationId == null || locationId.equals(State.str(order, "locationId")));
            boolean samePin = byPin && pinSent.equals(State.str(order, "pin"))
                    && (locationId == null || locationId.equals(State.str(order, "locationId")));
            if (State.bool(order, "isOpen") && (samePin || !"TAB".equals(State.str(order, "scenario")) && (sameCheck || sameTable))) {
                found = order;
            }
        }
        if (found == null) {
            if (byPin) {
                throw new ApiError(404, "E-ORD-0317", "No open tab or bill here has the code " + pinSent + ".");
            }
            if (!State.bool(body, "createIfNotFound") || locationId == null) {
                throw new ApiError(404, "E-ORD-0317", "No open bill " + (checkId != null ? checkId : "at table " + table) + ".");
            }
            found = newOrder(state, user, LocationRoutes.require(state, locationId).get("id").getAsString(), "TABLE", table, true);
            totals(found);
            state.orders.put(State.str(found, "id"), found);
        }
        String pin = State.str(found, "pin");
        if (pin != null && pinSent != null && !pin.equals(pinSent)) {
            throw new ApiError(422, "E-ORD-0318", "That PIN is not right for this bill.");
        }
        if (user.cards.isEmpty()) {
            throw new ApiError(422, "E-ORD-0085", "Add a payment card to pay at the table.");
        }
        if (!found.has("primaryUserId")) {
            found.addProperty("primaryUserId", user.id);
        }
        member(found, user);
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("id", state.nextId("ci-"));
        checkIn.addProperty("locationId", State.str(found, "locationId"));
        checkIn.addProperty("displayName", State.str(state.location(State.str(found, "locationId")), "title"));
        user.checkIn = checkIn;
        return Reply.ok(found.deepCopy());
    }

    /** A four-digit code that no open order holds, for others to join a tab by. */
    private static String newPin(State state) {
        while (true) {
            String pin = String.format(Locale.ROOT, "%04d", state.random.nextInt(10000));
            if (state.orders.values().stream().noneMatch(o -> State.bool(o, "isOpen") && pin.equals(State.str(o, "pin")))) {
                return pin;
            }
        }
    }

    /** How many times each id is listed: the units of its line. */
    private static Map<String, Integer> ids(JsonArray array) {
        Map<String, Integer> ids = new HashMap<>();
        array.forEach(e -> ids.merge(e.getAsJsonPrimitive().isNumber() ? String.valueOf(e.getAsLong()) : e.getAsString(), 1, Integer::sum));
        return ids;
    }

    /** How many times list holds value (a claimer of a line, an item id of a payment). */
    private static int times(JsonArray list, String value) {
        int n = 0;
        for (JsonElement e : list) {
            n += value.equals(e.getAsString()) ? 1 : 0;
        }
        return n;
    }

    /**
     * The units of a line a claim adds for the user: an id listed n times wants n units (at most
     * the line's quantity), less the user's claims on it that the user's payments have not yet paid.
     */
    private static int unitsToClaim(JsonObject order, JsonObject item, Map<String, Integer> wanted, UserRec user) {
        String id = State.str(item, "id");
        int open = times(State.arr(item, "isClaimedBy"), user.id);
        for (JsonElement payment : State.arr(order, "payments")) {
            if (user.id.equals(State.str(payment.getAsJsonObject(), "userId"))) {
                open -= times(State.arr(payment.getAsJsonObject(), "itemIds"), id);
            }
        }
        return unitsWanted(wanted, item) - open;
    }

    /** The units of a line that ids listed n times ask for: n, at most the line's quantity. */
    private static int unitsWanted(Map<String, Integer> wanted, JsonObject item) {
        return Math.min(wanted.getOrDefault(State.str(item, "id"), 0), State.intOf(item, "quantity"));
    }

    private static void copyIfPresent(JsonObject from, JsonObject to, String key) {
        if (from.has(key) && !from.get(key).isJsonNull()) {
            to.add(key, from.get(key).deepCopy());
        }
    }
}
