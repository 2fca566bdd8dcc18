/*
 * Starts the Unity player activity, then initializes the TTAdSdk ad SDK with an app id and the
 * app's display name. The id is the first line of the asset bytedance.txt: getCode opens the asset
 * once only to choose a charset from its first two bytes, and onCreate then reopens it to decode
 * the text. If reading throws, the built-in default id is kept.
 */
package com.galnetor.player;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends UnityPlayerActivity {

    private static final String TAG = "log";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AssetManager mgr = getAssets();
        String appid = "5033314-1";
        try {
            String code = getCode(mgr.open("bytedance.txt"));
            // A fresh stream is needed because getCode has already read and closed the first one.
            InputStream ins = mgr.open("bytedance.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(ins,
                        code));
            // Skips the byte order mark that the UTF-8 and UTF-16BE decoders keep.
            br.mark(1);
            if (br.read() != '\uFEFF') {
                br.reset();
            }
            // Only the first line is used; if the asset is empty, readLine returns null and that
            // null becomes the id.
            appid =  br.readLine();
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String name =  getApplicationName(this);


        Log.v(TAG, appid+name);

        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(appid)
                        .useTextureView(false)
                        .appName(name)
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(true) //可以通过日志排查问题
                        .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程，true支持
                        .build());

    }
    /**
     * Uses the label resource when labelRes is nonzero, so the name follows the device locale;
     * otherwise it takes the literal label from the manifest.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String applicationName;
        if (applicationInfo.labelRes == 0) {
            applicationName = applicationInfo.nonLocalizedLabel.toString();
        } else {
            applicationName = context.getString(applicationInfo.labelRes);
        }
        return applicationName;
    }
    // Guesses the charset from the first two bytes (byte order mark) of the stream.
    public static String getCode(InputStream inputStream) {
        String code;
        try {
            BufferedInputStream in = new BufferedInputStream(inputStream);
            int first = in.read();
            int second = in.read();
            // Packs the two bytes big-endian, e.g. 0xEF,0xBB gives (0xEF << 8) + 0xBB = 0xEFBB, the
            // start of the UTF-8 byte order mark. An empty stream reads -1 twice, giving -257,
            // which falls to GBK.
            switch ((first << 8) + second) {
                case 0xFEFF:
                    code = "UTF-16BE";
                    break;
                case 0xFFFE:
                    code = "Unicode";
                    break;
                case 0xEFBB:
                    code = "UTF-8";
                    break;
                default:
                    code = "GBK";
                    break;
            }
            // This closes the caller's stream, so the caller must open a new stream to read the
            // content.
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure gives null rather than a charset name.
            return null;
        }
        return code;
    }
}
