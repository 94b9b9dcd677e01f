// Stand-in for the Play services GoogleApi.Settings: the default client settings.
package api;

public final class Settings {
    public static final Settings DEFAULT = new Settings();
}
