/*
 * Holds the server choice and reads the base URL from a JVM system property each time it is asked,
 * with a fixed local address as the fallback. The key getters return empty strings.
 */
package app.api;

/**
 * Where the app's API lives. The base URL is a setting: the system property "zenrevio.baseUrl",
 * else the stand-in server on this machine. The secret settings are not part of this build and
 * stay empty.
 */
public class BaseUrlConfig {

    public enum Server {
        LIVE, HTTP, TEST, LOCAL
    }

    public static final String BASE_URL_PROPERTY = "zenrevio.baseUrl";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static Server currentServer = Server.LOCAL;

    /**
     * Fixed when the class loads, so changing currentServer later does not change APP_MODE.
     */
    public static final String APP_MODE = currentServer.name();

    /**
     * Read on every call, so setting the property changes where services built afterwards send
     * requests; a service already built keeps its URL.
     */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static String getSecretKey() {
        return "";
    }

    public static String getSecretIv() {
        return "";
    }

    public static String getPartnerKey() {
        return "";
    }
}
