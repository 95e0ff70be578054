/*
 * Immutable request settings copied field by field from a builder. The builder's public fields are
 * set directly, and contextInfo is set only through withContextInfo.
 */
package core;

/**
 * The settings the SDK's requests are made with, fixed when the SDK starts.
 */
public class RequestSettings {
    /**
     * Built from a builder with a null app id and nothing else set, so every field of DEFAULT is
     * null.
     */
    public static final RequestSettings DEFAULT = new RequestSettings(new RequestSettingsBuilder(null));

    public final String appId;
    public final String contentId;
    public final String channelName;
    public final ContextInfo contextInfo;

    /**
     * Later changes to the builder do not reach a settings object that is already built.
     */
    public RequestSettings(RequestSettingsBuilder builder) {
        this.appId = builder.appId;
        this.contentId = builder.contentId;
        this.channelName = builder.channelName;
        this.contextInfo = builder.contextInfo;
    }

    public static class RequestSettingsBuilder {
        public String appId;
        public String contentId;
        public String channelName;
        private ContextInfo contextInfo;

        public RequestSettingsBuilder(String appId) {
            this.appId = appId;
        }

        public RequestSettingsBuilder withContextInfo(ContextInfo contextInfo) {
            this.contextInfo = contextInfo;
            return this;
        }
    }
}
