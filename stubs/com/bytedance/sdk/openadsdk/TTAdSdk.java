// Stand-in for the ad SDK, which is not rebuilt here: init logs what it was given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    public static void init(Context context, TTAdConfig config) {
        // Only logs here; the SDK's init also sets up ad loading.
        Log.i("TTAdSdk", "init appId=" + config.appId + " appName=" + config.appName);
    }
}
