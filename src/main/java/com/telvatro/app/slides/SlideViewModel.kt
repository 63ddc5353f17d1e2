/*
 * Loads slide lists into a replaying flow and runs a two-second counter from creation until the
 * ViewModel is cleared.
 */
package com.telvatro.app.slides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.utilities.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * slides holds the loaded list. indexSlide starts at -1 and goes up by one every TICK_MS;
 * changeIndex sets it, which is how its users reset or hold it.
 */
class SlideViewModel : ViewModel() {
    /**
     * replay = 1 hands the last list to each new collector; before the first load, there is none.
     */
    private val _slides = MutableSharedFlow<ArrayList<SlideModel>>(replay = 1)
    val slides: Flow<ArrayList<SlideModel>> = _slides

    private val _indexSlide = MutableStateFlow(-1)
    val indexSlide: StateFlow<Int> = _indexSlide

    init {
        viewModelScope.launch {
            while (true) {
                delay(TICK_MS)
                // Starting from -1, the value is 0 after 2 s and 1 after 4 s, with no upper bound.
                _indexSlide.value = _indexSlide.value + 1
            }
        }
    }

    fun changeIndex(index: Int) {
        _indexSlide.value = index
    }

    fun getSlides(id: Int) {
        viewModelScope.launch {
            try {
                _slides.emit(withContext(Dispatchers.IO) { RetrofitSingleton.request.getSlides(id) })
            } catch (e: Exception) {
                // A failed load is only logged, and slides keeps replaying the last list that
                // loaded.
                Log.e("SlideViewModel", e.toString())
            }
        }
    }

    companion object {
        const val TICK_MS = 2000L
    }
}
