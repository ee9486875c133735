/*
 * Connects Flutter to native Android code for push-service registration and screenshot blocking.
 * configureFlutterEngine registers the generated plugins, then listens on the "cp.android.channel"
 * method channel, dispatching on the method name. Each recognized name triggers one native action:
 * starting a push SDK, requesting notification permission, or setting or clearing FLAG_SECURE on
 * the activity window.
 */
package welnenex.com.flutter_ly_app

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager

import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.hyphenate.chat.EMClient
import com.xiaomi.mipush.sdk.MiPushClient

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterActivity() {

    /**
     * Assigned in configureFlutterEngine and null before then; kept so the handler stays attached
     * to this engine's executor.
     */
    private var mFlutter2MethodChannel: MethodChannel? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        mFlutter2MethodChannel = MethodChannel(flutterEngine.dartExecutor, "cp.android.channel")
        // Unrecognized method names do nothing, and no branch replies through result, so Dart
        // callers receive no return value.
        mFlutter2MethodChannel?.setMethodCallHandler { call, result ->
            if (call.method == "initMiPush") {
                initMiPush()
            } else if ("initOppoPush" == call.method) {
                HeytapPushManager.init(context, true)
                Log.i("oppo", "oppo初始化推送")
            } else if (call.method == "initHwPush") {
                // getToken starts its own thread, so this branch returns before any token exists.
                getToken()
                Log.i("hw", "hw初始化推送")
            } else if (call.method == "closeScreen") {
                //禁止截图
                window
                    .setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                Log.i("screen", "禁止截图")
            } else if (call.method == "openScreen") {
                //恢复截图
                window
                    .clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                Log.i("screen", "开启截图")
            } else if ("requestNotificationPermissionByOppo" == call.method) {
                HeytapPushManager.requestNotificationPermission()
                Log.i("reqNotifyPmsByOppo", "OPPO手机请求通知权限")
            }
        }
    }



    private fun getToken() {
        // The HMS token request is synchronous, so it runs on a separate thread rather than the
        // main thread.
        object : Thread() {
            override fun run() {
                try {
                    val appId = "YOUR_HMS_APP_ID" // 在这里指定你的 appId 值

                    // Pass in appId and Scope to obtain a token.
                    val token = HmsInstanceId.getInstance(this@MainActivity).getToken(appId, "HCM")
                    Log.i("hw", "get token: $token")
                    // Check whether the token is null or empty.
                    if (!TextUtils.isEmpty(token)) {
                        Log.i("hw","获得token")
                        EMClient.getInstance().sendHMSPushTokenToServer(token);
                    }
                } catch (e: ApiException) {
                    Log.i("hw", "get token failed, $e")
                }
            }
        }.start()

    }

    private fun initMiPush() {
        // Runs on every initMiPush call; nothing here prevents repeated registration.
        MiPushClient.registerPush(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
        Log.i("mi", "mi初始化推送")
    }


    /**
     * Adds nothing to the superclass; FlutterActivity calls configureFlutterEngine itself while
     * creating the engine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
