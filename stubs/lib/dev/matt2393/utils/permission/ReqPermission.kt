// Stand-in for dev.matt2393.utils.permission.ReqPermission (the library is not served): asks for the
// runtime permissions not yet granted and reports whether all of them are.
package dev.matt2393.utils.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object ReqPermission {
    private var activity: ComponentActivity? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var pending: Pair<List<String>, (Boolean) -> Unit>? = null

    /** Must run before the activity starts (first thing in onCreate). */
    fun init(activity: ComponentActivity) {
        this.activity = activity
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val (asked, callback) = pending ?: return@registerForActivityResult
            pending = null
            callback(asked.all { result[it] == true })
        }
    }

    fun launch(permissions: Array<String>, callback: (Boolean) -> Unit) {
        val act = checkNotNull(activity) { "ReqPermission.init was not called" }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(act, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        pending = missing to callback
        launcher!!.launch(missing.toTypedArray())
    }
}
