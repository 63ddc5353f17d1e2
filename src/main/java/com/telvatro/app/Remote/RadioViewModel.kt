/*
 * Fetches stations through RetrofitSingleton on the IO dispatcher and reports each load as a
 * ResultData sequence: Loading at once, then Success or Error. getRadioFlow also mirrors the
 * outcome into radioR or errorR. getTwoRadio reports a single Pair and succeeds only if both
 * fetches do.
 */
package com.telvatro.app.Remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads radios from radio-app/{id}. radio and radios are the Flow results; radioR and errorR are
 * radio's LiveData twins.
 */
class RadioViewModel : ViewModel() {
    private val _radio = MutableStateFlow<ResultData<RadioModel>>(ResultData.None)
    val radio: StateFlow<ResultData<RadioModel>> = _radio
    val radioR = MutableLiveData<RadioModel>()
    val errorR = MutableLiveData<Throwable>()

    private val _radios = MutableStateFlow<ResultData<Pair<RadioModel, RadioModel>>>(ResultData.None)
    val radios: StateFlow<ResultData<Pair<RadioModel, RadioModel>>> = _radios

    fun getRadioFlow(id: Int) {
        _radio.value = ResultData.Loading
        viewModelScope.launch {
            try {
                // After withContext, viewModelScope resumes on the main thread, which the LiveData
                // value setters below need.
                val radio = withContext(Dispatchers.IO) { RetrofitSingleton.request.getRadio(id) }
                radioR.value = radio
                _radio.value = ResultData.Success(radio)
            } catch (e: Exception) {
                errorR.value = e
                _radio.value = ResultData.Error(e)
            }
        }
    }

    fun getTwoRadio(id1: Int, id2: Int) {
        _radios.value = ResultData.Loading
        viewModelScope.launch {
            _radios.value = try {
                withContext(Dispatchers.IO) {
                    // Both requests start before either is awaited, so they run together. If one
                    // throws, the scope cancels the other and withContext rethrows the exception
                    // into the catch.
                    val first = async { RetrofitSingleton.request.getRadio(id1) }
                    val second = async { RetrofitSingleton.request.getRadio(id2) }
                    ResultData.Success(Pair(first.await(), second.await()))
                }
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
