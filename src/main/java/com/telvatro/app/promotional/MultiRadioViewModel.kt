/*
 * Loads the multi-radio list for an id from MultiRadioRepository and turns its ResultData into a
 * MultiRadioListStatus in multiRadioLoadStatus.
 */
package com.telvatro.app.promotional

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import kotlinx.coroutines.launch

/**
 * Status codes as in PromotionalListStatus: 0 = loading, 1 = success, 2 = error.
 */
class MultiRadioViewModel : ViewModel() {
    private val repository = MultiRadioRepository()
    val multiRadioLoadStatus = MutableLiveData<MultiRadioListStatus>()

    fun getMultiRadio(id: Int) {
        multiRadioLoadStatus.value = MultiRadioListStatus(0)
        viewModelScope.launch {
            // A result that is neither Success nor Error changes nothing, so the status stays at
            // 0.
            when (val result = repository.getMultiRadio(id)) {
                is ResultData.Success -> multiRadioLoadStatus.value = MultiRadioListStatus(1, result.data)
                is ResultData.Error -> multiRadioLoadStatus.value =
                    MultiRadioListStatus(2, message = result.error.message ?: result.error.toString())
                else -> {}
            }
        }
    }
}
