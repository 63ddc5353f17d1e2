/*
 * Fetches the video list for one id on the IO dispatcher and publishes it in two ways. getVideos
 * sets the videos LiveData, or the error LiveData on any exception. getVideosFlow emits into a
 * replaying shared flow and only logs failures. Both launch in viewModelScope, so pending requests
 * end when the ViewModel is cleared.
 */
package com.telvatro.app.videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.utilities.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The videos of video-app/{id}: as LiveData (videos, error) for VideosFragment and as a Flow
 * (videosFlow) for InitFragment.
 */
class VideoViewModel : ViewModel() {
    val videos = MutableLiveData<ArrayList<VideoModel>>()
    val error = MutableLiveData<Throwable>()

    /**
     * replay = 1 keeps the last list, so a collector that subscribes after the emit still receives
     * it.
     */
    private val _videosFlow = MutableSharedFlow<MutableList<VideoModel>>(replay = 1)
    val videosFlow: Flow<MutableList<VideoModel>> = _videosFlow

    fun getVideos(id: Int) {
        viewModelScope.launch {
            try {
                videos.value = withContext(Dispatchers.IO) { RetrofitSingleton.request.getVideos(id) }
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    fun getVideosFlow(id: Int) {
        viewModelScope.launch {
            try {
                _videosFlow.emit(withContext(Dispatchers.IO) { RetrofitSingleton.request.getVideos(id) })
            } catch (e: Exception) {
                Log.e("VideoViewModel", e.toString())
            }
        }
    }
}
