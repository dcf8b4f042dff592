// The stand-in backend the tests and the start command (AppStart) run the app against; see StandInServer.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer.ApiError;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in backend's venues (the replacement backend the tests and the start command run the
 * app against; see StandInServer): the location list and search,
 * one location, the location tag groups, pick-up time slots and the menu. Whether a venue is open
 * is worked out from its opening hours and the clock, in the JVM's time zone.
 */
final class LocationRoutes {
    private static final Pattern HOURS = Pattern.compile("(\\d{1,2}):(\\d{2})\\s*-\\s*(\\d{1,2}):(\\d{2})");
    /** The moment format the app sends (from, date): milliseconds and a +hhmm offset. */
    private static final DateTimeFormatter APP_MOMENT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
    /** How the app's Gson writes a Date in a body (its default US style, local time), with or without the comma. */
    private static final DateTimeFormatter[] GSON_DATES = {
            DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm:ss a", Locale.US),
            DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.US)};

    private LocationRoutes() {
    }

    static void register(StandInServer server, State state) {
        server.route("GET", "locations", call -> list(state, call));
        server.route("GET", "locations/tags", call -> {
            JsonArray groups = new JsonArray();
            State.arr(state.seed, "tagGroups").forEach(g -> groups.add(g.deepCopy()));
            return Reply.ok(State.items(groups));
        });
        server.route("GET", "locations/{id}", call -> Reply.ok(locationJson(require(state, call.param("id")), call)));
        server.route("GET", "locations/{locationId}/timeslots", call -> timeSlots(state, call));
        server.route("GET", "tenants/{tenantId}/menu", call -> menu(state, call));
    }

    static JsonObject require(State state, String id) {
        JsonObject location = state.location(id);
        if (location == null) {
            throw new ApiError(404, "E-LOC-0404", "Location " + id + " not found.");
        }
        return location;
    }

    /**
     * GET locations: filtered by search, services, tags and favourites (the location ids among the
     * user's tags), nearest first when a position is sent.
     */
    private static Reply list(State state, Call call) {
        String search = call.query("search");
        Set<String> services = call.query("services") == null ? Set.of() : new HashSet<>(Arrays.asList(call.query("services").split(",")));
        List<Set<String>> tagGroups = tagGroups(call.query("tags"));
        State.UserRec user = call.user();
        boolean favourites = "true".equals(call.query("favourites"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : State.arr(state.seed, "locations")) {
            JsonObject location = element.getAsJsonObject();
            if (search != null && !(State.str(location, "title") + " " + State.str(location.getAsJsonObject("address"), "fullAddress"))
                    .toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                continue;
            }
            Set<String> offered = strings(State.arr(location, "services"));
            if (!offered.containsAll(services)) {
                continue;
            }
            Set<String> tags = strings(State.arr(location, "tags"));
            if (tagGroups.stream().anyMatch(group -> group.stream().noneMatch(tags::contains))) {
                continue;
            }
            if (favourites && (user == null || !strings(State.arr(user.profile, "tags")).contains(State.str(location, "id")))) {
                continue;
            }
            found.add(locationJson(location, call));
        }
        if (call.query("lat") != null && call.query("long") != null) {
            found.sort((a, b) -> Double.compare(State.num(a, "distance", 0), State.num(b, "distance", 0)));
        }
        int start = call.query("startKey") == null ? 0 : Integer.parseInt(call.query("startKey"));
        int limit = call.query("limit") == null ? 100 : Integer.parseInt(call.query("limit"));
        JsonArray items = new JsonArray();
        found.stream().skip(start).limit(limit).forEach(items::add);
        JsonObject answer = State.items(items);
        JsonObject pageInfo = new JsonObject();
        if (start + limit < found.size()) {
            pageInfo.addProperty("nextCursor", String.valueOf(start + limit));
        }
        answer.add("pageInfo", pageInfo);
        return Reply.ok(answer);
    }

    /** The tags query: comma-separated groups, each "name/(a|b)", "name/a" or a bare tag id; any tag of a group matches. */
    private static List<Set<String>> tagGroups(String query) {
        List<Set<String>> groups = new ArrayList<>();
        if (query == null) {
            return groups;
        }
        for (String group : query.split(",")) {
            String ids = group.contains("/") ? group.substring(group.indexOf('/') + 1) : group;
            groups.add(new HashSet<>(Arrays.asList(ids.replaceAll("[()]", "").split("\\|"))));
        }
        return groups;
    }

    /** A location as the app reads it: the week's hours, whether it is open now, its distance in metres. */
    static JsonObject locationJson(JsonObject location, Call call) {
        JsonObject out = location.deepCopy();
        out.remove("services");
        out.remove("tags");
        ZonedDateTime now = ZonedDateTime.now();
        JsonObject hours = out.getAsJsonObject("openingHours");
        if (hours != null) {
            hours.addProperty("open", isOpen(location, now));
            out.addProperty("openingTimes", weekHours(location));
        }
        JsonObject geo = location.getAsJsonObject("geo");
        if (geo != null && call != null && call.query("lat") != null && call.query("long") != null) {
            out.addProperty("distance", Math.round(metres(Double.parseDouble(call.query("lat")), Double.parseDouble(call.query("long")),
                    State.num(geo, "latitude", 0), State.num(geo, "longitude", 0))));
        }
        return out;
    }

    /** The week's hours as the venue page shows them (an HTML text): one "Monday: 08:00 - 18:00" line a day. */
    private static String weekHours(JsonObject location) {
        StringBuilder text = new StringBuilder();
        for (DayOfWeek day : DayOfWeek.values()) {
            String name = day.name().charAt(0) + day.name().substring(1).toLowerCase(Locale.ROOT);
            text.append(text.length() == 0 ? "" : "<br>").append(name).append(": ").append(hoursOn(location, day));
        }
        return text.toString();
    }

    private static String hoursOn(JsonObject location, DayOfWeek day) {
        return State.str(location.getAsJsonObject("openingHours"), day.name().toLowerCase(Locale.ROOT));
    }

    /** [opening, closing] of the day, as minutes of the day; null when closed that day. */
    private static int[] openWindow(JsonObject location, DayOfWeek day) {
        String hours = hoursOn(location, day);
        Matcher m = hours == null ? null : HOURS.matcher(hours);
        if (m == null || !m.find()) {
            return null;
        }
        return new int[] {Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3)) * 60 + Integer.parseInt(m.group(4))};
    }

    static boolean isOpen(JsonObject location, ZonedDateTime at) {
        int[] window = openWindow(location, at.getDayOfWeek());
        int minute = at.getHour() * 60 + at.getMinute();
        return window != null && minute >= window[0] && minute < window[1];
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * GET locations/{id}/timeslots: at most 16 pick-up windows from the earliest ready time (from,
     * plus the tenant's preparation minutes) until closing on that day, going on into the next
     * day's opening hours (a venue open round the clock still offers times just before midnight);
     * none for an order type the venue does not take.
     */
    private static Reply timeSlots(State state, Call call) {
        JsonObject location = require(state, call.param("locationId"));
        JsonArray slots = new JsonArray();
        Set<String> offered = location.getAsJsonObject("orderingProperties").getAsJsonObject("orderTypes").keySet();
        String orderTypes = call.query("orderType");
        boolean taken = orderTypes == null || Arrays.stream(orderTypes.split(",")).anyMatch(offered::contains);
        ZonedDateTime from = moment(call.query("from"));
        JsonObject preOrder = state.seed.getAsJsonObject("settings").getAsJsonObject("preOrderSettings");
        int prep = State.intOf(preOrder, "minPrepMinutes");
        int length = Math.max(5, State.intOf(preOrder, "pickupWindowMinutes"));
        ZonedDateTime ready = from.plusMinutes(prep);
        for (int days = 0; taken && days < 2; days++) {
            ZonedDateTime day = from.truncatedTo(ChronoUnit.DAYS).plusDays(days);
            int[] window = openWindow(location, day.getDayOfWeek());
            if (window == null) {
                continue;
            }
            long readyMinute = Math.max(0, ChronoUnit.MINUTES.between(day, ready));
            long first = Math.max(window[0], ((readyMinute + length - 1) / length) * length);
            for (long start = first; start + length <= window[1] && slots.size() < 16; start += length) {
                JsonObject slot = new JsonObject();
                slot.addProperty("start", State.iso(day.plusMinutes(start).toInstant()));
                slot.addProperty("end", State.iso(day.plusMinutes(start + length).toInstant()));
                slot.addProperty("available", true);
                slots.add(slot);
            }
        }
        return Reply.ok(State.items(slots));
    }

    /** GET tenants/{id}/menu: the menu for a venue and order type it takes; else "no active menu" (E-MEN-0208). */
    private static Reply menu(State state, Call call) {
        JsonObject location = require(state, call.query("locationId"));
        String scenario = call.query("scenario");
        JsonObject settings = location.getAsJsonObject("orderingSettings");
        Set<String> offered = location.getAsJsonObject("orderingProperties").getAsJsonObject("orderTypes").keySet();
        boolean table = "TABLE".equals(scenario) && (State.bool(settings, "orderToTableEnabled") || State.bool(settings, "payAtTableEnabled"));
        if (scenario != null && !offered.contains(scenario) && !table) {
            throw new ApiError(404, "E-MEN-0208", "There is no active menu for " + scenario + " at " + State.str(location, "title") + ".");
        }
        return Reply.ok(state.seed.getAsJsonObject("menu").deepCopy());
    }

    /** A moment the app sent (its query format, ISO 8601 or Gson's default Date form), in the JVM's zone; else now. */
    static ZonedDateTime moment(String text) {
        if (text != null) {
            try {
                return ZonedDateTime.parse(text, APP_MOMENT).withZoneSameInstant(ZoneId.systemDefault());
            } catch (DateTimeParseException notAppFormat) {
                try {
                    return OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault());
                } catch (DateTimeParseException notIso) {
                    String plain = text.replace('\u202f', ' ').replace('\u00a0', ' ');
                    for (DateTimeFormatter format : GSON_DATES) {
                        try {
                            return LocalDateTime.parse(plain, format).atZone(ZoneId.systemDefault());
                        } catch (DateTimeParseException notThisOne) {
                            // an unreadable moment counts as now
                        }
                    }
                }
            }
        }
        return ZonedDateTime.now();
    }

    private static Set<String> strings(JsonArray array) {
        Set<String> set = new HashSet<>();
        array.forEach(e -> set.add(e.getAsString()));
        return set;
    }

    /** Used by orders: is the time slot's start within the venue's hours that day? */
    static boolean slotFits(JsonObject location, ZonedDateTime start) {
        return isOpen(location, start);
    }
}
