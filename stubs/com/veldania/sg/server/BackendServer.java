// Stand-in for the app's backend server, which can't be had: a small HTTP server on this machine
// that keeps its state in memory (Db) and computes every answer from it.
package com.veldania.sg.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * POST /api/{path} takes form fields and answers {"code":0,"data":...} or {"code":n,"msg":...};
 * POST /api/file/upload keeps one multipart file and answers its full address; GET /files/{name}
 * serves it back; GET /web/... serves the app's web pages.
 */
public class BackendServer {
    /** A route: computes the data of an answer, or throws ApiException to refuse. */
    public interface Route {
        Object handle(Call call);
    }

    private static final Gson GSON = new Gson();
    public final Db db = new Db();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    /** The address it was started at (http://127.0.0.1:port). */
    public String address;

    public BackendServer() {
        AccountRoutes.register(this);
        WalletRoutes.register(this);
        StoreOrderRoutes.register(this);
        StoreProfileRoutes.register(this);
        ClientHomeRoutes.register(this);
        ClientOrderRoutes.register(this);
        ClientAccountRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one) and returns the address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        server.createContext("/web", exchange -> send(exchange, 200, "text/html; charset=utf-8", WebPages.page(exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8)));
        server.start();
        return address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        byte[] body = readAll(exchange.getRequestBody());
        JsonObject answer = new JsonObject();
        try {
            Call call;
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                call = new Call(db, exchange.getRequestHeaders().getFirst("token"), new HashMap<>());
                call.file = Multipart.firstFile(body, contentType);
            } else {
                call = new Call(db, exchange.getRequestHeaders().getFirst("token"), parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            Route route = "file/upload".equals(path) ? c -> host + db.saveFile(c.file) : routes.get(path);
            if (route == null) {
                throw new ApiException(404, "接口不存在：" + path);
            }
            Object data;
            synchronized (db) {
                data = route.handle(call);
            }
            answer.addProperty("code", 0);
            answer.add("data", GSON.toJsonTree(data));
        } catch (ApiException e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        byte[] bytes = db.files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/octet-stream", bytes);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: java ... com.veldania.sg.server.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        System.out.println(new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
