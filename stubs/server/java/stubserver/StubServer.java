// Stand-in for the app's unreachable backends (accounts, ticketing, support desk, the fixed-IP settings host,
// the legacy API.ashx host, banners, search history, cargo tracking, images and videos, reverse geocoding): one small
// server that does the ticketing work from its own data (data.json) and keeps its state in memory.
// Payment gateways and SMS sending are plain stand-ins; /_test/* endpoints are for tests only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();
    static Store store;
    static String dataPath;

    /** A parsed request: query, form and JSON-body values in one case-insensitive map. */
    static final class Req {
        String method, host, path;
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonObject json;
        final Map<String, Part> parts = new HashMap<>();
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        HttpExchange ex;

        String p(String... keys) {
            for (String k : keys) { String v = p.get(k); if (v != null && !v.equals("null")) return v.trim(); }
            return "";
        }
        int i(String... keys) {
            try { return (int) Double.parseDouble(p(keys)); } catch (NumberFormatException e) { return 0; }
        }
    }

    static final class Part { String filename, type; byte[] data; }

    /** A non-JSON answer (HTML pages, images, plain text) or a JSON answer with a status other than 200. */
    static final class Resp {
        final int status; final String type; final byte[] body;
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Resp html(String s) { return new Resp(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Resp text(String s) { return new Resp(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static void route(Function<Req, Object> h, String... paths) {
        for (String p : paths) ROUTES.put(p.toLowerCase(), h);
    }

    static String arg(String[] args, String name, String def) {
        for (String a : args) if (a.startsWith("--" + name + "=")) return a.substring(name.length() + 3);
        return System.getProperty(name, def);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        dataPath = arg(args, "data", "stubs/server/data.json");
        int httpsPort = Integer.parseInt(arg(args, "https.port", "443"));
        String[] httpPorts = arg(args, "http.port", "8090").split(",");
        int httpPort = Integer.parseInt(httpPorts[0]);
        String bind = arg(args, "bind", "127.0.0.1");
        String keystore = arg(args, "keystore", "");
        String storepass = arg(args, "storepass", "changeit");
        store = Store.load(dataPath);
        Accounts.register();
        Ticketing.register();
        Content.register();

        for (String port : httpPorts) {
            HttpServer http = HttpServer.create(new InetSocketAddress(bind, Integer.parseInt(port)), 64);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newFixedThreadPool(8));
            http.start();
            System.out.println("stub server: http on " + bind + ":" + port);
        }
        if (!keystore.isEmpty()) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keystore)) { ks.load(in, storepass.toCharArray()); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, storepass.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            ServerSocket tls = ssl.getServerSocketFactory().createServerSocket(httpsPort, 64, InetAddress.getByName(bind));
            ExecutorService pool = Executors.newCachedThreadPool();
            pool.submit(() -> {
                while (true) { Socket c = tls.accept(); pool.submit(() -> forward(c, bind, httpPort, pool)); }
            });
            System.out.println("stub server: https on " + bind + ":" + httpsPort);
        }
    }

    /**
     * The HTTPS side: the JDK's HttpServer answers 400 to a request line whose path starts with "//" before any
     * handler runs, and the app calls one such URL (".../api/ticket/v6/buyTicketWalletV6" after a trailing "/").
     * So TLS ends here, the request line's leading slashes are collapsed, and the request goes on to the plain
     * HttpServer with "Connection: close"; its answer is copied back.
     */
    static void forward(Socket c, String bind, int httpPort, ExecutorService pool) {
        try (c; Socket up = new Socket(bind, httpPort)) {
            c.setSoTimeout(120_000);
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b, n = 0; n < 4 && (b = in.read()) != -1; ) {
                head.write(b);
                n = (b == '\r' || b == '\n') ? n + 1 : 0;
            }
            StringBuilder out = new StringBuilder();
            for (String line : head.toString(StandardCharsets.ISO_8859_1).split("\r\n")) {
                if (out.length() == 0) line = line.replaceFirst(" /{2,}", " /");
                if (!line.isEmpty() && !line.toLowerCase().startsWith("connection:")) out.append(line).append("\r\n");
            }
            if (out.length() == 0) return;
            up.getOutputStream().write(out.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            pool.submit(() -> { try { in.transferTo(up.getOutputStream()); } catch (Exception ignored) { } });
            up.getInputStream().transferTo(c.getOutputStream());
        } catch (Exception ignored) { }
    }

    static void handle(HttpExchange ex) {
        int status = 500;
        Req r = new Req();
        try (ex) {
            r.ex = ex;
            r.method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (ct.startsWith("multipart/")) parseMultipart(body, ct, r);
            else if (body.length > 0) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) {
                    r.json = JsonParser.parseString(s).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                        if (e.getValue().isJsonPrimitive()) r.p.putIfAbsent(e.getKey(), e.getValue().getAsString());
                } else parseQuery(s, r.p);
            }
            Object out;
            synchronized (store) {
                store.expireHolds();
                out = dispatch(r);
            }
            Resp resp = out instanceof Resp ? (Resp) out
                    : new Resp(out == null ? 404 : 200, "application/json; charset=utf-8",
                    GSON.toJson(out == null ? m("Success", false, "Info", "Not found", "Response", "Not found") : out).getBytes(StandardCharsets.UTF_8));
            status = resp.status;
            ex.getResponseHeaders().set("Content-Type", resp.type);
            if ("close".equalsIgnoreCase(r.header("Connection"))) ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) ex.getResponseBody().write(resp.body);
        } catch (Exception e) {
            e.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        } finally {
            System.out.println(r.method + " " + r.host + " " + r.path + " " + status);
        }
    }

    static Object dispatch(Req r) {
        String lp = r.path.toLowerCase();
        if (lp.startsWith("/_test/")) return testControl(r, lp.substring(7));
        if (r.host.startsWith("images.")) return image(lp);
        if (lp.startsWith("/api/settings/getversion1")) return ROUTES.get("/api/settings/getversion1").apply(r);
        Function<Req, Object> h = ROUTES.get(lp);
        return h == null ? null : h.apply(r);
    }

    /** Test-only controls; nothing else changes these settings. */
    static Object testControl(Req r, String what) {
        Store s = store;
        switch (what) {
            case "otp": {
                String code = s.otps.get(r.p("phone"));
                return m("Success", code != null, "phone", r.p("phone"), "otp", code == null ? "" : code);
            }
            case "payments":
                if (!r.p("paid").isEmpty()) s.paid = Boolean.parseBoolean(r.p("paid"));
                return m("Success", true, "paid", s.paid);
            case "hold":
                if (!r.p("seconds").isEmpty()) s.holdSeconds = r.i("seconds");
                return m("Success", true, "seconds", s.holdSeconds);
            case "version":
                if (!r.p("version").isEmpty()) s.version.put("PlatformVersion", r.p("version"));
                if (!r.p("active").isEmpty()) s.version.put("PlatformActive", r.p("active"));
                if (r.p.containsKey("message")) s.version.put("PlatformMessage", r.p("message"));
                return m("Success", true, "VersionSetting", s.version);
            case "refund": {
                Store.RefundReq q = s.refundById(r.p("id"));
                if (q == null) return m("Success", false);
                if (q.state < Store.REFUND_STATES.length - 1) q.state++;
                return m("Success", true, "id", q.id, "status", Store.REFUND_STATES[q.state]);
            }
            case "reset":
                try { store = Store.load(dataPath); } catch (Exception e) { throw new RuntimeException(e); }
                return m("Success", true);
            default:
                return null;
        }
    }

    /**
     * images.example: a generated solid-colour PNG under /img/, a generated half-second clip (silent 16-bit PCM in a
     * WAV file, which players recognise by its content) under /video/, otherwise the uploaded profile photo of that user key.
     */
    static Object image(String lp) {
        String name = lp.substring(lp.lastIndexOf('/') + 1);
        if (lp.startsWith("/video/")) {
            byte[] pcm = new byte[8000];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(8000, 16, 1, true, false), pcm.length / 2),
                        AudioFileFormat.Type.WAVE, out);
            } catch (Exception e) { throw new RuntimeException(e); }
            return new Resp(200, "audio/wav", out.toByteArray());
        }
        if (!lp.startsWith("/img/")) {
            Store.User u = store.userByKey(name.replaceAll("\\.\\w+$", ""));
            if (u == null || u.image == null) return new Resp(404, "text/plain", new byte[0]);
            return new Resp(200, u.imageType, u.image);
        }
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (Exception e) { throw new RuntimeException(e); }
        return new Resp(200, "image/png", out.toByteArray());
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            if (!k.isEmpty()) into.putIfAbsent(k, v);
        }
    }

    static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static void parseMultipart(byte[] body, String ct, Req r) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = chunk.substring(0, h);
            String data = chunk.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            Part part = new Part();
            part.data = data.getBytes(StandardCharsets.ISO_8859_1);
            part.filename = head.contains("filename=") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            part.type = head.toLowerCase().contains("content-type:") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "text/plain";
            r.parts.put(name, part);
            if (part.filename == null) r.p.put(name, new String(part.data, StandardCharsets.UTF_8));
        }
    }
}
