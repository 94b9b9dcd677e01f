// Stand-in for the Play services AppSet feature list.
package appset;

import common.ApiFeature;

public final class AppSetFeatures {
    public static final ApiFeature primaryFeature = new ApiFeature("app_set_id", 1);
    public static final ApiFeature[] allFeatures = {primaryFeature};
}
