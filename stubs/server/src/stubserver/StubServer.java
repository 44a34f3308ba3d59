/*
 * Stand-in for the vendor's factory directory (yjj/configController.do) and each factory's own server
 * ({facAddress}/baseUserController.do and {facAddress}/ywController.do), which cannot be had here.
 * One loopback HTTP server answers both; its records live in memory (Store), loaded from one seed file.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The HTTP side: form POSTs in, the controller and the bare query string ("login", "getQRcode"...) pick
 * the Store action, any facAddress prefix is accepted. Replies are JSON, or plain text for getPhoto.
 */
public class StubServer {

    private final HttpServer server;
    private final Store store;

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the records of the seed file. */
    public static StubServer start(int port, String seedPath) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            String seed = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
            StubServer stub = new StubServer(http, new Store(seed, url));
            http.createContext("/", stub::answer);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String call = path.substring(path.lastIndexOf('/') + 1) + "?" + ex.getRequestURI().getRawQuery();
            Object reply = store.handle(call, form(read(ex.getRequestBody())));
            if (reply == null) {
                send(ex, 404, "text/plain;charset=utf-8", "unknown call " + call);
            } else if (reply instanceof String) {
                send(ex, 200, "text/plain;charset=utf-8", (String) reply);
            } else {
                send(ex, 200, "application/json;charset=utf-8",
                        JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=utf-8", e.toString());
        } finally {
            ex.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** application/x-www-form-urlencoded, UTF-8. */
    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Arguments: [port, default 18082] [seed file, default stubs/server/seed.json]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18082;
        String seed = args.length > 1 ? args[1] : "stubs/server/seed.json";
        System.out.println(start(port, seed).url());
    }
}
