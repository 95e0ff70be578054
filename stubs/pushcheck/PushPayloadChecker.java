// Stand-in for the push SDK's payload check (imported by the app from the package `pushcheck`): a payload is the SDK's when it carries the SDK's "moeFeatures" data.
package pushcheck;

import java.util.Map;

public final class PushPayloadChecker {

    private static final PushPayloadChecker instance = new PushPayloadChecker();

    private PushPayloadChecker() {
    }

    public static PushPayloadChecker getInstance() {
        return instance;
    }

    public boolean isSdkPayload(Map<String, String> payload) {
        return payload != null && payload.containsKey("moeFeatures");
    }
}
