/*
 * Collects a name, a text message, an optional gallery image and an optional voice recording, then
 * hands them to MensajeVM.sendMessage. The activity holds the form state itself: uriImage and
 * fileAudio hold the attachments, recorder and mediaPlayer hold the audio objects, and boolean
 * flags track recording and playback. The audio button flips the UI first, then asks for the
 * microphone permission and starts or stops the recorder. Stopping builds a player that the play
 * button and a 100 ms seek-bar poller use. When the view model's mess flow emits Success, reset
 * clears the form.
 */
package com.telvatro.app.new_m.mensaje

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivityMensajeBinding
import com.telvatro.app.utilities.FetchPath

import dev.matt2393.utils.permission.ReqPermission

import java.io.File
import java.io.IOException

class MensajeActivity : AppCompatActivity() {
    /**
     * Supplies sendMessage and the mess flow watched in flowScopes. The viewModels delegate keeps
     * the same instance across configuration changes.
     */
    private val messVM: MensajeVM by viewModels()

    /**
     * True between the first and second press of the audio button. sendMensaje reads it to stop a
     * running recording before sending.
     */
    private var isRecordingAudio = false

    /**
     * Assigned in onCreate because registerForActivityResult must be called before the activity is
     * started, not when the image button is pressed.
     */
    private lateinit var selectImageFromGalleryResult: ActivityResultLauncher<String>

    lateinit var binding: ActivityMensajeBinding

    /**
     * Non-null only between startRecording and stopRecording, which releases it and sets it back
     * to null.
     */
    private var recorder: MediaRecorder? = null

    /**
     * Temp file of the last recording. It becomes null when capture fails, the delete button is
     * pressed or reset runs, and then sendMensaje sends no audio.
     */
    private var fileAudio: File? = null
    /**
     * Content Uri from the picker. It is turned into a file path only at send time.
     */
    private var uriImage: Uri? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Chooses between play and pause on the next tap. updateSongTime clears it when the position
     * reaches the duration.
     */
    private var isRunAudio = false

    private var radio: RadioModel? = null

    /**
     * Absolute path of fileAudio, handed to MediaRecorder.setOutputFile.
     */
    private var fileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReqPermission.init(this)
        binding = ActivityMensajeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = getColor(R.color.black)
        window.navigationBarColor = getColor(R.color.black)

