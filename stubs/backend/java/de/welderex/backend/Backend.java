// Stand-in for the app's server: the HTTP side (POST /token, /graphql, /checkin, /checkout; a few GET pages).
package de.welderex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server cannot be had; this answers the app's token and GraphQL calls from in-memory state
 * on localhost. Start it in-process with {@link #start(int)} (0 = a free port) or standalone with {@link #main}.
 */
public final class Backend implements AutoCloseable {

    private final Store store = Store.fromResource();
    private final Graph graph = new Graph(store);
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private HttpServer server;
    private int port;
    private boolean listening;

    private Backend(int port) throws IOException {
        listen(port);
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        listening = true;
    }

    /** Off: stops listening, as if the phone had no network (connections are refused); on: listens again, same port and state. */
    public synchronized void online(boolean on) throws IOException {
        if (on == listening) return;
        if (on) listen(port);
        else {
            server.stop(0);
            listening = false;
        }
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** The base URL, no trailing slash: the app's BuildConfig.BACKEND_URL. */
    public String url() {
        return "http://localhost:" + port;
    }

    /** The mails sent so far (confirmation and password links with their tokens). */
    public List<Store.Mail> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** Refuses (or accepts again) client tokens for {@code clientId}, as the server does for an app version it no longer supports. */
    public void refuseClient(String clientId, boolean refuse) {
        synchronized (store) {
            if (refuse) store.refusedClients.add(clientId);
            else store.refusedClients.remove(clientId);
        }
    }

    /** The active desk visits (QR code, space, check-in, the risk id sent with the booking). */
    public List<Store.Visit> visits() {
        synchronized (store) {
            return new ArrayList<>(store.visits);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Port: the first argument, else -Dbackend.port (under mvn exec:java), else 8080. */
    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in for the app's server: " + backend.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            String host = x.getRequestHeaders().getFirst("Host");
            synchronized (store) {
                store.baseUrl("http://" + (host != null ? host : "localhost:" + server.getAddress().getPort()));
                store.expireVisits();
                if (x.getRequestMethod().equals("POST")) post(x, path);
                else get(x, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(x, 500, Map.of("error", String.valueOf(e)));
        } finally {
            x.close();
        }
    }

    @SuppressWarnings("unchecked")
    private void post(HttpExchange x, String path) throws IOException {
        Map<String, Object> body;
        try {
            body = gson.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            json(x, 400, Map.of("error", "invalid_request"));
            return;
        }
        switch (path) {
            case "/token" -> {
                try {
                    json(x, 200, store.token(body));
                } catch (Store.TokenError e) {
                    json(x, e.status, Map.of("error", e.getMessage()));
                }
            }
            case "/graphql" -> {
                Store.Token token;
                try {
                    token = store.bearer(x.getRequestHeaders().getFirst("Authorization"));
                } catch (Store.TokenError e) {
                    json(x, e.status, Map.of("error", e.getMessage()));
                    return;
                }
                json(x, 200, graph.execute(body, token != null ? token.account() : null));
            }
            case "/checkin", "/checkout" -> {
                Store.Visit visit = store.visitByQrCode(String.valueOf(body.get("qrCode")));
                if (visit == null) {
                    json(x, 404, Map.of("error", "unknown_visit"));
                } else if (path.equals("/checkin")) {
                    json(x, 200, Map.of("qrCode", visit.qrCode, "checkedInAt", store.checkIn(visit).checkedInAt.toString()));
                } else {
                    Number minutes = (Number) body.get("minutes");
                    Store.PastVisit p = store.checkOut(visit, minutes != null ? minutes.intValue() : null);
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("id", p.id);
                    answer.put("invoicedMinutes", p.invoicedMinutes);
                    answer.put("discountedMinutes", p.discountedMinutes);
                    answer.put("totalCents", p.totalCents);
                    json(x, 200, answer);
                }
            }
            default -> json(x, 404, Map.of("error", "not_found"));
        }
    }

    /** Pages the app only links to (terms, rules, invitations, images) and the payment approval. */
    private void get(HttpExchange x, String path) throws IOException {
        if (path.equals("/outbox")) {
            json(x, 200, store.outbox);
        } else if (path.startsWith("/payment/") && path.endsWith("/approve")) {
            String next = store.approvePayment(path.substring("/payment/".length(), path.length() - "/approve".length()));
            if (next == null) {
                page(x, 404, "Unknown payment method");
            } else if (next.isEmpty()) {
                page(x, 200, "Payment method approved");
            } else {
                x.getResponseHeaders().set("Location", next);
                send(x, 302, "text/plain", new byte[0]);
            }
        } else if (path.startsWith("/images/")) {
            send(x, 200, "image/png", image(path));
        } else {
            page(x, 200, path);
        }
    }

    /**
     * The server's pictures cannot be had: each is a plain placeholder that shows, a small
     * solid-colour PNG whose colour tells its kind by the seed's name for it.
     */
    private static byte[] image(String path) throws IOException {
        int rgb = path.endsWith("-header.png") ? 0x5D4037 // brown: space headers (white text on them)
                : path.endsWith("-room.png") ? 0x7B1FA2   // purple: meeting rooms
                : path.endsWith("-logo.png") ? 0xF5A800   // amber: provider logos
                : 0x558B2F;                               // green: other pictures (galleries, packages)
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private void page(HttpExchange x, int status, String text) throws IOException {
        String safe = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String html = "<!DOCTYPE html><html><body><h1>Stand-in for the app's server</h1><p>" + safe + "</p></body></html>";
        send(x, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void json(HttpExchange x, int status, Object value) throws IOException {
        send(x, status, "application/json; charset=utf-8", gson.toJson(plain(value)).getBytes(StandardCharsets.UTF_8));
    }

    /** Copies maps and lists into plain ones: Gson cannot reach into the JDK's immutable collections. */
    private static Object plain(Object value) {
        if (value instanceof Map<?, ?> map) {
            Map<Object, Object> copy = new LinkedHashMap<>();
            map.forEach((k, v) -> copy.put(k, plain(v)));
            return copy;
        }
        if (value instanceof Iterable<?> list) {
            List<Object> copy = new ArrayList<>();
            list.forEach(v -> copy.add(plain(v)));
            return copy;
        }
        return value;
    }

    private static void send(HttpExchange x, int status, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) x.getResponseBody().write(bytes);
    }
}
