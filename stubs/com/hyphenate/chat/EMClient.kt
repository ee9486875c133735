// Stand-in for the chat SDK client.
package com.hyphenate.chat

import android.util.Log

object EMClient {
    fun getInstance() = this

    /**
     * Only logs the token under tag EMClient, whereas the real client uploads it.
     */
    fun sendHMSPushTokenToServer(token: String) = Log.i("EMClient", token)
}
