/*
 * Keeps one ExoPlayer for the service's lifetime, created on the first play request and then
 * reused. The url field remembers what is loaded, so playing the same URL again only re-prepares
 * and resumes, while a new URL swaps the media item. The service is only started, never bound, and
 * onDestroy frees the player.
 */
package com.telvatro.app.activities

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.telvatro.app.utilities.Log

/**
 * Plays the radio stream (or a podcast) in the background. NewModelViewModel drives it with
 * started intents: ACTION_PLAY with EXTRA_URL plays that URL, ACTION_PAUSE pauses it. Stopping the
 * service releases the player.
 */
class RadioService : Service() {

    /**
     * Readable from outside but assigned only here, on first play and on destroy.
     */
    var player: SimpleExoPlayer? = null
        private set

    private var url: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // A play intent without a URL is ignored.
            ACTION_PLAY -> intent?.getStringExtra(EXTRA_URL)?.let { play(it) }
            ACTION_PAUSE -> player?.playWhenReady = false
        }
        // If the system kills the service it is not recreated; a new start intent is needed.
        return START_NOT_STICKY
    }

    private fun play(newUrl: String) {
        val p = player ?: ExoPlayerFactory.newSimpleInstance(this).also { player = it }
        // The media item changes only with the URL, so resuming keeps the same stream.
        if (newUrl != url) {
            url = newUrl
            p.setMediaItem(MediaItem.fromUri(newUrl))
        }
        p.prepare()
        p.playWhenReady = true
        Log.d(TAG, "play $newUrl")
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        private val TAG = RadioService::class.java.simpleName
        const val ACTION_PLAY = "com.telvatro.app.action.PLAY"
        const val ACTION_PAUSE = "com.telvatro.app.action.PAUSE"
        const val EXTRA_URL = "URL"
    }
}
