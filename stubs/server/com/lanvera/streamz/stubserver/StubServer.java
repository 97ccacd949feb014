// Stands in for the app's API server: answers the ApiService calls under /streamz/api/ from state kept in
// memory, seeded from catalogue.json beside this class, and serves generated tones and solid-colour images
// (and uploaded profile images) under /streamz/uploads/.
package com.lanvera.streamz.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    /**
     * The page length used by page() and the cap on term lists in terms(): page "2" covers entries
     * 10 to 19.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Nulls are serialized, so a refusal's "data": null and a page past the end still appear as
     * explicit null fields.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /**
     * Shared shape for the seeded genres, tags, artists and albums; only albums have their
     * featured flag read, in track/main.php.
     */
    static class Item { String id, title; boolean featured; }
    /**
     * artists and tags hold Item ids, duration is in seconds and sets the tone length in wav(),
     * and noAudio makes audio_link empty.
     */
    static class Track { String id, title, album, genre, lyrics = "", description = ""; List<String> artists, tags; int duration; boolean noAudio; }
    /**
     * A null owner marks a seeded public playlist (see publicPlaylists); user playlists carry the
     * owner's id. Ids must be numeric, as the constructor parses them.
     */
    static class Playlist { String id, title; boolean featured; Integer owner; List<String> tracks = new ArrayList<>(); }
    /**
     * id is always the 1-based position in users, which user() relies on. password stays null for
     * social accounts, so login refuses them.
     */
    static class User { int id; String username, email, type, gender, socialId, password, image = ""; }
    /**
     * Field names match the keys of catalogue.json; admob is changed in place by admob().
     */
    static class Seed {
        List<Map<String, String>> api_users; List<String> admin_tokens; Map<String, String> admob;
        List<Item> genres, tags, artists, albums; List<Track> tracks; List<Playlist> playlists;
    }
    /**
     * Thrown from anywhere in call(); handle() turns it into a JSON reply carrying this code as
     * status_code, with null data.
     */
    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String message) { super(message); this.code = code; }
    }

    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final HttpServer http;
    /**
     * Insertion order keeps catalogue order, which is the order of every track listing and search
     * result.
     */
    private final Map<String, Track> tracks = new LinkedHashMap<>();
    /**
     * Used by names() to turn artist ids into titles.
     */
    private final Map<String, Item> artists = new HashMap<>();
    private final Map<String, Playlist> playlists = new LinkedHashMap<>();
    /**
     * Users are never removed, so the user with id n always sits at index n - 1.
     */
    private final List<User> users = new ArrayList<>();
    /**
     * Maps each issued user token to the signed-in user id; 0 until a login or social registration
     * binds it.
     */
    private final Map<String, Integer> tokens = new HashMap<>();
    /**
     * Per-user lists created lazily by of(): favourites and recent are newest first, saved is in
     * save order.
     */
    private final Map<Integer, List<String>> favourites = new HashMap<>(), recent = new HashMap<>(), saved = new HashMap<>();
    /**
     * Recent search terms are kept per token, not per user.
     */
    private final Map<String, List<String>> recentTerms = new HashMap<>();
    /**
     * termCounts keeps first-search order, so the stable sort in search/get.php ranks tied terms
     * by which was searched first; termIds gives each term a lasting id.
     */
    private final Map<String, Integer> views = new HashMap<>(), termCounts = new LinkedHashMap<>(), termIds = new HashMap<>();
    /**
     * Lower-cased email to the latest generated password, only for password(); login compares
     * against User.password instead.
     */
    private final Map<String, String> passwords = new HashMap<>();
    /**
     * Concurrent because media() reads uploads without holding the monitor while upload-image.php
     * writes it under the lock.
     */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    /**
     * The highest numeric playlist id so far, so created playlists continue after the seeded ones.
     */
    private int lastPlaylist;
    /**
     * Fields of the request being handled; set and read only while handle() holds the monitor, so
     * one API call runs at a time.
     */
    private Map<String, String> req;

    private StubServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("catalogue.json"), UTF_8)) {
            seed = GSON.fromJson(r, Seed.class);
        }
        seed.tracks.forEach(t -> tracks.put(t.id, t));
        seed.artists.forEach(a -> artists.put(a.id, a));
        for (Playlist p : seed.playlists) {
            playlists.put(p.id, p);
            // A seeded playlist id that is not a number makes parseInt throw here and the server
            // never starts.
            lastPlaylist = Math.max(lastPlaylist, Integer.parseInt(p.id));
        }
        // Binds the loopback address only; port 0 takes a free port, which port() then reports.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Every path goes to handle(), which splits API calls from media requests.
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Wraps bind or catalogue-read failures as unchecked so callers need no throws clause.
     */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        // Port 8631 unless the first argument gives another.
        System.out.println("Stub server on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8631).baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /**
     * Lower-cases like newPassword(); null if no password was ever generated for that email.
     */
    public synchronized String password(String email) { return passwords.get(email.toLowerCase()); }

    /**
     * Returns copies, so callers cannot change server state through them; the lookup via of() does
     * store an empty list for an unseen user.
     */
    public synchronized List<String> favourites(int userId) { return new ArrayList<>(of(favourites, userId)); }

    public synchronized List<String> recentlyPlayed(int userId) { return new ArrayList<>(of(recent, userId)); }

    public synchronized List<String> savedPlaylists(int userId) { return new ArrayList<>(of(saved, userId)); }

    public synchronized int views(String trackId) { return views.getOrDefault(trackId, 0); }

    /** The user's own playlists: title to track ids. */
    public synchronized Map<String, List<String>> playlists(int userId) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        // Keyed by title, so of two same-titled playlists only the later one in playlist order
        // remains.
        playlists.values().stream().filter(p -> Objects.equals(p.owner, userId)).forEach(p -> m.put(p.title, new ArrayList<>(p.tracks)));
        return m;
    }

    public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }

    /**
     * Normalises the term as search/add.php does, so " Rock " and "rock" read the same count.
     */
    public synchronized int searchCount(String term) { return termCounts.getOrDefault(term.trim().toLowerCase(), 0); }

    /** Sets one of the ad settings that setting/all.php answers, e.g. ("interstitial_status", "1"). */
    public synchronized void admob(String key, String value) { seed.admob.put(key, value); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            // 13 is the length of "/streamz/api/", so the endpoint becomes e.g. "track/one.php".
            if (path.startsWith("/streamz/api/")) {
                Map<String, Object> reply;
                // Parsing and dispatch share req and the state maps, so both run under the
                // monitor; serializing and sending run outside it.
                synchronized (this) {
                    req = fields(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
                    try {
                        reply = call(path.substring(13));
                    } catch (Refusal r) {
                        reply = map("status_code", r.code, "message", r.getMessage(), "data", null);
                    }
                }
                // The HTTP status is always 200; refusals are told apart only by status_code in
                // the body.
                send(ex, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
            } else {
                media(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Closing here ends the exchange on every path, including media's 404 and send(),
            // which does not close the body itself.
            ex.close();
        }
    }

    private Map<String, Object> call(String ep) {
        // Checked before anything else, token creation included; a missing field reads as "" and
        // fails.
        if (!seed.admin_tokens.contains(v("admin_token"))) throw new Refusal(401, "invalid admin token");
        String token = v("user_token");
        if (ep.equals("user-token/add.php")) {
            if (seed.api_users.stream().noneMatch(a -> a.get("username").equals(v("username")) && a.get("user_secret").equals(v("user_secret"))))
                throw new Refusal(401, "unknown API user");
            // 128 random bits in hex; the new token starts bound to user 0, meaning no one is
            // signed in.
            token = new BigInteger(128, random).toString(16);
            tokens.put(token, 0);
            return ok("success", token);
        }
        Integer signedIn = tokens.get(token);
        if (signedIn == null) throw new Refusal(401, "invalid token");
        // uid only decides the favourited and saved flags in replies: a numeric user_id field
        // wins, otherwise the token's user, e.g. user_id "" gives the signed-in id.
        int uid = v("user_id").matches("\\d+") ? Integer.parseInt(v("user_id")) : signedIn;
        // An empty page means the whole list, see page().
        String page = v("page");
        switch (ep) {
            case "user/registration.php": {
                String type = v("type"), email = v("email").trim(), social = v("social_id");
                User u = null;
                if (type.equals("1")) {
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refusal(400, "Please enter a valid email");
                    if (byEmail(email) != null) throw new Refusal(400, "This email is already registered");
                } else if (type.equals("2") || type.equals("3")) {
                    if (social.isEmpty()) throw new Refusal(400, "social id is missing");
                    // Reuses the account with the same type and social id, else the account with
                    // that email, so a social sign-in joins an email account; null means a new
                    // user.
                    u = users.stream().filter(x -> type.equals(x.type) && social.equals(x.socialId)).findFirst()
                            .orElse(email.isEmpty() ? null : byEmail(email));
                } else {
                    throw new Refusal(400, "unknown registration type");
                }
                if (u == null) {
                    u = new User();
                    // size + 1 keeps the id equal to the list position plus one.
                    u.id = users.size() + 1;
                    u.type = type;
                    u.socialId = social;
                    u.email = email;
                    u.username = v("username");
                    u.gender = v("gender");
                    users.add(u);
                    // Only email registrations get a password; social users keep null.
                    if (type.equals("1")) u.password = newPassword(email);
                }
                // Social sign-ins bind the token now; an email registration does not, so that user
                // must log in with the generated password.
                if (!type.equals("1")) tokens.put(token, u.id);
                return ok(type.equals("1") ? "Registered, your password has been sent to " + email : "Signed in", profile(u));
            }
            case "user/login.php": {
                User u = byEmail(v("email").trim());
                // The null check also shuts out social accounts, which have no password.
                if (u == null || u.password == null || !u.password.equals(v("password"))) throw new Refusal(401, "Wrong email or password");
                // Binds the caller's token; a later login on the same token rebinds it.
                tokens.put(token, u.id);
                return ok("Signed in", profile(u));
            }
            case "user/forget-password.php": {
                User u = byEmail(v("email").trim());
                if (u == null) throw new Refusal(404, "No account uses this email");
                // Replaces the old password and, through newPassword, records and prints the new
                // one.
                u.password = newPassword(u.email);
                return ok("A new password has been sent to your email", profile(u));
            }
            case "user/update-profile.php": {
                // The user is picked by the "id" field, not by the token.
                User u = user("id");
                if (v("username").trim().isEmpty()) throw new Refusal(400, "Please enter your name");
                u.username = v("username").trim();
                // Gender changes only for "1" or "2"; any other value leaves it as it was.
                if (v("gender").matches("[12]")) u.gender = v("gender");
                return ok("Profile updated", profile(u));
            }
            case "user/update-password.php": {
                User u = user("id");
                // Accounts with no password, the social ones, always fail here.
                if (u.password == null || !u.password.equals(v("password"))) throw new Refusal(400, "The current password is wrong");
                if (v("new_password").isEmpty()) throw new Refusal(400, "Please enter a new password");
                if (!v("new_password").equals(v("confirm_password"))) throw new Refusal(400, "The new passwords do not match");
                u.password = v("new_password");
                return ok("Password updated", profile(u));
            }
            case "user/upload-image.php": {
                User u = user("id");
                // "file" is set by fields() only for a multipart part that has a filename.
                if (req.get("file") == null) throw new Refusal(400, "No image file");
                // fields() read the body as ISO-8859-1, which maps every byte to one char, so this
                // gives the original bytes back.
                byte[] bytes = req.get("file").getBytes(ISO_8859_1);
                // Ids follow the upload count: the first upload of "Me.PNG" becomes "1.png", any
                // name not ending in .png gets ".jpg".
                String id = String.valueOf(uploads.size() + 1), name = id + (v("filename").toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                uploads.put(name, bytes);
                u.image = link("user", name);
                // thumb_link repeats the image link; resolution is read from the image header.
                return ok("Image uploaded", map("id", id, "image_link", u.image, "thumb_link", u.image, "resolution", resolution(bytes)));
            }
            case "track/main.php": {
                String featuredPage = v("featured_page");
                // The seeded album order reversed serves as "recent".
                List<Item> recentAlbums = new ArrayList<>(seed.albums);
                Collections.reverse(recentAlbums);
                List<Item> popularArtists = new ArrayList<>(seed.artists);
                // Artists by total views of their tracks, most first; the sort is stable, so ties
                // keep seed order.
                popularArtists.sort(Comparator.comparingInt(a -> -tracks.values().stream().filter(t -> t.artists.contains(a.id))
                        .mapToInt(t -> views.getOrDefault(t.id, 0)).sum()));
                List<Playlist> popular = publicPlaylists(p -> true);
                // Playlists by how many users saved them, most first.
                popular.sort(Comparator.comparingLong(p -> -saved.values().stream().filter(s -> s.contains(p.id)).count()));
                // Every section is paged by page except featured playlists, which use
                // featured_page.
                Map<String, Object> d = map("featured_album", page(items("a", seed.albums.stream().filter(a -> a.featured).collect(Collectors.toList())), page),
                        "recent_album", page(items("a", recentAlbums), page), "popular_artist", page(items("r", popularArtists), page),
                        "genres", page(items("g", seed.genres), page), "tags", page(items("k", seed.tags), page),
                        "popular_playlist", page(playlistItems(popular, uid), page),
                        "featured_playlist", page(playlistItems(publicPlaylists(p -> p.featured), uid), featuredPage));
                // Only when every section's page is past its end does page() give null for all of
                // them, and data itself becomes null.
                if (d.values().stream().allMatch(Objects::isNull)) return ok("No more data", null);
                // The featured_page to ask for next: "2" with data gives "3", a page past the end
                // stays "2", and an empty one gives null.
                d.put("featured_page", featuredPage.isEmpty() ? null : String.valueOf(number(featuredPage) + (d.get("featured_playlist") == null ? 0 : 1)));
                return ok("success", d);
            }
            case "track/all.php":
                return ok("success", map("tracks", trackItems(t -> true, uid, page)));
            case "track/one.php":
                return ok("success", track(find(tracks, v("id"), "Track"), uid));
            case "genre/all.php":
                return ok("success", items("g", seed.genres));
            case "genre/tracks.php": {
                // Refuses with 404 before filtering when the genre id is unknown.
                String id = find(seed.genres, v("genre_id"), "Genre").id;
                return ok("success", trackItems(t -> t.genre.equals(id), uid, page));
            }
            case "album/all.php":
                return ok("success", page(items("a", seed.albums), page));
            case "album/tracks.php": {
                String id = find(seed.albums, v("album_id"), "Album").id;
                return ok("success", trackItems(t -> t.album.equals(id), uid, page));
            }
            case "artist/all.php":
                return ok("success", page(items("r", seed.artists), page));
            case "artist/tracks.php": {
                String id = find(seed.artists, v("artist_id"), "Artist").id;
                return ok("success", trackItems(t -> t.artists.contains(id), uid, page));
            }
            case "tag/tracks.php": {
                String id = find(seed.tags, v("tag_id"), "Tag").id;
                return ok("success", trackItems(t -> t.tags.contains(id), uid, page));
            }
            case "playlist/all.php":
                return ok("success", page(playlistItems(publicPlaylists(p -> true), uid), page));
            case "playlist/tracks.php": {
                // Track ids in playlist order; each id comes from the catalogue, which never loses
                // a track.
                List<String> ids = find(playlists, v("playlist_id"), "Playlist").tracks;
                return ok("success", page(ids.stream().map(id -> track(tracks.get(id), uid)).collect(Collectors.toList()), page));
            }
            case "setting/all.php":
                // The live admob map, so values set through admob() show up at once.
                return ok("success", map("admob", seed.admob));
            case "favourite/add.php": {
                Track t = find(tracks, v("track_id"), "Track");
                List<String> list = of(favourites, user("user_id").id);
                // Adds at the front only when absent, so favouriting again does not move a track.
                if (!list.contains(t.id)) list.add(0, t.id);
                return ok("Added to favourites", map("id", t.id, "title", t.title));
            }
            case "favourite/remove.php": {
                Track t = find(tracks, v("track_id"), "Track");
                // List.remove(Object) reports whether the id was there; absent gives 404.
                if (!of(favourites, user("user_id").id).remove(t.id)) throw new Refusal(404, "This song is not in your favourites");
                return ok("Removed from favourites", map("id", t.id, "title", t.title));
            }
            case "favourite/by-user.php":
                // The list belongs to user_id, while favourited flags are judged for uid.
                return ok("success", byId(of(favourites, user("user_id").id), uid));
            case "recently-played/add.php": {
                Track t = find(tracks, v("track_id"), "Track");
                List<String> list = of(recent, user("user_id").id);
                // Removing before adding at the front keeps each track once, newest first: [3, 1,
                // 2] after playing 1 becomes [1, 3, 2].
                list.remove(t.id);
                list.add(0, t.id);
                return ok("success", map("id", t.id, "title", t.title));
            }
            case "recently-played/by-user.php":
                return ok("success", byId(of(recent, user("user_id").id), uid));
            case "track/played.php": {
                Track t = find(tracks, v("track_id"), "Track");
                // These counts drive the popular_artist order in track/main.php.
                views.merge(t.id, 1, Integer::sum);
                return ok("success", map("id", t.id, "title", t.title));
            }
            case "playlist/add.php": {
                User u = user("user_id");
                String title = v("title").trim();
                if (title.isEmpty()) throw new Refusal(400, "Please enter a playlist name");
                Playlist p;
                // An empty id creates a playlist; otherwise own() finds the playlist to rename
                // through playlist_id or id.
                if (v("id").isEmpty()) {
                    p = new Playlist();
                    // Pre-increment gives one past the highest id: seeded up to 12, the next is
                    // "13".
                    p.id = String.valueOf(++lastPlaylist);
                    p.owner = u.id;
                    playlists.put(p.id, p);
                } else {
                    p = own(u);
                }
                // Read before the title is set; only a new playlist still has a null title.
                String message = p.title == null ? "Playlist created" : "Playlist renamed";
                p.title = title;
                return ok(message, map("id", p.id, "title", p.title));
            }
            case "playlist/delete.php": {
                Playlist p = own(user("user_id"));
                playlists.remove(p.id);
                // Also drops the playlist from every saved list, so saved-by-user.php never looks
                // up a deleted id.
                saved.values().forEach(s -> s.remove(p.id));
                return ok("Playlist deleted", map("id", p.id, "title", p.title));
            }
            case "playlist/by-user.php": {
                int owner = user("user_id").id;
                // The owner's playlists, empty ones included, in playlist order.
                return ok("success", playlistItems(playlists.values().stream().filter(p -> Objects.equals(p.owner, owner)).collect(Collectors.toList()), uid));
            }
            case "playlist/save.php": {
                User u = user("user_id");
                Playlist p = find(playlists, v("playlist_id"), "Playlist");
                if (Objects.equals(p.owner, u.id)) throw new Refusal(400, "This is your own playlist");
                // Saving twice keeps a single entry.
                if (!of(saved, u.id).contains(p.id)) of(saved, u.id).add(p.id);
                return ok("Playlist saved", map("id", p.id, "title", p.title));
            }
            case "playlist/unsave.php": {
                Playlist p = find(playlists, v("playlist_id"), "Playlist");
                if (!of(saved, user("user_id").id).remove(p.id)) throw new Refusal(404, "This playlist is not saved");
                return ok("Playlist removed from saved", map("id", p.id, "title", p.title));
            }
            case "playlist/saved-by-user.php":
                return ok("success", playlistItems(of(saved, user("user_id").id).stream().map(playlists::get).collect(Collectors.toList()), uid));
            case "track/add-to-playlist.php": {
                Playlist p = own(user("user_id"));
                Track t = find(tracks, v("track_id"), "Track");
                // A track may appear in a playlist only once.
                if (p.tracks.contains(t.id)) throw new Refusal(400, "This song is already in the playlist");
                p.tracks.add(t.id);
                return ok("Added to " + p.title, map("id", p.id, "title", p.title));
            }
            case "track/remove-from-playlist.php": {
                Playlist p = own(user("user_id"));
                // Removes the raw track_id string without looking it up in the catalogue; an id
                // not in the playlist gives 404.
                if (!p.tracks.remove(v("track_id"))) throw new Refusal(404, "This song is not in the playlist");
                return ok("Removed from " + p.title, map("id", p.id, "title", p.title));
            }
            case "search/tracks.php": {
                String term = v("searched").trim().toLowerCase();
                if (term.isEmpty()) throw new Refusal(400, "Please enter a search term");
                // Matches the title or the artist names, ignoring case; the newline stops a term
                // from matching across the end of the title and the start of the names.
                return ok("success", trackItems(t -> (t.title + "\n" + names(t.artists)).toLowerCase().contains(term), uid, page));
            }
            case "search/add.php": {
                String term = v("searched").trim().toLowerCase();
                if (term.isEmpty()) throw new Refusal(400, "Please enter a search term");
                // Counts each normalised term; its id is fixed at first search, so the first term
                // ever searched gets 1.
                termCounts.merge(term, 1, Integer::sum);
                termIds.putIfAbsent(term, termIds.size() + 1);
                // Move to front in this token's list, as in recently-played/add.php.
                List<String> list = recentTerms.computeIfAbsent(token, k -> new ArrayList<>());
                list.remove(term);
                list.add(0, term);
                return ok("success", map("id", termIds.get(term), "term", term));
            }
            case "search/get.php": {
                List<String> popular = new ArrayList<>(termCounts.keySet());
                // Most searched first; the stable sort leaves ties in first-search order.
                popular.sort(Comparator.comparingInt(t -> -termCounts.get(t)));
                return ok("success", map("popular", terms(popular), "recent", terms(recentTerms.getOrDefault(token, Collections.emptyList()))));
            }
            case "app-feedback/add.php": {
                if (v("feedback").trim().isEmpty()) throw new Refusal(400, "Please write your feedback");
                // Ids run 1, 2, 3 in arrival order; email is stored as sent and may be empty.
                Map<String, Object> f = map("id", feedback.size() + 1, "feedback", v("feedback").trim(), "email", v("email"));
                feedback.add(f);
                return ok("Thank you for your feedback", f);
            }
            default:
                // Reached only after the token check, so an unknown call with a bad token gets
                // 401, not 404.
                throw new Refusal(404, "unknown call " + ep);
        }
    }

    /**
     * A missing field reads as "", so callers test isEmpty rather than null.
     */
    private String v(String key) { return req.getOrDefault(key, ""); }

    private static Map<String, Object> ok(String message, Object data) { return map("status_code", 200, "message", message, "data", data); }

    /**
     * Takes alternating key, value pairs, keys being Strings, and keeps their order in the JSON.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Pages are 1-based views of all: with 25 items, "2" gives 10 to 19, "3" gives 20 to 24, and
     * "4" or "0" give null.
     */
    private static <T> List<T> page(List<T> all, String page) {
        if (page.isEmpty()) return all;
        int from = (number(page) - 1) * PAGE_SIZE;
        return from < 0 || from >= all.size() ? null : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /**
     * Turns a malformed number into a 400 refusal instead of a crash.
     */
    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Refusal(400, "invalid number " + s);
        }
    }

    /**
     * Stores the new empty list, so whatever the caller adds to it stays.
     */
    private static List<String> of(Map<Integer, List<String>> m, int userId) { return m.computeIfAbsent(userId, k -> new ArrayList<>()); }

    /**
     * containsKey tells an unknown id apart, so a missing entry gives 404.
     */
    private static <T> T find(Map<String, T> m, String id, String what) {
        if (!m.containsKey(id)) throw new Refusal(404, what + " not found");
        return m.get(id);
    }

    private static Item find(List<Item> list, String id, String what) {
        return list.stream().filter(i -> i.id.equals(id)).findFirst().orElseThrow(() -> new Refusal(404, what + " not found"));
    }

    /**
     * A missing or non-numeric id counts as 0 and gives 404; otherwise the id indexes users
     * one-based.
     */
    private User user(String key) {
        int id = v(key).matches("\\d+") ? Integer.parseInt(v(key)) : 0;
        if (id < 1 || id > users.size()) throw new Refusal(404, "User not found");
        return users.get(id - 1);
    }

    /**
     * An empty email never matches; comparison ignores case.
     */
    private User byEmail(String email) { return users.stream().filter(u -> !email.isEmpty() && u.email.equalsIgnoreCase(email)).findFirst().orElse(null); }

    private Playlist own(User u) {
        // playlist_id is preferred; rename calls send the playlist as id instead.
        Playlist p = find(playlists, v("playlist_id").isEmpty() ? v("id") : v("playlist_id"), "Playlist");
        // Seeded playlists have a null owner, so no user can change them.
        if (!Objects.equals(p.owner, u.id)) throw new Refusal(403, "This playlist is not yours");
        return p;
    }

    private String newPassword(String email) {
        // Eight characters, each 0-9 or a-z, since forDigit with radix 36 gives lower-case
        // letters.
        String password = random.ints(8, 0, 36).mapToObj(i -> String.valueOf(Character.forDigit(i, 36))).collect(Collectors.joining());
        passwords.put(email.toLowerCase(), password);
        // Printed to standard output and kept in passwords; no message is sent anywhere.
        System.out.println("[stub server] password for " + email + ": " + password);
        return password;
    }

    private static Map<String, Object> profile(User u) {
        // number is always empty.
        return map("id", u.id, "username", u.username, "email", u.email, "type", u.type, "gender", u.gender, "number", "", "image_link", u.image);
    }

    private String link(String dir, String name) { return baseUrl() + "streamz/uploads/" + dir + "/" + name; }

    private String names(Collection<String> artistIds) { return artistIds.stream().map(a -> artists.get(a).title).collect(Collectors.joining(", ")); }

    private Map<String, Object> track(Track t, int uid) {
        // favourited is 1 for yes and 2 for no; image names like "t7.png" match media's pattern
        // only when the track id is all digits.
        return map("id", t.id, "title", t.title, "artists", names(t.artists), "audio_duration", String.valueOf(t.duration), "audio_type", "1",
                "audio_link", t.noAudio ? "" : link("audio", t.id + ".wav"), "thumb_link", link("thumb", "t" + t.id + ".png"), "image_link", link("image", "t" + t.id + ".png"),
                "favourited", of(favourites, uid).contains(t.id) ? 1 : 2, "lyrics", t.lyrics, "description", t.description);
    }

    private List<Map<String, Object>> trackItems(Predicate<Track> which, int uid, String page) {
        // Filters in catalogue order, then pages.
        return page(tracks.values().stream().filter(which).map(t -> track(t, uid)).collect(Collectors.toList()), page);
    }

    /**
     * Not paged; keeps the order of ids.
     */
    private List<Map<String, Object>> byId(List<String> ids, int uid) { return ids.stream().map(id -> track(tracks.get(id), uid)).collect(Collectors.toList()); }

    /** kind: a album, r artist (named in "name", its title empty), g genre, k tag; it also names the item's placeholder image. */
    private List<Map<String, Object>> items(String kind, List<Item> list) {
        return list.stream().map(i -> {
            Map<String, Object> m = map("id", i.id, "title", kind.equals("r") ? "" : i.title, "thumb_link", link("thumb", kind + i.id + ".png"));
            if (kind.equals("r")) m.put("name", i.title);
            // An album's artists are the distinct artists of its tracks, in the order they first
            // appear.
            if (kind.equals("a")) m.put("artists", names(tracks.values().stream().filter(t -> t.album.equals(i.id))
                    .flatMap(t -> t.artists.stream()).collect(Collectors.toCollection(LinkedHashSet::new))));
            return m;
        }).collect(Collectors.toList());
    }

    private List<Playlist> publicPlaylists(Predicate<Playlist> which) {
        // Only ownerless, seeded playlists are public.
        return playlists.values().stream().filter(p -> p.owner == null && which.test(p)).collect(Collectors.toList());
    }

    private List<Map<String, Object>> playlistItems(List<Playlist> list, int uid) {
        // saved is 1 when uid saved the playlist, else 2.
        return list.stream().map(p -> map("id", p.id, "title", p.title, "thumb_link", link("thumb", "p" + p.id + ".png"),
                "saved", of(saved, uid).contains(p.id) ? 1 : 2)).collect(Collectors.toList());
    }

    private List<Map<String, Object>> terms(List<String> list) {
        // At most PAGE_SIZE terms, from the front of the list.
        return list.stream().limit(PAGE_SIZE).map(t -> map("id", termIds.get(t), "term", t)).collect(Collectors.toList());
    }

    private static Map<String, String> fields(String type, byte[] body) {
        Map<String, String> f = new HashMap<>();
        // Read as ISO-8859-1 so file bytes survive unchanged; text fields are re-decoded as UTF-8
        // below.
        String text = new String(body, ISO_8859_1);
        if (type != null && type.startsWith("multipart/form-data")) {
            // "multipart/form-data; boundary=abc" gives "--abc"; quotes around the boundary are
            // optional.
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            // The preamble and the closing "--" piece have no name header and are skipped below.
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
                // The name must lie within the headers, before the blank line.
                if (split < 0 || !name.find() || name.start() > split) continue;
                // Drops the CRLF before the next boundary: a part ending "\r\n\r\nhi\r\n" gives
                // "hi"; max guards a part too short for that.
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                // A part with a filename is stored as "file" whatever its field name, so when
                // there are several, the last one wins.
                if (file.find() && file.start() < split) {
                    f.put("file", value);
                    f.put("filename", file.group(1));
                } else {
                    f.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else {
            // Pairs with no '=' or an empty name are skipped; a repeated name keeps its last
            // value.
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return f;
    }

    private void media(HttpExchange ex, String path) throws IOException {
        Matcher audio = Pattern.compile("/streamz/uploads/audio/(\\d+)\\.wav").matcher(path);
        // 22 is the length of "/streamz/uploads/user/", leaving a key such as "1.png".
        byte[] upload = path.startsWith("/streamz/uploads/user/") ? uploads.get(path.substring(22)) : null;
        // A tone is served for any known track id, noAudio tracks included, since only audio_link
        // leaves those out.
        if (audio.matches() && tracks.containsKey(audio.group(1))) {
            send(ex, "audio/wav", wav(tracks.get(audio.group(1))));
        } else if (upload != null) {
            send(ex, path.endsWith(".png") ? "image/png" : "image/jpeg", upload);
        } else if (path.matches("/streamz/uploads/(thumb|image)/[a-z]\\d+\\.png")) {
            String name = path.substring(path.lastIndexOf('/'));
            // The colour is the low 24 bits of the name's hash, so a thumb and an image of the
            // same item match; thumbs are 64 pixels, images 256.
            send(ex, "image/png", png(path.contains("/thumb/") ? 64 : 256, name.hashCode() & 0xFFFFFF));
        } else {
            // -1 means no body.
            ex.sendResponseHeaders(404, -1);
        }
    }

    /**
     * The length is known beforehand, so it is sent as Content-Length; handle() closes the
     * exchange afterwards.
     */
    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** A tone as long as the track, 8 kHz mono 16-bit, its pitch picked by the track id. */
    private static byte[] wav(Track t) {
        // 8000 samples per second of duration: 30 s gives 240000 samples, 480000 data bytes after
        // the 44-byte header.
        int rate = 8000, samples = rate * t.duration;
        // floorMod keeps 0 to 11 even for a negative hash, so the pitch is one of 220, 240 ... 440
        // Hz.
        double hz = 220 + 20 * Math.floorMod(t.id.hashCode(), 12);
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size 36 + data, fmt size 16, PCM 1, one channel, rate, byte rate 2 × rate, block
        // align 2, 16 bits, then the data size.
        b.put("RIFF".getBytes(US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16).put("data".getBytes(US_ASCII)).putInt(2 * samples);
        // Amplitude 6000 out of 32767.
        for (int i = 0; i < samples; i++) b.putShort((short) (6000 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    private static byte[] png(int size, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        // Closing the deflater flushes all compressed data before pixels is read below.
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                // Filter type 0 (none) at the start of every scanline.
                z.write(0);
                for (int x = 0; x < size; x++) z.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        // Width, height, bit depth 8 and colour type 2 (RGB); compression, filter and interlace
        // stay 0 from allocate.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * A PNG chunk: length, type, data, then a CRC over type and data.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(US_ASCII)).array());
        out.writeBytes(data);
        // The CRC's low 32 bits, big-endian like ByteBuffer's default order.
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** "WIDTHxHEIGHT" of a PNG or JPEG, else "". */
    private static String resolution(byte[] b) {
        // ByteBuffer reads big-endian by default, matching PNG and JPEG.
        ByteBuffer buf = ByteBuffer.wrap(b);
        // In a PNG, IHDR puts the width at byte 16 and the height at byte 20.
        if (b.length > 24 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return buf.getInt(16) + "x" + buf.getInt(20);
        // Walks JPEG segments from just after the start marker; each segment's two-byte length
        // covers itself, so the next marker is at i + 2 + length. The walk stops at a byte that is
        // not 0xFF or near the end.
        for (int i = 2; i + 9 < b.length && (b[i] & 0xFF) == 0xFF; i += 2 + (buf.getShort(i + 2) & 0xFFFF)) {
            int marker = b[i + 1] & 0xFF;
            // Markers C0 to C3 start a frame header, with height at i + 5 and width at i + 7, so
            // the reply reads width x height.
            if (marker >= 0xC0 && marker <= 0xC3) return (buf.getShort(i + 7) & 0xFFFF) + "x" + (buf.getShort(i + 5) & 0xFFFF);
        }
        return "";
    }
}
