/*
 * Keeps a default background drawable id and one shared progress dialog; showProgressDialog
 * dismisses any stored dialog before showing a new one, and hideProgressDialog dismisses and
 * forgets whichever dialog is stored, no matter which caller showed it.
 */
package com.telvatro.app.utilities

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.telvatro.app.R
import com.telvatro.app.databinding.CircularDialogBinding

object Tools {
    /** The main page's default background image. */
    @JvmField
    val BACKGROUND_IMAGE_BG = R.drawable.background_image_bg

    private var progressDialog: Dialog? = null

    /** Shows one progress dialog on circular_dialog; text is not shown by that layout. */
    @JvmStatic
    fun showProgressDialog(context: Context?, text: String) {
        // A null context returns before anything is hidden, so a dialog already on screen stays
        // up.
        if (context == null) return
        hideProgressDialog(context)
        progressDialog = Dialog(context).apply {
            setContentView(CircularDialogBinding.inflate(layoutInflater).root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so only hideProgressDialog closes it.
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideProgressDialog(context: Context?) {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
