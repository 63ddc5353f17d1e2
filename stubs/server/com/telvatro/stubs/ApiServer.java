/*
 * Stand-in for the station's API server (not served here; it can't be had): answers every path of
 * com.telvatro.app.Remote.RetrofitRequest under /api/ from the seed data in stubs/data
 * (radios.json, geovalla.json, lists.json), serves each radio's news feed (/rss/{id}.xml from
 * stubs/data/rss) and media files (/media/{name} from stubs/data/media), and stores what the app posts
 * (api/mensaje, api/promotional-contact) so tests can read it back. "{base}" in the seed files becomes
 * http://127.0.0.1:PORT/. Unknown paths and ids answer 404.
 */
package com.telvatro.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final Path receivedDir;
    private final String root;
    private final JsonArray radios;
    private final JsonArray geovalla;
    private final JsonObject lists;
    private final AtomicInteger nextMensajeId = new AtomicInteger(1);
    private final List<Map<String, String>> mensajes = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> contacts = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(HttpServer server, Path dataDir) throws IOException {
        this.server = server;
        this.dataDir = dataDir;
        this.root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.receivedDir = Files.createTempDirectory("apiserver-received");
        this.radios = readJson("radios.json").getAsJsonArray();
        this.geovalla = readJson("geovalla.json").getAsJsonArray();
        this.lists = readJson("lists.json").getAsJsonObject();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ApiServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(http, dataDir);
        http.start();
        return api;
    }

    public String baseUrl() {
        return root + "api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public List<Map<String, String>> mensajes() {
        synchronized (mensajes) {
            return new ArrayList<>(mensajes);
        }
    }

    public List<Map<String, String>> contacts() {
        synchronized (contacts) {
            return new ArrayList<>(contacts);
        }
    }

    private String readText(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", root);
    }

    private JsonElement readJson(String name) throws IOException {
        // Gson's fromJson reads leniently, so the comment opening each seed file is skipped.
        return GSON.fromJson(readText(dataDir.resolve(name)), JsonElement.class);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "error: " + e);
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        String[] seg = path.substring(1).split("/", -1);
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("media")) {
            serveFile(ex, dataDir.resolve("media"), seg[1]);
        } else if (method.equals("GET") && seg.length == 2 && seg[0].equals("rss") && seg[1].endsWith(".xml")) {
            serveFile(ex, dataDir.resolve("rss"), seg[1]);
        } else if (seg.length >= 2 && seg[0].equals("api")) {
            if (method.equals("GET")) {
                JsonElement body = seg.length == 2 ? fullList(seg[1]) : seg.length == 3 ? byId(seg[1], seg[2]) : null;
                if (body == null) send(ex, 404, "text/plain", "not found");
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body));
            } else if (method.equals("POST") && seg.length == 2 && seg[1].equals("mensaje")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(mensaje(ex)));
            } else if (method.equals("POST") && seg.length == 2 && seg[1].equals("promotional-contact")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(contact(ex)));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    private JsonElement fullList(String name) {
        if (name.equals("radio")) return radios;
        if (name.equals("geovalla")) return geovalla;
        return null;
    }

    private JsonElement byId(String name, String id) {
        if (name.equals("radio-app") || name.equals("multiradio-app")) {
            for (JsonElement r : radios) {
                JsonObject radio = r.getAsJsonObject();
                if (radio.get("id").getAsString().equals(id)) {
                    return name.equals("radio-app") ? radio : radio.get("multiradio");
                }
            }
            return null;
        }
        JsonObject byRadio = lists.getAsJsonObject(name);
        if (byRadio == null || !byRadio.has(id)) return null;
        if (name.equals("getPromotionalDataApi")) {
            JsonObject wrapper = new JsonObject();
            wrapper.add("data", byRadio.get(id));
            return wrapper;
        }
        return byRadio.get(id);
    }

    private void serveFile(HttpExchange ex, Path dir, String name) throws IOException {
        Path file = dir.resolve(name);
        if (name.isEmpty() || name.startsWith(".") || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        if (name.endsWith(".xml")) {
            send(ex, 200, "application/rss+xml; charset=utf-8", readText(file));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    /** Stores a multipart/form-data message: the three text fields, then the photo and audio parts in that order. */
    private JsonObject mensaje(HttpExchange ex) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) throw new IOException("no multipart boundary in " + contentType);
        // A CRLF put before the body lets the first boundary match the same delimiter as the others.
        byte[] raw = ex.getRequestBody().readAllBytes();
        byte[] body = new byte[raw.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(raw, 0, body, 2, raw.length);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);

        int id = nextMensajeId.getAndIncrement();
        Map<String, String> stored = new LinkedHashMap<>();
        stored.put("id", String.valueOf(id));
        List<String> fileKeys = new ArrayList<>(List.of("foto", "audio"));
        String[] fileNames = new String[2];
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int afterDelim = pos + delimiter.length;
            if (afterDelim + 1 < body.length && body[afterDelim] == '-' && body[afterDelim + 1] == '-') break;
            int headersStart = afterDelim + 2;
            int headersEnd = indexOf(body, headerEnd, headersStart);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) throw new IOException("malformed multipart body");
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            String partName = group(NAME, headers);
            if (partName.equals("mensaje_nombre") || partName.equals("mensaje_mensaje") || partName.equals("usuario_id")) {
                stored.put(partName, new String(content, StandardCharsets.UTF_8));
            } else if (!fileKeys.isEmpty()) {
                String key = fileKeys.remove(0);
                String fileName = group(FILENAME, headers);
                stored.put(key + "_part", partName);
                stored.put(key + "_filename", fileName);
                stored.put(key + "_bytes", String.valueOf(content.length));
                if (content.length > 0) {
                    String safe = (fileName.isEmpty() ? partName : fileName).replaceAll("[^A-Za-z0-9._-]", "_");
                    Path file = receivedDir.resolve(id + "_" + safe);
                    Files.write(file, content);
                    stored.put(key + "_path", file.toString());
                    fileNames[key.equals("foto") ? 0 : 1] = file.getFileName().toString();
                }
            }
            pos = next;
        }
        mensajes.add(Collections.unmodifiableMap(stored));

        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("mensaje_nombre", stored.get("mensaje_nombre"));
        answer.addProperty("mensaje_mensaje", stored.get("mensaje_mensaje"));
        int usuarioId = 0;
        try {
            usuarioId = Integer.parseInt(stored.getOrDefault("usuario_id", "0").trim());
        } catch (NumberFormatException ignored) {
        }
        answer.addProperty("usuario_id", usuarioId);
        answer.addProperty("mensaje_foto", fileNames[0]);
        answer.addProperty("mensaje_audio", fileNames[1]);
        return answer;
    }

    /** Stores an application/x-www-form-urlencoded contact (name, email, contact, message, promo). */
    private JsonObject contact(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        contacts.add(Collections.unmodifiableMap(form));
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Gracias " + form.getOrDefault("name", "")
                + ", recibimos su contacto sobre " + form.getOrDefault("promo", ""));
        answer.addProperty("status", 1);
        return answer;
    }

    private static String group(Pattern p, String headers) {
        Matcher m = p.matcher(headers);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] hay, byte[] needle, int start) {
        outer:
        for (int i = start; i + needle.length <= hay.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
