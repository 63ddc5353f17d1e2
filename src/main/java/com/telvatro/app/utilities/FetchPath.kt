/*
 * Turns a picked image's URI into a path that callers can open as a File.
 */
package com.telvatro.app.utilities

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A file path for a picked image: a file: URI gives its own path, a content: URI is copied into
 * the cache, and anything else gives null.
 */
object FetchPath {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        "file" -> uri.path
        "content" -> try {
            // The cache file takes the URI's last segment, so ".../media/42" gives "42", and a
            // later pick with the same name overwrites it.
            val out = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "image")
            // A null stream or any exception gives null.
            context.contentResolver.openInputStream(uri)?.use { input ->
                out.outputStream().use { input.copyTo(it) }
            }?.let { out.absolutePath }
        } catch (e: Exception) {
            null
        }
        else -> null
    }
}
