/*
 * Fetches the podcasts for an id through getPodcast on the IO dispatcher. It reports Loading, then
 * Success with the list or Error, through podcast.
 */
package com.telvatro.app.podcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PodcastViewModel : ViewModel() {
    /**
     * Starts at None, so collectors can tell that nothing was asked for yet from a load in
     * progress.
     */
    private val _podcast = MutableStateFlow<ResultData<ArrayList<PodcastModel>>>(ResultData.None)
    val podcast: StateFlow<ResultData<ArrayList<PodcastModel>>> = _podcast

    fun getPodcast(id: Int) {
        _podcast.value = ResultData.Loading
        viewModelScope.launch {
            _podcast.value = try {
                ResultData.Success(withContext(Dispatchers.IO) { RetrofitSingleton.request.getPodcast(id) })
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
