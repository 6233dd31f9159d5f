// Stand-in for the Adad ad service's B4A plugin: an ad service is not rebuilt here, so it shows no ad.
package ir.adad;

import android.app.Activity;

public class AdadB4APlugin {
    public static void createAdView(Activity activity, String vertical, String horizontal) {
    }
}
