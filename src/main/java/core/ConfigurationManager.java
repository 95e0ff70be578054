package core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Configuration values the SDK receives while it runs, by name.
 */
public class ConfigurationManager extends ConcurrentHashMap<String, String> {
}
