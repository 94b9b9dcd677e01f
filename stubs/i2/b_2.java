// Stand-in for the Play services telemetry feature list.
package i2;

import common.ApiFeature;

public final class b_2 {
    public static final ApiFeature[] b = {new ApiFeature("client_telemetry_logging", 1)};
}
