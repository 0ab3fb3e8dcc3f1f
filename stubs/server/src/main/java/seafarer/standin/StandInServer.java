// Stand-in for the app's backend, which can't be had: a small HTTP server that speaks the JSON API
// of the app's network.ApiClient, keeps its data in memory (seeded from seed/*.json) and does the
// work of each call on that data.
package seafarer.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StandInServer {
    /** The path the app's Constants.BASE_URL ends with. */
    public static final String API_PATH = "/sfmobileservice/api/";

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Function<Request, Object>> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        // Each area of the API registers its calls and seeds its data.
        FeedbackApi.register(this);
        QueriesApi.register(this);
        LoginApi.register(this);
        HomeApi.register(this);
        NotificationApi.register(this);
        ChatApi.register(this);
        TrainingApi.register(this);
        PayslipApi.register(this);
        TravelApi.register(this);
        PreJoiningApi.register(this);
        AppraisalApi.register(this);
        ContractApi.register(this);
        PasswordApi.register(this);
        ProfileApi.register(this);
        NewsApi.register(this);
        CovidApi.register(this);
        VesselApi.register(this);
        PlanApi.register(this);
        MoneyApi.register(this);
        DashboardApi.register(this);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API_PATH;
    }

    /** The address at which the server serves a stored file. */
    public String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the handler of a call; its result is sent back as JSON. */
    public void route(String name, Function<Request, Object> handler) {
        routes.put(name, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.startsWith(API_PATH) ? path.substring(API_PATH.length()) : path.substring(1);
            if (name.startsWith("files/")) {
                byte[] bytes = store.file(name.substring("files/".length()));
                send(exchange, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
                return;
            }
            Function<Request, Object> handler = routes.get(name);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no call " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Request request = new Request(name, exchange.getRequestHeaders().getFirst("Content-Type"), raw);
            Object result = handler.apply(request);
            String json = result instanceof JsonElement ? result.toString() : gson.toJson(result);
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The CommonEntity most responses carry: an authorised caller, a status ("Y" or "N") and a message. */
    public static JsonObject common(String status, String message) {
        JsonObject common = new JsonObject();
        common.addProperty("ApiToken", "");
        common.addProperty("CompanyName", "Seafarer Portal");
        common.addProperty("IsAuthourized", "Y");
        common.addProperty("Message", message);
        common.addProperty("TimeStamp", java.time.LocalDateTime.now().toString());
        common.addProperty("TransactionStatus", status);
        return common;
    }
}
