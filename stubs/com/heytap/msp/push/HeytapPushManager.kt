// Stand-in for the OPPO push SDK.
package com.heytap.msp.push

import android.app.Activity
import android.content.Context

object HeytapPushManager {
    private var context: Context? = null

    /**
     * This stub ignores debug, which in the real SDK turns on debug logging.
     */
    fun init(context: Context, debug: Boolean) {
        this.context = context
    }

    fun requestNotificationPermission() =
        (context as? Activity)?.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
}
