// Stands in for the operator's dealer API, which is not reachable here: a small HTTP server serving every
// endpoint of data/remote/ApiService.java from state seeded by one JSON data file (stubs/dealer-api.json).
//
// Seed credentials (username / password) in stubs/dealer-api.json:
//   dealer users:                D1001 / dealer101 (dealer 101, "Chikondi Trading")
//                                D1002 / dealer102 (dealer 102, "Lilongwe Connect")
//   staff user (role "admin"):   admin / admin900 (user id 900)
//   must change the password:    newstaff / changeme (role "admin", user id 901, change_password true)
// A dealer user's id is its dealer's id. Dates are "yyyy-MM-dd HH:mm:ss" (what utils/DateUtils parses).
//
// Run: java dealerapi.DealerApiServer <port> <data file>   (binds 127.0.0.1; port 0 = a free port)
package dealerapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DealerApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern DEALER_REPORTS = Pattern.compile("dealers/(\\d+)/reports");
    private static final Pattern THREAD_ADD = Pattern.compile("messages/threads/(\\d+)/add-message");
    private static final Pattern THREAD_GET = Pattern.compile("messages/threads/(\\d+)/get");

    private final HttpServer server;
    private final JsonObject state;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> fcmTokens = new HashMap<>();

    private DealerApiServer(HttpServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    public static DealerApiServer start(int port, Path dataFile) throws IOException {
        JsonObject state;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            state = GSON.fromJson(reader, JsonObject.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        DealerApiServer api = new DealerApiServer(http, state);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The push token the user's last successful login sent (fcm_token), or null. */
    public String lastFcmToken(String username) {
        return fcmTokens.get(username);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DealerApiServer api = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Dealer API serving " + args[1] + " at " + api.baseUrl());
    }

    /** A status code and a JSON body. */
    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> form = "POST".equals(method) ? readForm(exchange.getRequestBody()) : new HashMap<>();
        if (method.equals("POST") && path.equals("auth/login")) {
            return login(form);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (user == null) {
            return error(401, "Unauthenticated");
        }
        Matcher m;
        if (method.equals("POST")) {
            if (path.equals("auth/users/change-password")) return changePassword(user, form);
            if (path.equals("messages/threads/create")) return createThread(user, form);
            if ((m = THREAD_ADD.matcher(path)).matches()) return addMessage(user, Integer.parseInt(m.group(1)), form);
        } else if (method.equals("GET")) {
            if (path.equals("dealers/list")) return dealerList();
            if ((m = DEALER_REPORTS.matcher(path)).matches()) return dealerReports(Integer.parseInt(m.group(1)));
            if ((m = THREAD_GET.matcher(path)).matches()) return threadMessages(Integer.parseInt(m.group(1)));
            if (path.equals("messages/dealer")) return threads(user.get("role").getAsString().equals("dealer") ? id(user) : null);
            if (path.equals("messages/admin")) return threads(-1);
            if (path.equals("prices")) return data(state.get("prices"));
            if (path.equals("announcements")) return data(state.get("announcements"));
            if (path.equals("events/published")) return object("events", state.get("events"));
            if (path.equals("updates")) return data(state.get("updates"));
        }
        return error(404, "Not found: " + method + " /" + path);
    }

    private Reply login(Map<String, String> form) {
        JsonObject user = findUser(form.get("username"));
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return error(401, "Wrong username or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        fcmTokens.put(form.get("username"), form.get("fcm_token"));
        JsonObject userJson = new JsonObject();
        userJson.addProperty("id", id(user));
        userJson.addProperty("name", user.get("name").getAsString());
        userJson.addProperty("change_password", user.get("change_password").getAsBoolean());
        JsonObject session = new JsonObject();
        session.addProperty("access_token", token);
        session.addProperty("role", user.get("role").getAsString());
        session.add("user", userJson);
        return data(session);
    }

    private Reply changePassword(JsonObject user, Map<String, String> form) {
        String newPassword = form.get("new");
        if (!user.get("password").getAsString().equals(form.get("old"))) {
            return error(422, "The old password is not correct");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return error(422, "The new password is required");
        }
        user.addProperty("password", newPassword);
        user.addProperty("change_password", false);
        return object("message", GSON.toJsonTree("Password changed"));
    }

    private Reply dealerList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("dealers")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", d.get("id"));
            row.add("name", d.get("name"));
            row.add("code", d.get("code"));
            list.add(row);
        }
        return object("dealers", list);
    }

    private Reply dealerReports(int dealerId) {
        JsonObject dealer = findById(state.getAsJsonArray("dealers"), dealerId);
        if (dealer == null) {
            return error(404, "No dealer " + dealerId);
        }
        JsonObject profile = dealer.deepCopy();
        profile.remove("id");
        profile.remove("agi");
        profile.remove("performance");
        profile.remove("incentives");
        profile.addProperty("user_id", dealerId);
        JsonArray announcements = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("announcements")) {
            JsonObject row = new JsonObject();
            row.add("title", e.getAsJsonObject().get("title"));
            row.add("body", e.getAsJsonObject().get("body"));
            row.add("published_at", e.getAsJsonObject().get("published_at"));
            announcements.add(row);
        }
        JsonArray upcoming = new JsonArray();
        Date now = new Date();
        for (JsonElement e : state.getAsJsonArray("events")) {
            if (parseDate(e.getAsJsonObject().get("event_date").getAsString()).after(now)) upcoming.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("dealer", profile);
        data.add("agi", dealer.get("agi"));
        data.add("performance", dealer.get("performance"));
        data.add("incentives", dealer.get("incentives"));
        data.add("announcements", announcements);
        data.add("events", state.get("events"));
        data.add("upcoming_events", upcoming);
        return data(data);
    }

    /** Staff name a dealer_id; a dealer without one writes to staff about its own dealer. */
    private Reply createThread(JsonObject user, Map<String, String> form) {
        int dealerId;
        if (form.containsKey("dealer_id")) {
            dealerId = Integer.parseInt(form.get("dealer_id"));
        } else if (user.get("role").getAsString().equals("dealer")) {
            dealerId = id(user);
        } else {
            return error(422, "dealer_id is required");
        }
        if (findById(state.getAsJsonArray("dealers"), dealerId) == null) {
            return error(404, "No dealer " + dealerId);
        }
        String subject = form.get("subject");
        String message = form.get("message");
        if (subject == null || subject.isEmpty() || message == null || message.isEmpty()) {
            return error(422, "subject and message are required");
        }
        JsonArray threads = state.getAsJsonArray("threads");
        int next = 1;
        for (JsonElement e : threads) next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject thread = new JsonObject();
        thread.addProperty("id", next);
        thread.addProperty("dealer_id", dealerId);
        thread.addProperty("subject", subject);
        thread.addProperty("created_at", now());
        thread.add("messages", new JsonArray());
        thread.getAsJsonArray("messages").add(message(user, message));
        threads.add(thread);
        return data(threadJson(thread));
    }

    private Reply addMessage(JsonObject user, int threadId, Map<String, String> form) {
        JsonObject thread = findById(state.getAsJsonArray("threads"), threadId);
        if (thread == null) {
            return error(404, "No thread " + threadId);
        }
        String text = form.get("message");
        if (text == null || text.isEmpty()) {
            return error(422, "message is required");
        }
        JsonObject message = message(user, text);
        thread.getAsJsonArray("messages").add(message);
        return data(message);
    }

    private Reply threadMessages(int threadId) {
        JsonObject thread = findById(state.getAsJsonArray("threads"), threadId);
        if (thread == null) {
            return error(404, "No thread " + threadId);
        }
        return data(threadJson(thread));
    }

    /** Threads of one dealer, of every dealer (-1), or none (null: the signed-in user is no dealer). */
    private Reply threads(Integer dealerId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("threads")) {
            JsonObject thread = e.getAsJsonObject();
            int owner = thread.get("dealer_id").getAsInt();
            if (dealerId != null && (dealerId == -1 || dealerId == owner)) list.add(threadJson(thread));
        }
        return object("threads", list);
    }

    private JsonObject threadJson(JsonObject thread) {
        JsonObject json = thread.deepCopy();
        JsonObject dealer = findById(state.getAsJsonArray("dealers"), thread.get("dealer_id").getAsInt());
        JsonObject threadDealer = new JsonObject();
        threadDealer.add("contact_name", dealer != null ? dealer.get("contact_name") : null);
        json.add("dealer", threadDealer);
        return json;
    }

    private static JsonObject message(JsonObject sender, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("sent_by", id(sender));
        message.addProperty("message", text);
        message.addProperty("created_at", now());
        return message;
    }

    private JsonObject findUser(String username) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(username)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject findById(JsonArray array, int id) {
        for (JsonElement e : array) {
            if (id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    private static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in data file: " + text, e);
        }
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static Reply data(JsonElement data) {
        return object("data", data);
    }

    private static Reply object(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body);
    }
}
