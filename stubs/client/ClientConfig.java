// Stand-in for the Play services ClientSettings: the calling app's client settings (none are read here).
package client;

public final class ClientConfig {
}
