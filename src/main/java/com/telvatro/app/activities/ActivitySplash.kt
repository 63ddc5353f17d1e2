/*
 * Shows a splash screen whose background colour and image come from a radio record, then hands
 * that record to MainActivity. onCreate starts collecting the view model's radio flow, which is
 * handled only while the activity is started, and each onStart asks the view model for the record.
 * A Success value sets the colour and loads the image through Glide. Once the image is shown, or
 * at once when there is none, it arms a two-second timer whose finish starts MainActivity and
 * closes this screen. An Error value shows a toast and closes the screen instead, and onDestroy
 * cancels any pending timer.
 */
package com.telvatro.app.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.telvatro.app.Config
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.databinding.ActivitySplashBinding
import kotlinx.coroutines.flow.FlowCollector
import java.util.StringTokenizer

class ActivitySplash : AppCompatActivity() {
    /**
     * Set in onCreate before flowScopes runs, and every later callback reaches the views through
     * it, so nothing may read it before setContentView.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes
     * and the same instance serves both onStart and the collector.
     */
    private val viewModel: RadioViewModel by viewModels()
    /**
     * Null until the first timeoutSplash call; afterwards it holds the most recently started
     * countdown.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after binding is assigned because the collector writes to its views; the
        // collection itself does not run until the activity reaches STARTED.
        flowScopes()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen before the timer fires requests the
        // record again; 17 is passed as it stands.
        viewModel.getRadioFlow(17)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending countdown so its onFinish cannot launch MainActivity from an activity
        // that is already destroyed.
        timer?.cancel()
    }

    private fun initObservers() {
        viewModel.radioR.observe(this){
            Log.e("COLOR", it.radio_splash_color.toString())
            if (!it.radio_splash_color.isNullOrEmpty()) {
                if (it.radio_splash_color !="null") {
                    try {
                        binding.RelativeLayout1.setBackgroundColor(Color.parseColor(it.radio_splash_color))
                    } catch (e: IllegalArgumentException) {
                        Log.e("COLOR", e.toString())
                    }
                }
            }

            // File extension of the splash image, used to pick the GIF loader
            val postfix: String = if ((it.radio_splash!=null && !it.radio_splash.isNullOrEmpty()) && it.radio_splash.length > 4) {
                val token = StringTokenizer(it.radio_splash, ".")
                var send = ""
                while (token.hasMoreTokens()) {
                    send = token.nextToken()
                }
                send
            }
            else{
                ""
            }

            if (!it.radio_splash.isNullOrEmpty()) {
                if (it.radio_splash != "null") {
                    if (postfix == "gif") {

                        Glide
                            .with(this)
                            .asGif()
                            .load("${Config.SPLASH_IMAGE_URL}${it.radio_splash}")
                            .into(object : ImageViewTarget<GifDrawable>(binding.imageFondoSplash) {
                                override fun setResource(resource: GifDrawable?) {

                                    binding.imageFondoSplash.setImageDrawable(resource)

                                    timeoutSplash(it)

                                }
                            })
                    }else{
                        Glide
                            .with(this)
                            .load("${Config.SPLASH_IMAGE_URL}${it.radio_splash}")
                            .into(object : ImageViewTarget<Drawable>(binding.imageFondoSplash) {
                                override fun setResource(resource: Drawable?) {

                                    binding.imageFondoSplash.setImageDrawable(resource)

                                    timeoutSplash(it)

                                }
                            })

                    }
                }
                else{
                    timeoutSplash(it)
                }
            }
            else {
                timeoutSplash(it)
            }
        }

        viewModel.errorR.observe(this){
            Log.e("ErrorRadio", it.toString())
            Toast.makeText(this, "No se pudo cargar la radio", Toast.LENGTH_SHORT).show()
            finish()
        }
    }


    private fun flowScopes() {
        // launchWhenStarted suspends this block while the lifecycle is below STARTED and cancels
        // it on destroy, so emissions are handled only while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.radio.collect(object : FlowCollector<ResultData<RadioModel>>{
                override suspend fun emit(value: ResultData<RadioModel>) {
                    // Every ResultData case is listed, but only Success and Error change anything
                    // on screen.
                    when(value){
                        is ResultData.Success -> {
                            Log.e("COLOR", value.data.radio_splash_color.toString())
                            // A null or empty colour skips the background change and leaves the
                            // layout's own background.
                            if (!value.data.radio_splash_color.isNullOrEmpty()) {
                                // The colour can arrive as the literal text "null". A value that
                                // Color.parseColor rejects, such as "#fff", keeps the layout's
                                // background.
                                if (value.data.radio_splash_color !="null") {
                                    try {
                                        binding.RelativeLayout1.setBackgroundColor(Color.parseColor(value.data.radio_splash_color))
                                    } catch (e: IllegalArgumentException) {
                                        Log.e("COLOR", e.toString())
                                    }
                                }
                            }

                            // File extension of the splash image, used to pick the GIF loader
                            val postfix: String = if ((value.data.radio_splash!=null && !value.data.radio_splash.isNullOrEmpty()) && value.data.radio_splash.length > 4) {
                                val token = StringTokenizer(value.data.radio_splash, ".")
                                var send = ""
                                while (token.hasMoreTokens()) {
                                    send = token.nextToken()
                                }
                                send
                            }
                            else{
                                ""
                            }

                            if (!value.data.radio_splash.isNullOrEmpty()) {
                                // The literal text "null" counts as no image and goes straight to
                                // the timer.
                                if (value.data.radio_splash != "null") {
                                    if (postfix == "gif") {

                                        // Glide.with(this@ActivitySplash) ties the request to this
                                        // activity's lifecycle, and asGif selects the GIF decoder
                                        // so the image animates.
                                        Glide
                                            .with(this@ActivitySplash)
                                            .asGif()
                                            .load("${Config.SPLASH_IMAGE_URL}${value.data.radio_splash}")
                                            .into(object : ImageViewTarget<GifDrawable>(binding.imageFondoSplash) {
                                                // The two-second timer starts from this callback, so
                                                // the handoff to MainActivity waits for Glide to
                                                // call setResource on this target. Glide calls it
                                                // when the load starts and again when it ends; each
                                                // call restarts the timer.
                                                override fun setResource(resource: GifDrawable?) {

                                                    binding.imageFondoSplash.setImageDrawable(resource)

                                                    timeoutSplash(value.data)

                                                }
                                            })
                                    }else{
                                        // Any other extension, including an empty postfix, is
                                        // decoded by Glide's default path into a Drawable; its
                                        // target starts the timer the same way as the GIF target.
                                        Glide
                                            .with(this@ActivitySplash)
                                            .load("${Config.SPLASH_IMAGE_URL}${value.data.radio_splash}")
                                            .into(object : ImageViewTarget<Drawable>(binding.imageFondoSplash) {
                                                override fun setResource(resource: Drawable?) {

                                                    binding.imageFondoSplash.setImageDrawable(resource)

                                                    timeoutSplash(value.data)

                                                }
                                            })
                                    }
                                }
                                else{
                                    // There is no image to wait for, so the countdown starts at
                                    // once with only the colour applied.
                                    timeoutSplash(value.data)
                                }
                            }
                            else {
                                timeoutSplash(value.data)
                            }
                        }
                        is ResultData.Error -> {
                            // The error is logged, the toast informs the user and finish closes
                            // the splash without ever reaching MainActivity.
                            Log.e("ErrorRadio", value.error.toString())
                            Toast.makeText(this@ActivitySplash, "No se pudo cargar la radio", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                        // Loading and None leave the screen as it is; the timer starts only after
                        // a Success arrives.
                        ResultData.Loading -> {

                        }
                        ResultData.None -> {

                        }
                    }
                }

            })
        }
    }

    private fun removeObserver() {
        viewModel.radioR.removeObservers(this)
        viewModel.errorR.removeObservers(this)
    }

    /**
     * The timer runs 2000 ms. Ticks every 500 ms do nothing, and only onFinish acts. A new call
     * cancels the running timer, so only one is ever pending.
     */
    fun timeoutSplash(radioModel: RadioModel) {
        timer?.cancel()
        timer = object : CountDownTimer(2000, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Skips the handoff when the activity is already closing, for example after finish
                // was called on the Error path.
                if (isFinishing) return
                // The record travels to MainActivity as an extra under the key "RADIO_RE".
                startActivity(Intent(this@ActivitySplash.baseContext, MainActivity::class.java).putExtra(
                    "RADIO_RE",
                    radioModel
                ))
                // Closing the splash takes it off the back stack, so Back from MainActivity does
                // not return to it.
                finish()
            }
        }.start()
    }
}