        binding.txtLimitMessage.text = getString(R.string.txt_max_character_msg, 0)
        // Rewrites the counter after each edit with the current length, so typing "hola" shows the
        // string formatted with 4.
        binding.editMessMensaje.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    binding.txtLimitMessage.text =
                        getString(
                            R.string.txt_max_character_msg, s.length
                        )
                } else {
                    binding.txtLimitMessage.text =
                        getString(
                            R.string.txt_max_character_msg, 0
                        )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

        })

        // GetContent returns the chosen item's Uri, or null when the user backs out; null leaves
        // the current image untouched.
        selectImageFromGalleryResult =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) {
                    uriImage = uri
                    binding.imageMensaje.setImageURI(uri)
                    binding.cardImageMensaje.visibility = View.VISIBLE
                    binding.imageDeleteMensaje.visibility = View.VISIBLE
                }
            }
        // Passed in by start under RADIO_REMOTE. Here it is used only to hand it back to
        // MainActivity in onBackPressed.
        radio = intent?.getParcelableExtra(RADIO_REMOTE)
        binding.seekMensaje.isClickable = false

        binding.edtImage.setOnClickListener {
            // From Android 13 the picker opens directly. Older versions request
            // READ_EXTERNAL_STORAGE first and open the picker only if it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectImageFromGalleryResult.launch("image/*")
            } else {
                ReqPermission.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) { isGranted ->
                    if (isGranted) {
                        selectImageFromGalleryResult.launch("image/*")
                    }
                }
            }
        }
        binding.imageBackMensaje.setOnClickListener {
            onBackPressed()
        }
        // Restores the placeholder icon and hides the card. With uriImage null, no photo is sent.
        binding.imageDeleteMensaje.setOnClickListener {
            uriImage = null
            binding.imageMensaje.setImageResource(R.drawable.ic_image_add)
            binding.imageDeleteMensaje.visibility = View.GONE
            binding.cardImageMensaje.visibility = View.GONE
        }
        // The UI is switched before startAndStopRecording runs. The chronometer base is reset to
        // now in both branches, so it counts from 0 on start and reads 0 once stopped, when the
        // play and delete controls appear.
        binding.edtAudio.setOnClickListener {
            if (isRecordingAudio) {
                isRecordingAudio = false
                binding.txtTimerAudio.stop()
                binding.txtTimerAudio.base = SystemClock.elapsedRealtime()
                binding.seekMensaje.visibility = View.VISIBLE
                binding.imagePlayMensaje.visibility = View.VISIBLE
                binding.imageDeleteAudioMensaje.visibility = View.VISIBLE
                binding.txtRecording.setText(R.string.txt_record)
            } else {
                isRecordingAudio = true
                binding.txtTimerAudio.start()
                binding.txtTimerAudio.base = SystemClock.elapsedRealtime()
                binding.seekMensaje.visibility = View.GONE
                binding.imagePlayMensaje.visibility = View.GONE
                binding.imageDeleteAudioMensaje.visibility = View.GONE
                binding.txtRecording.setText(R.string.txt_recording)
            }
            startAndStopRecording(isRecordingAudio)
        }
        binding.imageDeleteAudioMensaje.setOnClickListener {
            mediaPlayer?.release()
            fileAudio = null
            mediaPlayer = null
            binding.seekMensaje.visibility = View.GONE
            binding.imagePlayMensaje.visibility = View.GONE
            binding.imageDeleteAudioMensaje.visibility = View.GONE
        }
        // Taps alternate between play and pause, and the icon shows what the next tap will do.
        binding.imagePlayMensaje.setOnClickListener {
            if (isRunAudio) {
                binding.imagePlayMensaje.setImageResource(R.drawable.boton_play)
                pauseAudio();
                isRunAudio = false
            } else {
                binding.imagePlayMensaje.setImageResource(R.drawable.boton_pausa)
                playAudio();
                isRunAudio = true
            }
        }
        binding.buttonEnviarMensaje.setOnClickListener {
            sendMensaje(
                binding.editNomMensaje.text.toString(), binding.editMessMensaje.text.toString()
            )

        }

        /// flow scopes
        flowScopes()
    }

    /**
     * Checks the fields in order and stops at the first empty one with a toast, so an empty name
     * shows only the name toast. If FetchPath.getPath returns null, fileFoto stays null and the
     * message goes out without a photo.
     */
    private fun sendMensaje(nom: String, mess: String) {

        if (nom.isEmpty()) {
            Toast.makeText(
                this, "Ingrese su nombre", Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (mess.isEmpty()) {
            Toast.makeText(
                this, "Ingrese su mensaje", Toast.LENGTH_SHORT
            ).show()
            return
        }

        // A recording still running is stopped first, so the whole audio file is sent.
        if (isRecordingAudio) binding.edtAudio.performClick()

        val path = uriImage?.let { FetchPath.getPath(this, it) }
        val fileFoto = path?.let { File(it) }

        messVM.sendMessage(nom, mess, fileFoto, fileAudio)
    }

    /**
     * Runs after a Success result and returns the screen to its starting state: it releases the
     * player, drops both attachments, hides the audio and image controls and empties both fields.
     * Clearing the message field fires the watcher, which sets the counter back to 0.
     */
    internal fun reset() {
        mediaPlayer?.release()
        mediaPlayer = null
        fileAudio = null
        uriImage = null
        binding.seekMensaje.visibility = View.GONE
        binding.imagePlayMensaje.visibility = View.GONE
        binding.imageDeleteAudioMensaje.visibility = View.GONE
        binding.txtTimerAudio.base = SystemClock.elapsedRealtime()
        binding.imageMensaje.setImageResource(R.drawable.ic_image_add)
        binding.imageDeleteMensaje.visibility = View.GONE
        binding.cardImageMensaje.visibility = View.GONE

        binding.editMessMensaje.setText("")
        binding.editNomMensaje.setText("")
    }

    /**
     * launchWhenStarted runs the collection only while the activity is at least started and
     * cancels it when the lifecycle is destroyed. Only Success is acted on; other ResultData
     * values are ignored here.
     */
    private fun flowScopes() {
        lifecycleScope.launchWhenStarted {
            messVM.mess.collect { result ->
                // clear the form once the message has been sent
                if (result is ResultData.Success) {
                    reset()
                }
            }
        }
    }

    //record audio
    private fun startAndStopRecording(isRecord: Boolean) {
        // The permission request answers asynchronously. Starting or stopping happens in the
        // callback, and neither runs if the permission is denied.
        ReqPermission.launch(
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
        ) { isGranted ->
            if (isGranted) {
                if (isRecord) startRecording() else stopRecording()
            }
        }

    }

    /**
     * Posts to the main thread, so updateSongTime can touch views.
     */
    private val hdlr = Handler(Looper.getMainLooper())
    /**
     * Copies the player position into the seek bar and reposts itself every 100 ms while the
     * position is below the duration. At 5000 of 5000 ms it stops reposting and resets the play
     * icon and isRunAudio. With no player both values are 0, so it stops on its first run.
     */
    private val updateSongTime = object : Runnable {
        override fun run() {
            val sTime = mediaPlayer?.currentPosition ?: 0
            val max = mediaPlayer?.duration ?: 0
            binding.seekMensaje.progress = sTime
            if (sTime < max) {
                hdlr.postDelayed(this, 100)
            } else {
                isRunAudio = false
                binding.imagePlayMensaje.setImageResource(R.drawable.boton_play)
            }
        }
    }

    /**
     * Each call creates a new temp file under the app's Downloads directory, and createTempFile
     * adds random characters between prefix and suffix. The setters run in MediaRecorder's
     * required order (source, format, output, encoder) before prepare and start. Android 12 and
     * later use the Context constructor.
     */
    internal fun startRecording() {
        val storageFilePath = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        fileAudio = File.createTempFile("audio_message", ".mp3", storageFilePath)
        fileName = fileAudio?.absolutePath ?: ""


        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this)
        } else {
            MediaRecorder()
        }.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            try {
                prepare()
            } catch (e: IOException) {
                Log.e("Record", "prepare() failed")
                // Nothing is recorded, so there is no file to send or play.
                release()
                fileAudio?.delete()
                fileAudio = null
                return
            }

            start()
        }
    }

    /**
     * Stops and releases the recorder, then nulls it. When no recorder exists, the block is
     * skipped, but a player is still built for any existing fileAudio.
     */
    internal fun stopRecording() {
        recorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                // stop() throws when no audio was captured; the empty file is dropped.
                fileAudio?.delete()
                fileAudio = null
            }
            release()
        }
        recorder = null

        val contentUri = fileAudio?.let { Uri.fromFile(it) }
        // MediaPlayer.create returns an already prepared player, or null if it fails. With null,
        // the play, pause and seek calls below silently do nothing because they use ?. The
        // previous recording's player is released first.
        mediaPlayer?.release()
        mediaPlayer = contentUri?.let { MediaPlayer.create(this, it) }
    }

    /**
     * Removes the pending poll before the player is released, then releases the recorder and the
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        hdlr.removeCallbacks(updateSongTime)
        recorder?.release()
        mediaPlayer?.release()
    }

    /**
     * Starts MainActivity with the received radio and copies the RADIO_1 and RADIO_2 extras
     * through. finish then removes this screen from the back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java).putExtra("RADIO_RE", radio)
            .putExtra(MainActivity.RADIO_1, intent?.getParcelableExtra<RadioModel>(MainActivity.RADIO_1))
            .putExtra(MainActivity.RADIO_2, intent?.getParcelableExtra<RadioModel>(MainActivity.RADIO_2)))
        finish()
    }

    /**
     * If the position equals the duration, playback has finished, so it seeks to 0 to replay. A
     * pause at 1200 of 3000 ms resumes at 1200 with the bar at 1200 of 3000. Polling starts 100 ms
     * later.
     */
    private fun playAudio() {
        val max = mediaPlayer?.duration ?: 0
        val current = mediaPlayer?.currentPosition ?: 0

        if (max == current) mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
        binding.seekMensaje.max = max
        binding.seekMensaje.progress = current
        hdlr.postDelayed(updateSongTime, 100)
    }

    private fun pauseAudio() {
        mediaPlayer?.pause()
    }

    companion object {
        const val RADIO_REMOTE = "RADIO_REMOTE"

        /**
         * Puts the radio under RADIO_REMOTE and the two optional radios under MainActivity's keys,
         * which onBackPressed forwards back.
         */
        @JvmStatic
        fun start(context: Context, r: RadioModel, r1: RadioModel?, r2: RadioModel?) {
            val starter = Intent(context, MensajeActivity::class.java)
                .putExtra(RADIO_REMOTE, r)
                .putExtra(MainActivity.RADIO_1, r1)
                .putExtra(MainActivity.RADIO_2, r2)
            context.startActivity(starter)
        }
    }

}
