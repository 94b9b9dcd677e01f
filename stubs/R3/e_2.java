// Stand-in for the Remote Config ConfigContainer.Builder.
package R3;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    public JSONObject b = new JSONObject();

    public f_2 a() throws JSONException {
        return new f_2(new JSONObject(b.toString()));
    }
}
