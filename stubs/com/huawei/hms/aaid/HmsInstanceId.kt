// Stand-in for HMS push tokens.
package com.huawei.hms.aaid

import android.content.Context
import android.os.Build
import com.huawei.hms.common.ApiException

class HmsInstanceId(val context: Context) {
    /**
     * Unlike HMS, which gets the token from its push servers, this stub hashes appId, scope and
     * package name locally.
     */
    fun getToken(appId: String, scope: String) = if (Build.MANUFACTURER != "HUAWEI") throw ApiException("no HMS Core")
        else Integer.toHexString("$appId $scope ${context.packageName}".hashCode())

    companion object {
        fun getInstance(context: Context) = HmsInstanceId(context)
    }
}
