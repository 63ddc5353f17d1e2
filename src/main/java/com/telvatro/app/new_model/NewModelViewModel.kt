/*
 * Holds the home screen's state as StateFlows and drives RadioService through intents. playUrl
 * records what to show and the URL. play and pause send ACTION_PLAY or ACTION_PAUSE and flip
 * playerStatus, and stop stops the service. getNoticias loads an RSS channel, and setProgramas
 * turns the whole schedule into today's sorted list and the index on air.
 */
package com.telvatro.app.new_model

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.activities.RadioService
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by MainActivity and HomeFragment: the playback state (through RadioService), what is
 * playing, the news feed and today's programmes with the one on air.
 */
class NewModelViewModel(application: Application) : AndroidViewModel(application) {

    enum class PlayerStatus { PLAY, PAUSE }

    /**
     * Every field defaults to null, so PlayData() shows nothing and serves as the starting value.
     */
    data class PlayData(
        val title: String? = null,
        val art: String? = null,
        val bitmap: Bitmap? = null,
        val drawable: Drawable? = null,
        val urlImage: String? = null,
        val drawRes: Int? = null
    )

    /**
     * Starts at PAUSE and follows the commands sent, not a state reported back by RadioService.
     */
    private val _playerStatus = MutableStateFlow(PlayerStatus.PAUSE)
    val playerStatus: StateFlow<PlayerStatus> = _playerStatus

    private val _playData = MutableStateFlow(PlayData())
    val playData: StateFlow<PlayData> = _playData

    private val _noticias = MutableStateFlow<ResultData<Channel>>(ResultData.None)
    val noticias: StateFlow<ResultData<Channel>> = _noticias

    private val _progs = MutableStateFlow(ArrayList<ProgramaModel>())
    val progs: StateFlow<ArrayList<ProgramaModel>> = _progs

    /**
     * The index into progs of the programme on air; it is -1 when today has no programmes.
     */
    private val _posProg = MutableStateFlow(0)
    val posProg: StateFlow<Int> = _posProg

    /** The URL last asked to play, which play() resumes. */
    private var lastUrl: String? = null

    fun getNoticias(url: String, parser: Parser) {
        _noticias.value = ResultData.Loading
        viewModelScope.launch {
            _noticias.value = try {
                // getChannel runs on the IO dispatcher, and any exception becomes Error in place
                // of the channel.
                ResultData.Success(withContext(Dispatchers.IO) { parser.getChannel(url) })
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }

    /**
     * Keeps today's programmes sorted by start time and marks the one on air, with the same rule
     * as InitFragment's getHorario.
     */
    fun setProgramas(list: List<ProgramaModel>) {
        val day = ProgramaViewModel.today()
        val dayProgs = ProgramaViewModel.ofDay(list, day)
        _progs.value = ArrayList(dayProgs)
        // Example: programmes starting at "08:00", "12:00" and "18:00" give posProg 1 at 13:30 and
        // 2 at 06:00, which is the last of the day.
        _posProg.value = ProgramaViewModel.onAir(dayProgs, day)
    }

    /**
     * Shows data as what is playing and plays url in RadioService. A null or empty URL only
     * changes what is shown.
     */
    fun playUrl(url: String?, data: PlayData) {
        _playData.value = data
        if (url.isNullOrEmpty()) return
        lastUrl = url
        play()
    }

    fun play() {
        // Does nothing until playUrl has stored a URL. After stop(), it replays that same URL.
        val url = lastUrl ?: return
        getApplication<Application>().startService(
            serviceIntent().setAction(RadioService.ACTION_PLAY).putExtra(RadioService.EXTRA_URL, url)
        )
        // Set as soon as the intent is sent, without waiting for the service to start playing.
        _playerStatus.value = PlayerStatus.PLAY
    }

    fun pause() {
        // Only a playing service is told; a stopped one is not started again just to pause.
        if (_playerStatus.value == PlayerStatus.PLAY) {
            getApplication<Application>().startService(serviceIntent().setAction(RadioService.ACTION_PAUSE))
        }
        _playerStatus.value = PlayerStatus.PAUSE
    }

    fun stop() {
        // Stops only the service. lastUrl is kept, so a later play() starts the same stream again.
        getApplication<Application>().stopService(serviceIntent())
        _playerStatus.value = PlayerStatus.PAUSE
    }

    private fun serviceIntent() = Intent(getApplication<Application>(), RadioService::class.java)
}
