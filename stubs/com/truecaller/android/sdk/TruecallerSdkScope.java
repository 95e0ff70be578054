// Stand-in for the Truecaller SDK's scope: the callback and the consent-screen options the app chose.
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * Unlike the Truecaller SDK's scope, this one defines none of the CONSENT_MODE_, FOOTER_TYPE_,
 * BUTTON_SHAPE_ or SDK_OPTION_ constants. Every option is a plain int, and neither the builder nor
 * the constructor checks its value.
 */
public final class TruecallerSdkScope {

    final Context context;
    final ITrueCallback callback;
    public final int consentMode;
    public final int buttonColor;
    public final int buttonTextColor;
    public final int loginTextPrefix;
    public final int loginTextSuffix;
    public final int ctaTextPrefix;
    public final int buttonShapeOptions;
    public final String privacyPolicyUrl;
    public final String termsOfServiceUrl;
    public final int footerType;
    public final int consentTitleOption;
    public final int sdkOptions;

    private TruecallerSdkScope(Builder b) {
        context = b.context;
        callback = b.callback;
        consentMode = b.consentMode;
        buttonColor = b.buttonColor;
        buttonTextColor = b.buttonTextColor;
        loginTextPrefix = b.loginTextPrefix;
        loginTextSuffix = b.loginTextSuffix;
        ctaTextPrefix = b.ctaTextPrefix;
        buttonShapeOptions = b.buttonShapeOptions;
        privacyPolicyUrl = b.privacyPolicyUrl;
        termsOfServiceUrl = b.termsOfServiceUrl;
        footerType = b.footerType;
        consentTitleOption = b.consentTitleOption;
        sdkOptions = b.sdkOptions;
    }

    public static final class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int buttonColor;
        private int buttonTextColor;
        private int loginTextPrefix;
        private int loginTextSuffix;
        private int ctaTextPrefix;
        private int buttonShapeOptions;
        private String privacyPolicyUrl;
        private String termsOfServiceUrl;
        private int footerType;
        private int consentTitleOption;
        private int sdkOptions;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int value) { consentMode = value; return this; }
        public Builder buttonColor(int value) { buttonColor = value; return this; }
        public Builder buttonTextColor(int value) { buttonTextColor = value; return this; }
        public Builder loginTextPrefix(int value) { loginTextPrefix = value; return this; }
        public Builder loginTextSuffix(int value) { loginTextSuffix = value; return this; }
        public Builder ctaTextPrefix(int value) { ctaTextPrefix = value; return this; }
        public Builder buttonShapeOptions(int value) { buttonShapeOptions = value; return this; }
        public Builder privacyPolicyUrl(String value) { privacyPolicyUrl = value; return this; }
        public Builder termsOfServiceUrl(String value) { termsOfServiceUrl = value; return this; }
        public Builder footerType(int value) { footerType = value; return this; }
        public Builder consentTitleOption(int value) { consentTitleOption = value; return this; }
        public Builder sdkOptions(int value) { sdkOptions = value; return this; }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
