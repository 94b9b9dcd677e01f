// Stand-in for the AdMob AdRequest.Builder.
package app.adapter;

public final class ProxyAdapter {
    public ProxyAdapter(int kind) {
    }
}
