// Stand-in for HMS errors.
package com.huawei.hms.common

/**
 * Takes only a message and has no status code, unlike HMS's ApiException, which is built from a
 * Status.
 */
class ApiException(message: String) : Exception(message)
