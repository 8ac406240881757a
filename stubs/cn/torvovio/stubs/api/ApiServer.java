// Stand-in for the article API server at apis.baidu.com/showapi_open_bus/weixin/, which can't be
// reached here: answers the app's paths from api-data.json beside it.
package cn.torvovio.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final String PREFIX = "/showapi_open_bus/weixin/";
    private static final int PAGE_SIZE = 10;
    private static final JsonObject DATA = load();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        try {
            HttpServer server = start(port);
            System.out.println("API stand-in listening on 127.0.0.1:" + server.getAddress().getPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject load() {
        try (InputStream in = ApiServer.class.getResourceAsStream("api-data.json")) {
            if (in == null) {
                throw new IllegalStateException("api-data.json not found beside ApiServer");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            JsonObject answer = null;
            if ("GET".equals(exchange.getRequestMethod()) && path != null && path.startsWith(PREFIX)) {
                answer = answer(path.substring(PREFIX.length()), query(exchange.getRequestURI().getRawQuery()));
            }
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found: " + exchange.getRequestMethod() + " " + path);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString());
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** The answer for one API name, or null when there is no such API. */
    private static JsonObject answer(String name, Map<String, String> query) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ret_code", 0);
        switch (name) {
            case "weixin_article_type" -> answer.add("typeList", DATA.get("types"));
            case "winxin_num_type" -> answer.add("allList", DATA.get("groups"));
            case "weixin_article_list" -> page(answer, "articleList", articles(query.get("typeId")), query.get("page"));
            case "weixin_num_list" ->
                    page(answer, "numList", accounts(query.get("type1Id"), query.get("type2Id")), query.get("page"));
            default -> {
                return null;
            }
        }
        return answer;
    }

    private static JsonArray articles(String typeId) {
        JsonArray found = new JsonArray();
        for (JsonElement article : DATA.getAsJsonArray("articles")) {
            if (text(article, "typeId").equals(typeId)) {
                found.add(article);
            }
        }
        return found;
    }

    private static JsonArray accounts(String type1Id, String type2Id) {
        JsonArray found = new JsonArray();
        for (JsonElement account : DATA.getAsJsonArray("accounts")) {
            if (text(account, "type1Id").equals(type1Id) && text(account, "type2Id").equals(type2Id)) {
                JsonObject copy = account.getAsJsonObject().deepCopy();
                copy.remove("type1Id");
                copy.remove("type2Id");
                JsonObject group = byId(DATA.getAsJsonArray("groups"), type1Id);
                JsonObject child = group == null ? null : byId(group.getAsJsonArray("childList"), type2Id);
                copy.addProperty("type1_name", group == null ? "" : text(group, "name"));
                copy.addProperty("type2_name", child == null ? "" : text(child, "name"));
                found.add(copy);
            }
        }
        return found;
    }

    /** Puts the requested page of items (page size 10, pages from 1) and hasMore into the answer. */
    private static void page(JsonObject answer, String listName, JsonArray items, String pageText) {
        long page = 1;
        try {
            page = Math.max(1, Long.parseLong(pageText));
        } catch (NumberFormatException e) {
            // missing or not a number: first page
        }
        long from = Math.min((page - 1) * PAGE_SIZE, items.size());
        long to = Math.min(from + PAGE_SIZE, items.size());
        JsonArray list = new JsonArray();
        for (long i = from; i < to; i++) {
            list.add(items.get((int) i));
        }
        answer.add(listName, list);
        answer.addProperty("hasMore", to < items.size());
    }

    private static JsonObject byId(JsonArray array, String id) {
        if (array != null) {
            for (JsonElement element : array) {
                if (text(element, "id").equals(id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String text(JsonElement element, String name) {
        JsonElement value = element.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.putIfAbsent(decode(name), decode(value));
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
