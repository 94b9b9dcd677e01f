// Stand-in for the AdMob AdRequest, built from its builder.
package manager;

import app.adapter.ProxyAdapter;

public final class AdManager {
    public final ProxyAdapter builder;

    public AdManager(ProxyAdapter builder) {
        this.builder = builder;
    }
}
