/*
 * Plays a YouTube video full screen from the extras that start() puts in, and on back rebuilds
 * MainActivity's intent from the same extras. start() carries the video, the current radio and the
 * optional radio pair. onCreate reads the video id and the radio, and onBackPressed copies the
 * radio and the pair back out.
 */
package com.telvatro.app.new_m.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivityVideoFullBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.videos.VideoModel

/**
 * Plays one YouTube video full screen. The caller finished MainActivity, so back reopens it with
 * the radio and the radio pair.
 */
class VideoFullActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoFullBinding
    /**
     * Read in onCreate and kept only to hand back to MainActivity on back.
     */
    private var radio: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoFullBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val video = intent.getParcelableExtra<VideoModel>(VIDEO)
        radio = intent.getParcelableExtra(RADIO)
        // With no video extra, the id is empty, and that empty id is still what onReady passes to
        // loadVideo.
        val videoId = video?.video_url ?: ""
        Log.d("VideoFullActivity", "video: $videoId")

        // The player view observes this activity's lifecycle, so it receives the activity's
        // lifecycle events.
        lifecycle.addObserver(binding.youtubeVideosFull)
        binding.youtubeVideosFull.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The video can be loaded only once the player reports ready; 0f starts it from
                // the beginning.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }

    override fun onBackPressed() {
        // The current radio goes back under "RADIO_RE", not under RADIO, and the pair goes under
        // MainActivity's own keys. Extras that are absent go as null.
        startActivity(Intent(this, MainActivity::class.java).putExtra("RADIO_RE", radio)
            .putExtra(MainActivity.RADIO_1, intent.getParcelableExtra<RadioModel>(MainActivity.RADIO_1))
            .putExtra(MainActivity.RADIO_2, intent.getParcelableExtra<RadioModel>(MainActivity.RADIO_2)))
        finish()
    }

    companion object {
        const val VIDEO = "VIDEO"
        const val RADIO = "RADIO"

        @JvmStatic
        fun start(context: Context, video: VideoModel, radio: RadioModel, radio1: RadioModel?, radio2: RadioModel?) {
            val starter = Intent(context, VideoFullActivity::class.java)
                .putExtra(VIDEO, video)
                .putExtra(RADIO, radio)
                .putExtra(MainActivity.RADIO_1, radio1)
                .putExtra(MainActivity.RADIO_2, radio2)
            context.startActivity(starter)
        }
    }
}
