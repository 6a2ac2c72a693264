/*
 * A small stand-in for the coin API (markets and coin by id) and the daily-history API, serving
 * made-up data computed from api-data.json. It listens on 127.0.0.1 only.
 */
package com.galviria.crypto.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ApiStandIn {

    private static final String COIN_PREFIX = "/api/v3/coins/";
    private static final String HISTORY_PATH = "/data/histoday";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final List<Coin> coins = new ArrayList<>();
    private final LocalDate lastDay;
    private volatile boolean coinsHidden;
    private volatile String outage;

    private ApiStandIn(int port) throws IOException {
        try (Reader reader = new InputStreamReader(ApiStandIn.class.getResourceAsStream("api-data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            lastDay = LocalDate.parse(data.get("lastDay").getAsString());
            Gson gson = new GsonBuilder().registerTypeAdapter(Coin.class, (InstanceCreator<Coin>) type -> new Coin()).create();
            for (JsonElement element : data.getAsJsonArray("coins")) {
                coins.add(gson.fromJson(element, Coin.class));
            }
        }
        // Rank is the position by market cap, largest first.
        List<Coin> byCap = new ArrayList<>(coins);
        byCap.sort(Comparator.comparingDouble((Coin coin) -> coin.marketCap()).reversed());
        for (int i = 0; i < byCap.size(); i++) {
            byCap.get(i).rank = i + 1;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiStandIn start(int port) {
        try {
            return new ApiStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getCoinUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/v3/";
    }

    public String getHistoryUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Hidden coins make the markets endpoint answer [] and the coin endpoint answer 404.
     */
    public void setCoinsHidden(boolean hidden) {
        coinsHidden = hidden;
    }

    /**
     * While an outage is set, the coin API answers HTTP 503 with it as the error; null ends it.
     */
    public void setOutage(String message) {
        outage = message;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiStandIn api = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Coin API: " + api.getCoinUrl());
        System.out.println("History API: " + api.getHistoryUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status = 200;
        JsonElement body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            path = "";
        }
        if (outage != null && path.startsWith(COIN_PREFIX)) {
            status = 503;
            body = error(outage);
        } else if (path.equals(COIN_PREFIX + "markets")) {
            body = markets(query);
            status = body.isJsonArray() ? 200 : 400;
        } else if (path.startsWith(COIN_PREFIX) && path.indexOf('/', COIN_PREFIX.length()) < 0) {
            body = coin(path.substring(COIN_PREFIX.length()), query);
            status = body == null ? 404 : 200;
            body = body == null ? error("coin not found") : body;
        } else if (path.equals(HISTORY_PATH)) {
            body = history(query);
        } else {
            status = 404;
            body = error("Not found");
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement markets(Map<String, String> query) {
        if (!"usd".equalsIgnoreCase(query.get("vs_currency"))) {
            return error("invalid vs_currency");
        }
        Comparator<Coin> order;
        // Only three orders are served here; volume_asc and the id orders, which the real markets
        // endpoint also accepts, get an invalid order error.
        switch (query.getOrDefault("order", "market_cap_desc")) {
            case "market_cap_desc": order = Comparator.comparingInt(coin -> coin.rank); break;
            case "market_cap_asc": order = Comparator.comparingInt((Coin coin) -> coin.rank).reversed(); break;
            case "volume_desc": order = Comparator.comparingDouble((Coin coin) -> coin.volume()).reversed(); break;
            default: return error("invalid order");
        }
        // Unlike the real endpoint, this stub never reads the page, ids or price_change_percentage
        // parameters, so every answer is the first page drawn from all coins.
        int perPage = Math.max(1, Math.min(250, parseInt(query.get("per_page"), 100)));
        JsonArray rows = new JsonArray();
        if (!coinsHidden) {
            coins.stream().sorted(order).limit(perPage).forEach(coin -> rows.add(coin.marketsRow()));
        }
        return rows;
    }

    private JsonObject coin(String id, Map<String, String> query) {
        // The real coin endpoint also answers description, links, image, tickers and more; here
        // only these fields and market_data are given.
        Coin coin = coinsHidden ? null : coins.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
        if (coin == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", coin.id);
        json.addProperty("symbol", coin.symbol.toLowerCase(Locale.US));
        json.addProperty("name", coin.name);
        json.addProperty("genesis_date", coin.genesisDate);
        // Of the real endpoint's flags only market_data is read; tickers, localization and the
        // rest are ignored.
        if (!"false".equals(query.get("market_data"))) {
            json.add("market_data", coin.marketData());
        }
        return json;
    }

    private JsonObject history(Map<String, String> query) {
        String symbol = query.getOrDefault("fsym", "");
        if (!"USD".equalsIgnoreCase(query.get("tsym"))) {
            return historyError("There is no data for the toSymbol " + query.getOrDefault("tsym", "") + " .");
        }
        Coin coin = coins.stream().filter(c -> c.symbol.equalsIgnoreCase(symbol)).findFirst().orElse(null);
        if (coin == null) {
            return historyError("There is no data for the symbol " + symbol + " .");
        }
        // The real history endpoint also takes toTs to choose the last day; it is ignored here, so
        // rows always end at the data's last day.
        int aggregate = Math.max(1, parseInt(query.get("aggregate"), 1));
        int limit = Math.max(0, parseInt(query.get("limit"), 30));
        // Groups of aggregate days, counted back from the last day; the oldest group may be short.
        List<JsonObject> rows = new ArrayList<>();
        for (int end = coin.closes.length; end > 0 && rows.size() <= limit; end -= aggregate) {
            rows.add(0, coin.candle(Math.max(0, end - aggregate), end));
        }
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        JsonObject conversion = new JsonObject();
        conversion.addProperty("type", "direct");
        conversion.addProperty("conversionSymbol", "");
        JsonObject json = new JsonObject();
        json.addProperty("Response", "Success");
        json.addProperty("Message", "");
        json.addProperty("Type", 100);
        json.addProperty("Aggregated", aggregate > 1);
        json.add("Data", data);
        json.add("TimeTo", rows.get(rows.size() - 1).get("time"));
        json.add("TimeFrom", rows.get(0).get("time"));
        json.addProperty("FirstValueInArray", true);
        json.add("ConversionType", conversion);
        return json;
    }

    private static JsonObject historyError(String message) {
        // Data is an empty array, not the real API's {}, so that a list-typed Data still parses.
        JsonObject json = new JsonObject();
        json.addProperty("Response", "Error");
        json.addProperty("Message", message);
        json.addProperty("HasWarning", false);
        json.addProperty("Type", 2);
        json.add("Data", new JsonArray());
        return json;
    }

    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return json;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Rounds to the given decimals and prints without an exponent.
     */
    private static BigDecimal round(double value, int decimals) {
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros();
        return new BigDecimal(rounded.toPlainString());
    }

    private static JsonObject usd(Object value) {
        JsonObject json = new JsonObject();
        json.add("usd", GSON.toJsonTree(value));
        return json;
    }

    /**
     * One coin of the data file, filled by Gson; rank is set after loading.
     */
    private final class Coin {
        String id;
        String symbol;
        String name;
        String genesisDate;
        double circulatingSupply;
        double totalSupply;
        double turnover;
        double[] closes;
        int rank;

        double price() {
            return closes[closes.length - 1];
        }

        double marketCap() {
            return price() * circulatingSupply;
        }

        double volume() {
            return marketCap() * turnover;
        }

        /**
         * Percent change of the last close against the close the given number of days before.
         */
        double change(int days) {
            return (price() / closes[closes.length - 1 - days] - 1) * 100;
        }

        long dayTime(int index) {
            return lastDay.minusDays(closes.length - 1 - index).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        }

        String dayStamp(int index) {
            return lastDay.minusDays(closes.length - 1 - index) + "T00:00:00.000Z";
        }

        JsonObject marketsRow() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("symbol", symbol.toLowerCase(Locale.US));
            json.addProperty("name", name);
            // The real API links images on its own servers, but here the link points back at this
            // server, which has no route for it, so fetching it gets the 404 Not found body.
            json.addProperty("image", getHistoryUrl() + "images/" + id + ".png");
            json.addProperty("current_price", price());
            json.addProperty("market_cap", round(marketCap(), 0));
            json.addProperty("market_cap_rank", rank);
            json.addProperty("total_volume", round(volume(), 0));
            json.addProperty("price_change_percentage_24h", round(change(1), 4));
            return json;
        }

        JsonObject marketData() {
            int athIndex = 0;
            for (int i = 1; i < closes.length; i++) {
                athIndex = closes[i] >= closes[athIndex] ? i : athIndex;
            }
            JsonObject json = new JsonObject();
            json.add("current_price", usd(price()));
            json.add("ath", usd(closes[athIndex]));
            json.add("ath_change_percentage", usd(round((price() / closes[athIndex] - 1) * 100, 4)));
            json.add("ath_date", usd(dayStamp(athIndex)));
            json.add("market_cap", usd(round(marketCap(), 0)));
            json.addProperty("market_cap_rank", rank);
            json.add("total_volume", usd(round(volume(), 0)));
            // The 1h change is one twenty-fourth of the change between the last two closes.
            json.add("price_change_percentage_1h_in_currency", usd(round(change(1) / 24, 4)));
            json.add("price_change_percentage_24h_in_currency", usd(round(change(1), 4)));
            json.add("price_change_percentage_7d_in_currency", usd(round(change(7), 4)));
            json.addProperty("total_supply", round(totalSupply, 0));
            json.addProperty("circulating_supply", round(circulatingSupply, 0));
            // This is a fixed midnight stamp of the last day, where the real API gives the time of
            // its last update.
            json.addProperty("last_updated", dayStamp(closes.length - 1));
            return json;
        }

        /**
         * One history row for the days [from, to): open is the close before the first day (or that
         * day's own close on the first day), high and low lie 1% beyond the day's open and close,
         * volumefrom is the circulating supply times the turnover.
         */
        JsonObject candle(int from, int to) {
            double open = closes[Math.max(0, from - 1)];
            double high = 0;
            double low = Double.MAX_VALUE;
            double volumeFrom = 0;
            double volumeTo = 0;
            for (int i = from; i < to; i++) {
                double dayOpen = closes[Math.max(0, i - 1)];
                high = Math.max(high, Math.max(dayOpen, closes[i]) * 1.01);
                low = Math.min(low, Math.min(dayOpen, closes[i]) * 0.99);
                volumeFrom += circulatingSupply * turnover;
                volumeTo += circulatingSupply * turnover * closes[i];
            }
            JsonObject json = new JsonObject();
            json.addProperty("time", dayTime(from));
            json.addProperty("high", round(high, 6));
            json.addProperty("low", round(low, 6));
            json.addProperty("open", open);
            json.addProperty("volumefrom", round(volumeFrom, 2));
            json.addProperty("volumeto", round(volumeTo, 2));
            json.addProperty("close", closes[to - 1]);
            json.addProperty("conversionType", "direct");
            json.addProperty("conversionSymbol", "");
            return json;
        }
    }
}
