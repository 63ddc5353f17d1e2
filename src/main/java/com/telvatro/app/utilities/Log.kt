/*
 * Forwards to android.util.Log, logging a null message as the text "null".
 */
package com.telvatro.app.utilities

/**
 * The app's logging, through android.util.Log.
 */
object Log {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        android.util.Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        android.util.Log.e(tag, msg ?: "null")
    }
}
