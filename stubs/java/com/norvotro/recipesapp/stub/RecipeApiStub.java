/*
 * Stand-in for the public recipe JSON API, which can't be reached here: a small local HTTP server
 * (the JDK's own) answering categories.php, filter.php?c=NAME and lookup.php?i=ID from its data file
 * recipes.json, and serving a solid-colour placeholder PNG for each thumbnail address it gives out.
 * Run by itself: java -cp <test classpath> com.norvotro.recipesapp.stub.RecipeApiStub [port]
 */
package com.norvotro.recipesapp.stub;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class RecipeApiStub {
    private final HttpServer server;
    private final JsonArray categories;
    private final JsonArray meals;

    private RecipeApiStub(int port) throws IOException {
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(
                RecipeApiStub.class.getResourceAsStream("/recipes.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        categories = data.getAsJsonArray("categories");
        meals = data.getAsJsonArray("meals");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port, 0 for any free one. */
    public static RecipeApiStub start(int port) throws IOException {
        return new RecipeApiStub(port);
    }

    /** The address the app takes as its base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        // Any images/…png address gets a generated square of one colour, where the public API
        // serves the actual meal or category photo.
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            send(exchange, "image/png", placeholder(path));
            return;
        }
        JsonObject answer = new JsonObject();
        if (path.equals("/categories.php")) {
            JsonArray list = new JsonArray();
            for (JsonElement category : categories) {
                list.add(withThumb(category.getAsJsonObject(), "strCategoryThumb"));
            }
            answer.add("categories", list);
        } else if (path.equals("/filter.php") && query.containsKey("c")) {
            JsonArray list = new JsonArray();
            for (JsonElement element : meals) {
                JsonObject meal = element.getAsJsonObject();
                if (meal.get("strCategory").getAsString().equalsIgnoreCase(query.get("c"))) {
                    JsonObject summary = new JsonObject();
                    summary.add("strMeal", meal.get("strMeal"));
                    summary.addProperty("strMealThumb", baseUrl() + meal.get("strMealThumb").getAsString());
                    summary.add("idMeal", meal.get("idMeal"));
                    list.add(summary);
                }
            }
            answer.add("meals", list.size() == 0 ? null : list);
        } else if (path.equals("/lookup.php") && query.containsKey("i")) {
            JsonArray list = new JsonArray();
            for (JsonElement meal : meals) {
                if (meal.getAsJsonObject().get("idMeal").getAsString().equals(query.get("i"))) {
                    list.add(withThumb(meal.getAsJsonObject(), "strMealThumb"));
                }
            }
            answer.add("meals", list.size() == 0 ? null : list);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String json = new GsonBuilder().serializeNulls().create().toJson(answer);
        send(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject withThumb(JsonObject item, String thumbKey) {
        JsonObject copy = item.deepCopy();
        copy.addProperty(thumbKey, baseUrl() + item.get(thumbKey).getAsString());
        return copy;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /** A square of one colour that the image's name picks, so that images tell apart. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor(Math.floorMod(path.hashCode() * 47, 360) / 360f, 0.6f, 0.8f));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        RecipeApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Recipe API stub at " + stub.baseUrl());
    }
}
