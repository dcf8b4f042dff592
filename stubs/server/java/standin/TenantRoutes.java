// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.StandInServer.ApiError;
import standin.StandInServer.Reply;

/**
 * The stand-in backend's boot answers (the replacement backend the tests and the start command run
 * the app against; see StandInServer): the version check, the
 * tenant's settings, its localisation texts, the home layout and its modules. The seed is for one
 * tenant; the tenant id the app asks for is a placeholder, so any id gets that tenant.
 */
final class TenantRoutes {
    private TenantRoutes() {
    }

    static void register(StandInServer server, State state) {
        // The version service (its own base URL in the app): "must"/"should" as x.y.z.build.
        server.route("GET", "android/{appId}.json", call -> Reply.ok(state.seed.getAsJsonObject("version").deepCopy()));

        server.route("GET", "tenants/{tenantId}/settings", call -> Reply.ok(settings(state, call.user())));
        server.route("GET", "tenants/{tenantId}", call -> Reply.ok(settings(state, call.user())));
        server.route("GET", "tenants/{tenantId}/localization", call -> Reply.ok(state.seed.getAsJsonObject("localization").deepCopy()));

        server.route("GET", "tenants/{tenantId}/activeLayout", call -> Reply.ok(state.seed.getAsJsonObject("layout").deepCopy()));
        server.route("GET", "tenants/{tenantId}/layouts/{layoutId}", call -> {
            String id = call.param("layoutId");
            if (!id.equals("active") && !id.equals(State.str(state.seed.getAsJsonObject("layout"), "id"))) {
                throw new ApiError(404, "E-LAY-0404", "Layout " + id + " not found.");
            }
            return Reply.ok(state.seed.getAsJsonObject("layout").deepCopy());
        });
        server.route("GET", "tenants/{tenantId}/modules/{moduleId}", call -> Reply.ok(module(state, call.param("moduleId"), call.user())));
    }

    /** The tenant settings; the referral code is the signed-in user's own. */
    private static JsonObject settings(State state, State.UserRec user) {
        JsonObject settings = state.seed.getAsJsonObject("settings").deepCopy();
        if (user != null) {
            settings.addProperty("referralCode", UserRoutes.referralCode(user));
        }
        return settings;
    }

    /**
     * A home module. The loyalty balance module's item shows the signed-in user's points; the
     * primary actions leave out what the tenant settings switch off.
     */
    private static JsonObject module(State state, String id, State.UserRec user) {
        for (JsonElement element : State.arr(state.seed, "modules")) {
            JsonObject module = element.getAsJsonObject();
            if (!id.equals(State.str(module, "id"))) {
                continue;
            }
            JsonObject out = module.deepCopy();
            String type = State.str(module, "type");
            JsonArray items = new JsonArray();
            for (JsonElement item : State.arr(module, "items")) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                String action = State.str(copy, "action");
                JsonObject settings = state.seed.getAsJsonObject("settings");
                if ("PREORDER".equals(action) && !State.bool(settings, "preorderEnabled")) {
                    continue;
                }
                if ("LOYALTY_BALANCE".equals(type) && user != null) {
                    JsonObject points = LoyaltyRoutes.awardOfType(user, 3);
                    copy.addProperty("title", (points == null ? 0 : State.intOf(points, "points")) + " points");
                }
                items.add(copy);
            }
            out.add("items", items);
            return out;
        }
        throw new ApiError(404, "E-MOD-0404", "Module " + id + " not found.");
    }
}
