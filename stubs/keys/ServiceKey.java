// Stand-in for the Play services Api.ClientKey: identifies an API's client.
package keys;

public final class ServiceKey {
    public final int kind;

    public ServiceKey(int kind) {
        this.kind = kind;
    }
}
