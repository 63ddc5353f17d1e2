/*
 * Shows a startup popup dialog whose image and link come from a server request. It has a close
 * button and a progress bar that stays visible until the request ends. newInstance puts a URL into
 * the fragment arguments, and onCreateDialog reads them back. onCreateDialog also inflates the
 * layout, wires the close button and starts loadPopup, and only then builds the AlertDialog. The
 * progressBar and ivPopup fields are set in onCreateDialog and later updated from the coroutine
 * and from the nested WebViewClient.
 */
package com.telvatro.app.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.telvatro.app.Config
import com.telvatro.app.R
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogMain : DialogFragment() {
    companion object {
        val TAG: String = DialogMain::class.java.name
        /**
         * Bundle key that newInstance writes and onCreateDialog reads, so both must use this same
         * constant.
         */
        private const val URL: String = "URL"


        /**
         * Passing the URL through arguments rather than a constructor keeps it when the system
         * recreates the fragment. A null url is stored as null.
         */
        fun newInstance(url: String?): DialogMain {
            val d = DialogMain()
            val b = Bundle()
            b.putString(URL, url)
            d.arguments = b
            return d
        }
    }

    /**
     * Nullable because it is only assigned in onCreateDialog. Both loadPopup and myWebClient
     * change its visibility.
     */
    var progressBar: ProgressBar? = null
    var ivPopup : ImageView? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alert = AlertDialog.Builder(requireContext())
        // Inflated without a parent because setView attaches the view to the dialog afterwards.
        val v: View = requireActivity().layoutInflater.inflate(R.layout.dialog_main, null)
        val cerrar: Button = v.findViewById(R.id.button_cerrar_dialog_main)

        var urlweb: String? = null

        // Arguments are null when the fragment is created directly instead of through newInstance,
        // and then urlweb stays null.
        val bundle = arguments
        if (bundle != null) {
            urlweb = bundle.getString(URL)
        }

        progressBar = v.findViewById(R.id.progressbar_dialog_main)

        cerrar.setOnClickListener {
            dismiss()
        }

        ivPopup = v.findViewById(R.id.ivPopup)
        // Called after both view fields are assigned, because the coroutine's main-thread block
        // dereferences ivPopup with !!.
        loadPopup()

        alert.setView(v)
        return alert.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window exists only once onCreateDialog has built the dialog. Making its background
        // transparent removes the default dialog frame so only the inflated layout is drawn.
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Fetches the startup popup; its image is shown and tapping it opens the linked URL.
    private fun loadPopup() {
        // The request runs on the IO dispatcher, and view updates switch to Main below. The
        // fragment's scope cancels it when the dialog goes away.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The stored selection id is sent as the request's only parameter.
                val idUser = PreferencesTelvaTro.getIdSelect(requireContext())
                val postList =
                    RetrofitSingleton.request.getPopupInit(idUser)
                withContext(Dispatchers.Main) {
                    // With an empty result nothing changes: the progress bar keeps spinning and
                    // the image view stays empty.
                    if (postList.isNotEmpty()) {
                        if (progressBar != null) {
                            progressBar!!.visibility = View.GONE
                        }
                        // Only the first entry is shown, and any further entries are ignored.
                        val item = postList[0]
                        // The image path is appended to a base URL, so popupinit_foto holds
                        // a relative file name.
                        Glide.with(requireActivity())
                            .load(Config.POPUP_IMAGE_URL + item.popupinit_foto)
                            .into(ivPopup!!)
                        // ACTION_VIEW hands popupinit_url to whatever app handles that URI. A
                        // missing URL, or one that no installed app opens, is ignored.
                        ivPopup!!.setOnClickListener {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(item.popupinit_url.orEmpty())
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }
                }

            } catch (ex: Exception) {
                // A failed request hides the progress bar; a network error also says so.
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    progressBar?.visibility = View.GONE
                    // Other failures, such as an HTTP error response from Retrofit, only hide the
                    // bar and show no message.
                    if (ex is IOException)
                        Toast.makeText(requireContext(), R.string.no_network, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Ties the progress bar to page loading: it is shown when a page starts and hidden when it
     * finishes.
     */
    inner class myWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (progressBar != null) {
                progressBar!!.visibility = View.VISIBLE
            }
        }

        /**
         * Loads every link in this same WebView and returns true, so navigation never leaves for
         * an external browser.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Any load error shows the no-network message, and the view then switches to a blank
            // page in place of the WebView's own error page.
            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_LONG).show()
            view.loadUrl("about:blank")
        }
    }
}
