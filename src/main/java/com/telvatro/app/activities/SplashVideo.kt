/*
 * Shows a full-screen splash with a fading title and a rotating background image while it asks
 * RadioViewModel for a pair of radios, then moves on to the next screen. onCreate sets up the
 * window, starts collecting viewModel.radios, binds the views, makes sure the splash video is
 * copied to internal storage and starts the title animation. onStart triggers the fetch. A Success
 * result starts a two-second timer, after which askNotificationPermission opens MultiRadioActivity
 * or PermisionNotifActivity with the pair and finishes this activity; an Error shows a toast and
 * finishes.
 */
package com.telvatro.app.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.databinding.ActivitySplashBinding
import com.telvatro.app.utilities.SharedPref
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SplashVideo : AppCompatActivity() {
    private lateinit var mVideoView: VideoView
    private lateinit var appName: TextView
    private lateinit var container: ViewGroup

    enum class InputType {
        NONE,
        LOGIN,
        SIGN_UP
    }

    private val inputType = InputType.NONE
    private var binding: ActivitySplashBinding? = null
    /**
     * Background drawables indexed by the rotating splash index. Its four entries match the 0 to 3
     * range that onCreate cycles through.
     */
    private val arrSplashImages: MutableList<Int> = ArrayList()
    private var sharedPref: SharedPref? = null
    private var ivSplashImage: ImageView? = null
    companion object {
        const val VIDEO_NAME = "videosplash.mp4"
        private const val SPLASH_DISPLAY_TIME = 6000 // 6 seconds

    }

    private val viewModel: RadioViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets a translucent status bar, sticky immersive full screen with the navigation bar
        // hidden, and a decor that does not fit system windows, so the layout draws under the
        // system bars.
        with(this.window) {
            setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }

        setContentView(R.layout.splash_video)
        // Called before any fetch. The collector only runs once the lifecycle is STARTED, and
        // onStart is where getTwoRadio is triggered.
        flowScopes()
        findView()

        // The video is copied from the raw resource only once; later launches find the file in
        // internal storage and skip the copy.
        val file = getFileStreamPath(VIDEO_NAME)
        if (!file.exists()) {
            copyVideoFile()
        }
        playAnim()
        sharedPref = SharedPref(this)

        arrSplashImages.add(R.drawable.splash_fondo)
        arrSplashImages.add(R.drawable.splash_fondo)
        arrSplashImages.add(R.drawable.splash_fondo)
        arrSplashImages.add(R.drawable.splash_fondo)
        // Advances a stored index so each launch shows the next image. A stored 3 wraps to -1 and
        // becomes 0, and a stored 1 becomes 2. The new value is saved before it is used.
        var index = sharedPref?.lastSplashIndex() ?: -1
        if (index == 3) {
            index = -1
        }
        index++
        sharedPref?.setLastSplashIndex(index)
        ivSplashImage?.setImageResource(arrSplashImages[index])
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen requests the radios again. The
        // arguments are passed as they stand.
        viewModel.getTwoRadio(17,417)
    }


    private fun flowScopes() {

        // Observa el estado de carga de las dos radios
        lifecycleScope.launchWhenStarted {
            viewModel.radios.collect { state ->
                when (state) {
                    is ResultData.Success -> {
                        // data is asserted non-null here, and the pair goes to the timer that
                        // later leaves the splash.
                        timeoutSplash(state.data!!)
                    }
                    is ResultData.Error -> {
                        Log.e("ErrorRadio", state.error.toString())
                        Toast.makeText(this@SplashVideo, "Error de conexión, Compruebe su Internet", Toast.LENGTH_SHORT).show()
                        // Without radios there is nothing to show, so the splash closes after the
                        // toast.
                        finish()
                    }
                    is ResultData.Loading -> {
                       // Mostrar un indicador de carga si lo deseas
                    }
                    is ResultData.None -> {
                        // Estado inicial, no se hace nada
                    }
                }
            }
        }


    }

    private fun findView() {
        mVideoView = findViewById(R.id.videoView)
        container = findViewById(R.id.container)
        appName = findViewById(R.id.appName)
        ivSplashImage = findViewById(R.id.ivSplashImage)
    }

    /**
     * Sets the file as the source and fills the parent. The player starts and loops only after it
     * reports that it is prepared.
     */
    private fun playVideo(videoFile: File) {
        mVideoView.setVideoPath(videoFile.path)
        mVideoView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        mVideoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.start()
        }
    }

    private fun playAnim() {
        // Fades the title in over 4000 ms, then the single reversed repeat fades it out over
        // another 4000 ms. After the full 8 seconds it is made invisible so it stays hidden.
        val alphaAnimator = ObjectAnimator.ofFloat(appName, "alpha", 0f, 1f)
        alphaAnimator.duration = 4000
        alphaAnimator.repeatCount = 1
        alphaAnimator.repeatMode = ObjectAnimator.REVERSE
        alphaAnimator.start()

        alphaAnimator
            .addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    appName.visibility = View.INVISIBLE
                }
            })
    }

    /**
     * Streams the raw resource into a private internal file in 1024-byte chunks, and use closes
     * both streams even if a read or write fails. Copy errors are only printed, so the existence
     * check afterwards decides the outcome: a missing file throws, and an existing one is
     * returned.
     */
    private fun copyVideoFile(): File {
        val outPutStream: FileOutputStream
        try {
            outPutStream = openFileOutput(VIDEO_NAME, Context.MODE_PRIVATE)
            val inputStream: InputStream = resources.openRawResource(R.raw.videosplash)
            val buff = ByteArray(1024)
            var read: Int
            outPutStream.use { inputStream.use {
                while (inputStream.read(buff).also { read = it } != -1) {
                    outPutStream.write(buff, 0, read)
                }
            } }
        } catch (exception: FileNotFoundException) {
            exception.printStackTrace()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        val source = getFileStreamPath(VIDEO_NAME)
        if (!source.exists())
            throw RuntimeException("video file has problem, are you sure you have welcome_video.mp4 in res/raw folder?")
        return source
    }

    override fun onDestroy() {
        super.onDestroy()
        // mVideoView is assigned in findView during onCreate, so it is already initialised when
        // this runs.
        mVideoView.stopPlayback()
    }

    /*INTERNAL */

    internal fun timeoutSplash(radioModels: Pair<RadioModel,RadioModel>) {
        // The total and the interval are the same value, so onTick has nothing to do and onFinish
        // fires once after two seconds.
        object : CountDownTimer(2000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // Back or finish() during the delay leaves the next screen unopened.
                if (isFinishing) return
                askNotificationPermission(radioModels)
            }
        }.start()
    }

    /**
     * From API 33, an existing notification grant goes straight to MultiRadioActivity; otherwise
     * PermisionNotifActivity is shown first to ask for it. Below 33 there is no runtime
     * notification permission, so the player opens directly. Each path finishes the splash so that
     * Back does not return to it.
     */
    private fun askNotificationPermission(radioModels: Pair<RadioModel, RadioModel>) {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("SplashVideo", "Permission Notification Granted")
                MultiRadioActivity.start(this, radioModels)
            } else {
                Log.d("SplashVideo", "Permission Notification denied")
                PermisionNotifActivity.start(this, radioModels)
            }
            finish()
        }else{
            MultiRadioActivity.start(this, radioModels)
            finish()
        }
    }

}
