/*
 * Hosts one video fragment under a toolbar and switches between a windowed layout and a fullscreen
 * layout as the orientation and picture-in-picture state change. The launch intent carries a main
 * RadioModel, two optional extra models and a page index, and all of them are handed to
 * MainActivity on back navigation. onPictureInPictureModeChanged records the PIP state in isPIP,
 * which onConfigurationChanged reads so that a portrait configuration in PIP keeps the fullscreen
 * layout. Leaving the screen enters PIP where the device supports it.
 */
package com.telvatro.app.videos

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivityVideosBinding
import com.telvatro.app.utilities.Log

class VideosActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideosBinding
    /**
     * Read from the RADIO_REMOTE extra in onCreate and passed to MainActivity.start when leaving.
     */
    private var radioModel: RadioModel? = null
    private var fr: VideosFragment? = null
    /**
     * Set by the layout branch that is applied; back presses read it to decide between rotating to
     * portrait and leaving.
     */
    private var isFullScreen: Boolean = false
    private var isPIP: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarVideo)
        binding.toolbarVideo.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbarVideo.setNavigationOnClickListener { onBackPressed() }
        intent?.let {
            radioModel = it.getParcelableExtra(RADIO_REMOTE)
        }
        fr = VideosFragment()
        // replace() clears whatever fragment is in containerVideos and adds a new one tagged
        // "Video".
        supportFragmentManager.beginTransaction().replace(R.id.containerVideos, fr!!, "Video").commit()

    }

    override fun onBackPressed() {
        // In fullscreen, the first back press only forces portrait and clears the flag; the
        // resulting configuration change restores the windowed layout, and a second press leaves.
        if(isFullScreen){
            requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            isFullScreen=false
        }else {
            val radio1 = intent?.getParcelableExtra<RadioModel>(RADIO_1)
            val radio2 = intent?.getParcelableExtra<RadioModel>(RADIO_2)
            // radio1 and radio2 are null when the activity was opened by the start overload
            // without them; page falls back to 0 when absent.
            val page = intent?.getIntExtra(PAGE, 0) ?: 0

            MainActivity.start(this@VideosActivity, radioModel!!,radio1,radio2, page)
            finish()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC",""+newConfig.orientation)
         // Landscape is always fullscreen; portrait is fullscreen only while isPIP is true,
         // otherwise the app bar and window insets come back.
         when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                 isFullScreen=true
                setTheme(R.style.FullscreenTheme)
                hideViews()
                binding.root.fitsSystemWindows=false
                val params=binding.containerVideos.layoutParams as CoordinatorLayout.LayoutParams
                // Without a behavior, the container is no longer placed below the AppBarLayout and
                // fills the root.
                params.behavior=null
                // Reassigning the params makes the container lay out again, so the behavior change
                // takes effect.
                binding.containerVideos.layoutParams=params
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                if(isPIP) {
                    isFullScreen=true
                    setTheme(R.style.FullscreenTheme)
                    hideViews()
                    binding.root.fitsSystemWindows = false
                    val params=binding.containerVideos.layoutParams as CoordinatorLayout.LayoutParams
                    params.behavior=null
                    binding.containerVideos.layoutParams=params
                }else{
                    isFullScreen=false
                    setTheme(R.style.tvTheme)
                    showViews()
                    binding.root.fitsSystemWindows=true
                    val params=binding.containerVideos.layoutParams as CoordinatorLayout.LayoutParams
                    // ScrollingViewBehavior places the container below the app bar again and lets
                    // it scroll with it.
                    params.behavior= AppBarLayout.ScrollingViewBehavior()
                    binding.containerVideos.layoutParams=params
                }

            }

        }
    }
    fun hideViews(){
        binding.appbarVideo.visibility= View.GONE

    }
    fun showViews(){
        binding.appbarVideo.visibility= View.VISIBLE

    }

    fun enterPIPMode(){
        // PIP needs API 24 and the device feature; on API 26 and above default
        // PictureInPictureParams are passed, and on other devices nothing happens.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature( PackageManager.FEATURE_PICTURE_IN_PICTURE ) ){
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                enterPictureInPictureMode( PictureInPictureParams.Builder().build() )
            }
            else {
                enterPictureInPictureMode()
            }
        }
    }
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isPIP = isInPictureInPictureMode
    }

    // Switches to picture-in-picture when the user leaves the screen
    @SuppressLint("MissingSuperCall")
    override  fun onUserLeaveHint() {
        // Called when the user moves the task to the background, for example with the home button.
        enterPIPMode()
    }

    companion object {
        val RADIO_REMOTE = "RADIO_REMOTE"
        private val RADIO_1 = "RADIO_1"
        private val RADIO_2 = "RADIO_2"
        /**
         * Intent extra keys written by both start overloads and read back in onCreate and
         * onBackPressed.
         */
        private const val PAGE = "PAge"
        @JvmStatic
        fun start(context: Context, r: RadioModel, page: Int = 0) {
            val starter = Intent(context, VideosActivity::class.java)
                .putExtra(RADIO_REMOTE, r)
                .putExtra(PAGE, page)

            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, r: RadioModel, r1: RadioModel, r2: RadioModel, page: Int = 0) {
            val starter = Intent(context, VideosActivity::class.java)
                .putExtra(RADIO_REMOTE, r)
                .putExtra(RADIO_1, r1)
                .putExtra(RADIO_2, r2)
                .putExtra(PAGE, page)

            context.startActivity(starter)
        }

    }


}
