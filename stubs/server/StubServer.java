/*
 * Stand-in for the app's backend: a small REST server (JDK HttpServer + Gson) that answers the
 * calls named in com.fenravia.Utils.Webservice under http://localhost:<port>/api/<name>. Accounts,
 * profiles, favourites, likes, hides, reports, invites, events, reviews, bids and subscriptions
 * live in memory; uploaded pictures are saved in a temp directory and served back by URL
 * (GET /api/files/<name>), and each "other" role has a picture (GET /api/role_images/<id>.png).
 * Bodies are JSON or multipart/form-data; every reply is {"status":"1"|"0","message":...,"data":...}
 * with string values. The role list comes from /server/roles.json.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // Keys of the nested role object, per kind of role.
    private static final String[] WISH_KEYS = {"description", "currency", "price_min", "price_max", "range",
            "range_type", "property_type"};
    private static final String[] PLACE_KEYS = {"location", "address_line2", "state", "country", "city", "pincode",
            "latitude", "longitude"};
    private static final String[] SELLER_KEYS = {"seller_title", "garage", "seller_year_built", "seller_lot_size",
            "seller_living_area", "apartment_type", "currency", "price", "youtube_link", "is_bid", "bid_amount",
            "bid_from", "bid_to", "is_booked"};
    private static final String[] OWNER_KEYS = {"bed_room", "property_type", "term_from_date", "term_to_date"};
    private static final String[] LENDER_KEYS = {"contact_name", "license_no", "web_link"};
    // Form keys the app sends under another name than the one it reads back.
    private static final Map<String, String> SENT_AS = Map.of("seller_title", "seller_description",
            "price", "seller_price", "currency", "seller_currency", "term_from_date", "from_date",
            "term_to_date", "to_date");
    // Tenant property types as TenantFragment labels them (code = index + 1).
    private static final List<String> TENANT_TYPES = Arrays.asList("Apartment", "House", "Vacation Homes",
            "Commercial Property");
    private static final String[] USER_KEYS = {"id", "fifsy_id", "chat_user_id", "name", "email", "login_type",
            "ref_id", "role", "is_role_name", "is_subscription", "subscription_type", "subscription_date",
            "subscription_expiry_date", "user_status", "profile_info", "auth_token", "token_expired_at",
            "country_code"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path uploads;
    private final List<Map<String, String>> roles;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Set<String>> favs = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Set<String>> hides = new HashMap<>();
    private final Map<String, Integer> invites = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final List<Map<String, String>> events = new ArrayList<>();
    private final List<Map<String, String>> reviews = new ArrayList<>();
    private final List<Map<String, String>> bids = new ArrayList<>();
    private int accountSeq, eventSeq, reviewSeq, bidSeq, reportSeq, fileSeq;

    static class Account {
        final Map<String, String> user = new LinkedHashMap<>();
        final Map<String, String> profile = new LinkedHashMap<>();
        final List<Map<String, String>> locations = new ArrayList<>();
        final List<String> images = new ArrayList<>();
        String password = "";
        Map<String, String> subscription;

        String id() {
            return user.get("id");
        }

        String role() {
            return user.get("role");
        }
    }

    static class Upload {
        String field, filename;
        byte[] data;
    }

    static class Req {
        JsonObject body = new JsonObject();
        final List<Upload> files = new ArrayList<>();

        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String s(String key) {
            String v = str(key);
            return v == null ? "" : v;
        }
    }

    private StubServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/server/roles.json"),
                StandardCharsets.UTF_8)) {
            roles = GSON.fromJson(r, new TypeToken<List<Map<String, String>>>() { }.getType());
        }
        uploads = Files.createTempDirectory("fenravia-stub-uploads");
        pool = Executors.newFixedThreadPool(8);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (Stream<Path> files = Files.list(uploads)) {
            for (Path p : (Iterable<Path>) files::iterator) Files.deleteIfExists(p);
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring("/api/".length());
            if (name.startsWith("files/")) {
                serveFile(ex, name.substring("files/".length()));
                return;
            }
            if (name.startsWith("role_images/")) {
                serveRoleImage(ex, name.substring("role_images/".length()).replace(".png", ""));
                return;
            }
            Map<String, Object> reply;
            try {
                Req q = parse(ex);
                synchronized (this) {
                    reply = dispatch(name, q);
                }
            } catch (JsonParseException e) {
                sendJson(ex, 400, fail("Bad request"));
                return;
            }
            if (reply == null) sendJson(ex, 404, fail("Not found"));
            else sendJson(ex, 200, reply);
        } catch (Exception e) {
            sendJson(ex, 500, fail(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> dispatch(String name, Req q) throws IOException {
        switch (name) {
            case "signup": return signup(q);
            case "login": return login(q);
            case "check_email": return checkEmail(q);
            case "forgot_password": return forgotPassword(q);
            case "reset_password": return resetPassword(q);
            case "delete_profile": return deleteProfile(q);
            case "get_role": return getRole(q);
            case "get_feeds": return getFeeds(q);
            case "get_profile": return getProfile(q);
            case "update_profile": return updateProfile(q);
            case "upload_image": return uploadImage(q);
            case "delete_image": return deleteImage(q);
            case "update_booking": return updateBooking(q);
            case "add2fav": return relate(q, favs, "favourite", "1", "Added to favourites", "Removed from favourites");
            case "post_like": return relate(q, likes, "like_unlike", "1", "Liked", "Unliked");
            case "post_hide": return relate(q, hides, "is_hide", "1", "Post hidden", "Post shown again");
            case "post_invite": return postInvite(q);
            case "report_post": return reportPost(q);
            case "update_event": return updateEvent(q);
            case "view_event": return viewEvent(q);
            case "event_accept_reject": return eventAcceptReject(q);
            case "submit_review": return submitReview(q);
            case "get_reviews": return getReviews(q);
            case "review_dispute": return reviewDispute(q);
            case "submit_bid": return submitBid(q);
            case "get_bids": return getBids(q);
            case "bid_accept_reject": return bidAcceptReject(q);
            case "update_subscription": return updateSubscription(q);
            case "subscription_detail": return subscriptionDetail(q);
            default: return null;
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), q);
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) throw new JsonParseException("not an object");
            q.body = e.getAsJsonObject();
        }
        return q;
    }

    /** Splits the body at the boundary; parts with a filename are files, the rest form fields. */
    private static void parseMultipart(byte[] body, String boundary, Req q) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String field = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (filename != null) {
                Upload u = new Upload();
                u.field = field;
                u.filename = filename;
                u.data = content;
                q.files.add(u);
            } else if (field != null) {
                q.body.addProperty(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void sendJson(HttpExchange ex, int code, Map<String, Object> reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path p = uploads.resolve(name);
        if (name.contains("/") || name.contains("..") || !Files.isRegularFile(p)) {
            sendJson(ex, 404, fail("Not found"));
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif"
                : lower.endsWith(".webp") ? "image/webp" : lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(p));
    }

    /** Draws a plain badge in a colour of the role's own. */
    private void serveRoleImage(HttpExchange ex, String roleId) throws IOException {
        if (roleInfo(roleId) == null) {
            sendJson(ex, 404, fail("Not found"));
            return;
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((Math.abs(roleId.hashCode()) % 360) / 360f, 0.5f, 0.8f)));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 28, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    // ---- Accounts ----

    private Map<String, Object> signup(Req q) throws IOException {
        String email = q.s("email").trim();
        String role = q.s("role_fk");
        if (email.isEmpty()) return fail("Email is required");
        if (roleInfo(role) == null) return fail("Unknown role");
        if (byEmail(email) != null) return fail("This email is already registered");
        Account a = new Account();
        accountSeq++;
        a.user.put("id", String.valueOf(accountSeq));
        a.user.put("fifsy_id", "FR" + (100000 + accountSeq));
        a.user.put("chat_user_id", q.s("chat_user_id"));
        a.user.put("name", q.s("name"));
        a.user.put("email", email);
        a.user.put("login_type", q.str("login_type") == null ? "1" : q.s("login_type"));
        a.user.put("ref_id", q.s("ref_id"));
        a.user.put("role", role);
        a.user.put("country_code", q.s("country_code"));
        a.user.put("user_status", "1");
        a.user.put("auth_token", UUID.randomUUID().toString());
        a.user.put("token_expired_at", plain(shift(new Date(), Calendar.DAY_OF_MONTH, 30)));
        a.user.put("created_at", iso(new Date()));
        setDevice(a, q);
        a.password = q.s("password");
        String kind = kind(role);
        List<String> keys = new ArrayList<>();
        if (kind.equals("buyer") || kind.equals("tenant")) keys.addAll(Arrays.asList(WISH_KEYS));
        else keys.addAll(Arrays.asList(PLACE_KEYS));
        if (kind.equals("seller") || kind.equals("owner")) keys.addAll(Arrays.asList(SELLER_KEYS));
        if (kind.equals("owner")) keys.addAll(Arrays.asList(OWNER_KEYS));
        if (kind.equals("lender")) keys.addAll(Arrays.asList(LENDER_KEYS));
        for (String key : keys) {
            boolean number = key.equals("range") || key.equals("latitude") || key.equals("longitude")
                    || key.equals("is_bid") || key.equals("is_booked");
            a.profile.put(key, number ? "0" : key.equals("range_type") ? "1" : "");
        }
        applyProfile(a, q);
        accounts.put(a.id(), a);
        return ok("Registered successfully", userObject(a));
    }

    private Map<String, Object> login(Req q) {
        Account a = byEmail(q.s("email").trim());
        String type = q.s("login_type");
        if (a == null) return fail("No account found with this email");
        if (type.equals("1") ? a.password.isEmpty() || !a.password.equals(q.s("password"))
                : !type.equals(a.user.get("login_type"))) {
            return fail(type.equals("1") ? "Invalid email or password" : "This email uses another way to sign in");
        }
        setDevice(a, q);
        return ok("Login successful", userObject(a));
    }

    private Map<String, Object> checkEmail(Req q) {
        return byEmail(q.s("email").trim()) != null ? fail("Email already exists") : ok("Email is available", null);
    }

    private Map<String, Object> forgotPassword(Req q) {
        Account a = byEmail(q.s("email").trim());
        if (a == null) return fail("No account found with this email");
        return ok("A link to reset your password has been sent to " + a.user.get("email"), null);
    }

    private Map<String, Object> resetPassword(Req q) {
        Account a = accounts.get(q.s("user_id"));
        if (a == null) return fail("User not found");
        if (!a.password.equals(q.s("old_password"))) return fail("Old password is incorrect");
        if (q.s("new_password").isEmpty()) return fail("Enter a new password");
        a.password = q.s("new_password");
        return ok("Password changed successfully", null);
    }

    private Map<String, Object> deleteProfile(Req q) throws IOException {
        String id = q.s("user_id");
        Account a = accounts.remove(id);
        if (a == null) return fail("User not found");
        for (Map<String, Set<String>> rel : Arrays.asList(favs, likes, hides)) {
            rel.remove(id);
            for (Set<String> s : rel.values()) s.remove(id);
        }
        invites.remove(id);
        reports.removeIf(r -> id.equals(r.get("user_id")) || id.equals(r.get("other_user_id")));
        events.removeIf(e -> id.equals(e.get("sender_user_id")) || id.equals(e.get("receiver_user_id")));
        reviews.removeIf(r -> id.equals(r.get("user_id")) || id.equals(r.get("other_user_id")));
        bids.removeIf(b -> id.equals(b.get("bidder_id")) || id.equals(b.get("seller_id")));
        for (String url : a.images) Files.deleteIfExists(uploads.resolve(url.substring(url.lastIndexOf('/') + 1)));
        return ok("Your account has been deleted", null);
    }

    // ---- Roles and people ----

    private Map<String, Object> getRole(Req q) {
        String viewer = q.s("user_id");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : roles) {
            if (!"1".equals(r.get("display_roles")) || !"1".equals(r.get("role_status"))) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", r.get("id"));
            item.put("role_name", r.get("role_name"));
            item.put("is_image", baseUrl() + r.get("is_image"));
            item.put("display_roles", r.get("display_roles"));
            item.put("role_status", r.get("role_status"));
            item.put("is_count", String.valueOf(listed(r.get("id"), viewer).size()));
            list.add(item);
        }
        return ok("Roles", list);
    }

    /** People of a role as a viewer sees them: newest first, not the viewer, not hidden by the viewer. */
    private List<Account> listed(String role, String viewer) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.role().equals(role) && !a.id().equals(viewer) && !has(hides, viewer, a.id())) list.add(a);
        }
        Collections.reverse(list);
        return list;
    }

    private Map<String, Object> getFeeds(Req q) {
        String viewer = q.s("user_id");
        String fenraviaId = q.s("fenravia_id").trim();
        if (!fenraviaId.isEmpty()) {
            for (Account a : accounts.values()) {
                if (a.user.get("fifsy_id").equalsIgnoreCase(fenraviaId)) {
                    return ok("User found", Collections.singletonList(row(a, viewer)));
                }
            }
            return fail("No user found with this Fenravia ID");
        }
        List<Account> list = listed(q.s("type"), viewer);
        int from = Math.min(number(q.s("page_no"), 0), list.size());
        int to = (int) Math.min(list.size(), (long) from + number(q.s("limit"), Integer.MAX_VALUE));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Account a : list.subList(from, to)) rows.add(row(a, viewer));
        return rows.isEmpty() ? fail("No data found") : ok("Feeds", rows);
    }

    private Map<String, Object> getProfile(Req q) {
        Account a = accounts.get(q.s("user_id"));
        return a == null ? fail("User not found") : ok("Profile", row(a, q.s("login_user_id")));
    }

    private Map<String, Object> updateProfile(Req q) throws IOException {
        Account a = accounts.get(q.s("id"));
        if (a == null) return fail("User not found");
        applyProfile(a, q);
        return ok("Profile updated successfully", userObject(a));
    }

    private Map<String, Object> uploadImage(Req q) throws IOException {
        Account a = accounts.get(q.s("user_id"));
        if (a == null) return fail("User not found");
        if (q.files.isEmpty()) return fail("No image received");
        for (Upload u : q.files) a.images.add(save(u));
        return ok("Images uploaded successfully", userObject(a));
    }

    private Map<String, Object> deleteImage(Req q) throws IOException {
        Account a = accounts.get(q.s("user_id"));
        String name = q.s("image_name");
        if (a == null) return fail("User not found");
        for (String url : a.images) {
            if (!name.isEmpty() && (url.equals(name) || url.endsWith("/" + name))) {
                a.images.remove(url);
                Files.deleteIfExists(uploads.resolve(url.substring(url.lastIndexOf('/') + 1)));
                return ok("Image deleted", null);
            }
        }
        return fail("Image not found");
    }

    private Map<String, Object> updateBooking(Req q) {
        Account a = accounts.get(q.s("user_id"));
        if (a == null || !a.profile.containsKey("is_booked")) return fail("No listing found");
        boolean booked = q.s("is_booked").equals("1");
        a.profile.put("is_booked", booked ? "1" : "0");
        a.user.put("user_status", booked ? "0" : "1");
        return ok(booked ? "Your listing is marked as sold" : "Your listing is active again", null);
    }

    /** add2fav, post_like and post_hide: the viewer's mark on another person, set or cleared. */
    private Map<String, Object> relate(Req q, Map<String, Set<String>> rel, String key, String on,
                                       String setMessage, String clearMessage) {
        String from = q.s("user_id");
        String to = q.s("other_user_id");
        if (!accounts.containsKey(from) || !accounts.containsKey(to)) return fail("User not found");
        boolean set = q.s(key).equals(on);
        if (set) rel.computeIfAbsent(from, k -> new HashSet<>()).add(to);
        else if (rel.containsKey(from)) rel.get(from).remove(to);
        return ok(set ? setMessage : clearMessage, null);
    }

    private Map<String, Object> postInvite(Req q) {
        String id = q.s("user_id");
        if (!accounts.containsKey(id)) return fail("User not found");
        invites.merge(id, 1, Integer::sum);
        return ok("Thank you for inviting your friends to Fenravia", null);
    }

    private Map<String, Object> reportPost(Req q) {
        if (!accounts.containsKey(q.s("user_id")) || !accounts.containsKey(q.s("other_user_id"))) {
            return fail("User not found");
        }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(++reportSeq));
        r.put("user_id", q.s("user_id"));
        r.put("other_user_id", q.s("other_user_id"));
        r.put("reason", q.s("reason"));
        r.put("comments", q.s("comments"));
        r.put("created_at", iso(new Date()));
        reports.add(r);
        return ok("Thank you, your report has been sent", null);
    }

    // ---- Events ----

    private Map<String, Object> updateEvent(Req q) {
        String sender = q.s("user_id");
        if (!accounts.containsKey(sender)) return fail("User not found");
        Map<String, String> e;
        if (!q.s("id").isEmpty()) {
            e = find(events, "id", q.s("id"));
            if (e == null || !sender.equals(e.get("sender_user_id"))) return fail("Appointment not found");
            e.put("reschedule", "1");
        } else {
            if (!accounts.containsKey(q.s("receiver_id"))) return fail("User not found");
            e = new LinkedHashMap<>();
            e.put("id", String.valueOf(++eventSeq));
            e.put("sender_user_id", sender);
            e.put("receiver_user_id", q.s("receiver_id"));
            e.put("reschedule", "0");
            events.add(e);
        }
        e.put("accept_reject", "0");
        for (String key : new String[]{"event_title", "event_description", "start_date", "end_date", "url", "unique_id"}) {
            e.put(key, q.s(key));
        }
        return ok(e.get("reschedule").equals("1") ? "Appointment rescheduled" : "Appointment request sent", null);
    }

    private Map<String, Object> viewEvent(Req q) {
        String me = q.s("user_id");
        String side = q.s("type").equals("2") ? "receiver_user_id" : "sender_user_id";
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> e : events) {
            if (!me.equals(e.get(side))) continue;
            Account sender = accounts.get(e.get("sender_user_id"));
            Account receiver = accounts.get(e.get("receiver_user_id"));
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", e.get("id"));
            item.put("sender_name", sender.user.get("name"));
            item.put("receiver_name", receiver.user.get("name"));
            item.put("receiver_role", roleName(receiver.role()));
            item.put("receiver_role_id", receiver.role());
            item.put("sender_role", roleName(sender.role()));
            item.put("sender_role_id", sender.role());
            for (String key : new String[]{"accept_reject", "reschedule", "event_title", "event_description",
                    "start_date", "end_date", "receiver_user_id", "sender_user_id", "unique_id"}) {
                item.put(key, e.get(key));
            }
            list.add(item);
        }
        Collections.reverse(list);
        return ok("Appointments", list);
    }

    private Map<String, Object> eventAcceptReject(Req q) {
        Map<String, String> e = find(events, "id", q.s("id"));
        String answer = q.s("accept_reject");
        if (e == null || !q.s("user_id").equals(e.get("receiver_user_id"))) return fail("Appointment not found");
        if (!answer.equals("1") && !answer.equals("2")) return fail("Invalid answer");
        e.put("accept_reject", answer);
        return ok(answer.equals("1") ? "Appointment accepted" : "Appointment declined", null);
    }

    // ---- Reviews ----

    private Map<String, Object> submitReview(Req q) {
        String reviewer = q.s("user_id");
        String reviewed = q.s("other_user_id");
        if (!accounts.containsKey(reviewer) || !accounts.containsKey(reviewed)) return fail("User not found");
        try {
            Double.parseDouble(q.s("rating"));
        } catch (NumberFormatException e) {
            return fail("Give a rating");
        }
        Map<String, String> r = null;
        for (Map<String, String> x : reviews) {
            if (reviewer.equals(x.get("user_id")) && reviewed.equals(x.get("other_user_id"))) r = x;
        }
        String now = iso(new Date());
        if (r == null) {
            r = new LinkedHashMap<>();
            r.put("id", String.valueOf(++reviewSeq));
            r.put("user_id", reviewer);
            r.put("other_user_id", reviewed);
            r.put("status", "0");
            r.put("created_at", now);
            reviews.add(r);
        }
        r.put("rating", q.s("rating").trim());
        r.put("review", q.s("review"));
        r.put("ref_id", q.s("ref_id"));
        r.put("updated_at", now);
        return ok("Thank you for your review", null);
    }

    private Map<String, Object> getReviews(Req q) {
        String reviewed = q.s("user_id");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : reviews) {
            if (!reviewed.equals(r.get("other_user_id"))) continue;
            Account reviewer = accounts.get(r.get("user_id"));
            Map<String, String> item = new LinkedHashMap<>();
            for (String key : new String[]{"id", "review", "rating", "user_id", "ref_id", "other_user_id", "status",
                    "created_at", "updated_at"}) {
                item.put(key, r.get(key));
            }
            item.put("is_user_name", reviewer.user.get("name"));
            item.put("is_fenravia_id", reviewer.user.get("fifsy_id"));
            list.add(item);
        }
        Collections.reverse(list);
        Map<String, Object> reply = ok("Reviews", list);
        reply.put("avg_rating", average(reviewed));
        reply.put("rating_count", String.valueOf(list.size()));
        return reply;
    }

    private Map<String, Object> reviewDispute(Req q) {
        Map<String, String> r = find(reviews, "id", q.s("review_id"));
        if (r == null || !q.s("user_id").equals(r.get("other_user_id"))) return fail("Review not found");
        r.put("status", "1");
        r.put("updated_at", iso(new Date()));
        return ok("The review has been reported for dispute", null);
    }

    // ---- Bids ----

    private Map<String, Object> submitBid(Req q) {
        String bidder = q.s("user_id");
        Account seller = accounts.get(q.s("seller_id"));
        if (!accounts.containsKey(bidder)) return fail("User not found");
        if (seller == null || !seller.role().equals("2")) return fail("Listing not found");
        if (q.s("bid_amount").trim().isEmpty()) return fail("Enter your bid amount");
        for (Map<String, String> b : bids) {
            if (bidder.equals(b.get("bidder_id")) && seller.id().equals(b.get("seller_id"))) {
                return fail("You have already placed a bid on this property");
            }
        }
        Map<String, String> b = new LinkedHashMap<>();
        b.put("id", String.valueOf(++bidSeq));
        b.put("bidder_id", bidder);
        b.put("seller_id", seller.id());
        b.put("bid_amount", q.s("bid_amount").trim());
        b.put("description", q.s("description"));
        b.put("status", "0");
        b.put("created_at", iso(new Date()));
        bids.add(b);
        return ok("Your bid has been submitted", null);
    }

    private Map<String, Object> getBids(Req q) {
        Account me = accounts.get(q.s("user_id"));
        if (me == null) return fail("User not found");
        String side = me.role().equals("2") ? "seller_id" : "bidder_id";
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> b : bids) {
            if (!me.id().equals(b.get(side))) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", b.get("id"));
            item.put("bidder_id", b.get("bidder_id"));
            item.put("bidder_name", accounts.get(b.get("bidder_id")).user.get("name"));
            item.put("seller_id", b.get("seller_id"));
            item.put("seller_name", accounts.get(b.get("seller_id")).user.get("name"));
            for (String key : new String[]{"bid_amount", "description", "status", "created_at"}) item.put(key, b.get(key));
            list.add(item);
        }
        Collections.reverse(list);
        return ok("Bids", list);
    }

    private Map<String, Object> bidAcceptReject(Req q) {
        Map<String, String> b = find(bids, "id", q.s("id"));
        String status = q.s("status");
        if (b == null || !q.s("user_id").equals(b.get("seller_id"))) return fail("Bid not found");
        if (!status.equals("1") && !status.equals("2")) return fail("Invalid answer");
        b.put("status", status);
        return ok(status.equals("1") ? "Bid accepted" : "Bid declined", null);
    }

    // ---- Subscriptions ----

    /** Records a purchase the app reports; the plan comes from the purchase text sent as "email". */
    private Map<String, Object> updateSubscription(Req q) {
        Account a = accounts.get(q.s("user_id"));
        if (a == null) return fail("User not found");
        Matcher m = Pattern.compile("\"productIds?\"\\s*:\\s*\\[?\\s*\"([^\"]+)\"").matcher(q.s("email"));
        String product = m.find() ? m.group(1) : "";
        Date start = parsePlain(q.s("subscribedOn"));
        if (start == null) start = new Date();
        String duration = q.s("payment_duration");
        Date end;
        if (product.contains("week")) end = shift(start, Calendar.WEEK_OF_YEAR, 1);
        else if (product.contains("3_month")) end = shift(start, Calendar.MONTH, 3);
        else if (product.contains("year")) end = shift(start, Calendar.YEAR, 1);
        else if (product.contains("month")) end = shift(start, Calendar.MONTH, 1);
        else if (duration.equals("1")) end = shift(start, Calendar.WEEK_OF_YEAR, 1);
        else if (duration.equals("3")) end = shift(start, Calendar.YEAR, 1);
        else end = shift(start, Calendar.MONTH, 1);
        Map<String, String> s = new LinkedHashMap<>();
        s.put("subscription_date", plain(start));
        s.put("subscription_expiry_date", plain(end));
        s.put("subscription_amount", q.s("amount"));
        s.put("product_identifier", product);
        s.put("payment_duration", duration);
        s.put("transaction_id", q.s("transaction_id"));
        s.put("auto_renewable", q.s("auto_renewable"));
        a.subscription = s;
        return ok("Subscription updated successfully", null);
    }

    private Map<String, Object> subscriptionDetail(Req q) {
        Account a = accounts.get(q.s("user_id"));
        if (a == null || a.subscription == null) return fail("No subscription found");
        return ok("Subscription details", a.subscription);
    }

    // ---- Building replies ----

    private Map<String, Object> userObject(Account a) {
        Map<String, String> sub = a.subscription;
        Date expiry = sub == null ? null : parsePlain(sub.get("subscription_expiry_date"));
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : USER_KEYS) m.put(key, a.user.getOrDefault(key, ""));
        m.put("is_role_name", roleName(a.role()));
        m.put("is_subscription", expiry != null && expiry.after(new Date()) ? "1" : "0");
        m.put("subscription_type", sub == null ? "" : sub.get("product_identifier"));
        m.put("subscription_date", sub == null ? "" : sub.get("subscription_date"));
        m.put("subscription_expiry_date", sub == null ? "" : sub.get("subscription_expiry_date"));
        m.put("profile_info", roleInfo(a.role()).getOrDefault("profile_info", ""));
        return m;
    }

    /** A person as the viewer sees them (get_feeds item, get_profile data). */
    private Map<String, Object> row(Account a, String viewer) {
        String id = a.id();
        Map<String, Object> r = userObject(a);
        r.put("created_at", a.user.get("created_at"));
        r.put("is_fav", has(favs, viewer, id) ? "1" : "0");
        r.put("is_fav_count", String.valueOf(count(favs, id)));
        r.put("is_like", has(likes, viewer, id) ? "1" : "0");
        r.put("is_like_count", String.valueOf(count(likes, id)));
        boolean bid = false;
        for (Map<String, String> b : bids) bid |= viewer.equals(b.get("bidder_id")) && id.equals(b.get("seller_id"));
        r.put("is_bid_submit", bid ? "1" : "0");
        int ratings = 0;
        boolean rated = false;
        for (Map<String, String> x : reviews) {
            if (!id.equals(x.get("other_user_id"))) continue;
            ratings++;
            rated |= viewer.equals(x.get("user_id"));
        }
        r.put("is_avg", average(id));
        r.put("is_rating_count", String.valueOf(ratings));
        r.put("is_rating", rated ? "1" : "0");
        r.put("is_role_image", baseUrl() + roleInfo(a.role()).get("is_image"));
        String kind = kind(a.role());
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("id", id);
        nested.putAll(a.profile);
        if (kind.equals("buyer") || kind.equals("tenant")) {
            nested.put("locations", a.locations);
        } else {
            List<Map<String, String>> images = new ArrayList<>();
            for (String url : a.images) images.add(Collections.singletonMap("image_name", url));
            nested.put(kind.equals("seller") ? "seller_image" : kind.equals("owner") ? "owner_image" : "contact_image", images);
        }
        r.put(kind, nested);
        return r;
    }

    /** Takes the role's profile keys, any locations and any files from a signup or update_profile body. */
    private void applyProfile(Account a, Req q) throws IOException {
        String kind = kind(a.role());
        for (String key : a.profile.keySet()) {
            String v = SENT_AS.containsKey(key) && q.str(SENT_AS.get(key)) != null ? q.str(SENT_AS.get(key)) : q.str(key);
            if (v == null) continue;
            if (key.startsWith("term_") && v.length() > 10) v = v.substring(0, 10);
            if (key.equals("property_type") && kind.equals("tenant")) {
                for (int i = 0; i < TENANT_TYPES.size(); i++) {
                    if (TENANT_TYPES.get(i).equalsIgnoreCase(v.trim())) v = String.valueOf(i + 1);
                }
            }
            a.profile.put(key, v);
        }
        JsonElement places = q.body.get("locations");
        if (places != null && places.isJsonArray()) {
            a.locations.clear();
            for (JsonElement e : (JsonArray) places) {
                if (!e.isJsonObject()) continue;
                Map<String, String> place = new LinkedHashMap<>();
                for (String key : new String[]{"location", "latitude", "longitude"}) {
                    JsonElement v = e.getAsJsonObject().get(key);
                    place.put(key, v == null || v.isJsonNull() ? "" : v.getAsString());
                }
                a.locations.add(place);
            }
        }
        if (q.str("country_code") != null) a.user.put("country_code", q.s("country_code"));
        for (Upload u : q.files) a.images.add(save(u));
    }

    private String save(Upload u) throws IOException {
        String name = (++fileSeq) + "_" + u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploads.resolve(name), u.data);
        return baseUrl() + "files/" + name;
    }

    private static void setDevice(Account a, Req q) {
        for (String key : new String[]{"fcm_id", "device_id", "device_type"}) {
            if (q.str(key) != null) a.user.put(key, q.s(key));
        }
    }

    private String average(String id) {
        double sum = 0;
        int n = 0;
        for (Map<String, String> r : reviews) {
            if (!id.equals(r.get("other_user_id"))) continue;
            sum += Double.parseDouble(r.get("rating"));
            n++;
        }
        return String.format(Locale.US, "%.1f", n == 0 ? 0 : sum / n);
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.user.get("email").equalsIgnoreCase(email)) return a;
        }
        return null;
    }

    private Map<String, String> roleInfo(String id) {
        for (Map<String, String> r : roles) {
            if (r.get("id").equals(id)) return r;
        }
        return null;
    }

    private String roleName(String id) {
        Map<String, String> r = roleInfo(id);
        return r == null ? "" : r.get("role_name");
    }

    private static String kind(String role) {
        switch (role) {
            case "1": return "buyer";
            case "24": return "tenant";
            case "2": return "seller";
            case "25": return "owner";
            default: return "lender";
        }
    }

    private static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> m : list) {
            if (m.get(key).equals(value)) return m;
        }
        return null;
    }

    private static boolean has(Map<String, Set<String>> rel, String from, String to) {
        Set<String> s = rel.get(from);
        return s != null && s.contains(to);
    }

    private static int count(Map<String, Set<String>> rel, String to) {
        int n = 0;
        for (Set<String> s : rel.values()) {
            if (s.contains(to)) n++;
        }
        return n;
    }

    private static int number(String s, int fallback) {
        try {
            return Math.max(0, (int) Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "0");
        m.put("message", message);
        return m;
    }

    private static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(d);
    }

    private static String plain(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    private static Date parsePlain(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date shift(Date d, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(field, amount);
        return c.getTime();
    }
}
