// Stand-in for MoEngage's in-app message settings (imported by the app from the package `config`).
package config;

public final class InAppConfig {

    public final boolean enabled;

    public InAppConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
