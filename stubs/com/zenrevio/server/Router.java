// Stand-in for the app's backend: routing of the stand-in server (method + path pattern -> endpoint).
package com.zenrevio.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes of the stand-in server. Each group of endpoints is a class in this package with a
 * register(Router) method; a path pattern names its parameters in braces, e.g.
 * "/api/v1/game/{games_id}/claim_coins".
 */
final class Router {

    /** One endpoint: returns the JSON body (a Map/List tree) or a {@link Page}. */
    interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    /** How a route is guarded. */
    enum Access {
        /** Needs a signed-in user (the session Cookie). */
        USER,
        /** Needs no session, but is refused when the app version is below the supported one. */
        APP,
        /** A page for a WebView: no check at all. */
        PAGE
    }

    static final class Route {
        final String method;
        final String pattern;
        final Access access;
        final Endpoint endpoint;
        final Pattern regex;
        final List<String> names = new ArrayList<>();

        Route(String method, String pattern, Access access, Endpoint endpoint) {
            this.method = method;
            this.pattern = pattern;
            this.access = access;
            this.endpoint = endpoint;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
            StringBuilder sb = new StringBuilder();
            int last = 0;
            while (m.find()) {
                sb.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            sb.append(Pattern.quote(pattern.substring(last)));
            this.regex = Pattern.compile(sb.toString());
        }
    }

    /** An error answer: the HTTP status the app branches on and a message for the body. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An HTML page, for the WebViews. */
    static final class Page {
        final String title;
        final String html;

        Page(String title, String html) {
            this.title = title;
            this.html = html;
        }
    }

    /** Bytes of a file, e.g. an image. */
    static final class Binary {
        final String type;
        final byte[] bytes;

        Binary(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request as an endpoint sees it. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> pathParams;
        final Map<String, String> query;
        final Store.User user;
        private final byte[] body;

        Call(HttpExchange exchange, String method, String path, Map<String, String> pathParams,
             Map<String, String> query, byte[] body, Store.User user) {
            this.exchange = exchange;
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.body = body;
            this.user = user;
        }

        String header(String name) {
            return exchange == null ? null : exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return pathParams.get(name);
        }

        int intParam(String name) throws ApiError {
            try {
                return Integer.parseInt(pathParams.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        /** A positive integer query parameter, or the default when it is absent. */
        int positiveQuery(String name, int absent) throws ApiError {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                return absent;
            }
            try {
                int n = Integer.parseInt(value);
                if (n < 1) {
                    throw new ApiError(400, name + " must be 1 or more");
                }
                return n;
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        /** The fields of a form-encoded body. */
        Map<String, String> form() {
            return parseQuery(body == null ? null : new String(body, StandardCharsets.UTF_8));
        }

        JsonObject json() throws ApiError {
            if (body == null || body.length == 0) {
                return new JsonObject();
            }
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!element.isJsonObject()) {
                    throw new ApiError(400, "The body must be a JSON object");
                }
                return element.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "The body is not JSON");
            }
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Access access, Endpoint endpoint) {
        routes.add(new Route("GET", pattern, access, endpoint));
    }

    void post(String pattern, Access access, Endpoint endpoint) {
        routes.add(new Route("POST", pattern, access, endpoint));
    }

    List<Route> routes() {
        return routes;
    }

    /** The route for this method and path, with its path parameters filled in; null when none. */
    Route find(String method, String path, Map<String, String> params) {
        for (Route route : routes) {
            Matcher m = route.regex.matcher(path);
            if (route.method.equals(method) && m.matches()) {
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                return route;
            }
        }
        return null;
    }

    boolean pathKnown(String path) {
        for (Route route : routes) {
            if (route.regex.matcher(path).matches()) {
                return true;
            }
        }
        return false;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    static byte[] readBody(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** A JSON object in insertion order, from key/value pairs. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The rows of one page (pages count from 1). */
    static <T> List<T> page(List<T> all, int page, int perPage) {
        long from = (long) (page - 1) * perPage;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + perPage)));
    }
}
