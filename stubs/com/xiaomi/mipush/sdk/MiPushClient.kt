// Stand-in for the Xiaomi push SDK.
package com.xiaomi.mipush.sdk

import android.content.Context
import android.util.Log

object MiPushClient {
    /**
     * Only logs the package, id and key, whereas the real client registers with Xiaomi's push
     * service.
     */
    fun registerPush(context: Context, appId: String, appKey: String) =
        Log.i("MiPushClient", "${context.packageName} $appId $appKey")
}
