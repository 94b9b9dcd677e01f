// Stand-in for the Remote Config ConfigContainer: b holds the key/value pairs.
package R3;

import org.json.JSONObject;

public final class f_2 {
    public final JSONObject b;

    f_2(JSONObject configs) {
        this.b = configs;
    }

    public static e_2 c() {
        return new e_2();
    }
}
