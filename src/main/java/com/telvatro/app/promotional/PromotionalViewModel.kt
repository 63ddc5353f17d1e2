/*
 * Runs two promotion requests and reports each one through its own LiveData. getPromotionalList
 * posts the promotions for an id. promotionalContact sends a contact form for a promo and posts
 * the server's message. Both post status 0 first, call promoRequest on the IO dispatcher, and end
 * in status 1 or 2.
 */
package com.telvatro.app.promotional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.utilities.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Status codes for both LiveData: 0 = loading, 1 = success, 2 = error.
 */
class PromotionalViewModel : ViewModel() {
    private val _promotionalListLoadStatus = MutableLiveData<PromotionalListStatus>()
    val promotionalListLoadStatus: LiveData<PromotionalListStatus> = _promotionalListLoadStatus

    private val _promotionalContactLoadStatus = MutableLiveData<ContactResponse>()
    val promotionalContactLoadStatus: LiveData<ContactResponse> = _promotionalContactLoadStatus

    fun getPromotionalList(id: Int) {
        _promotionalListLoadStatus.value = PromotionalListStatus(0)
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitSingleton.promoRequest.getPromotionalList(id)
                }
                _promotionalListLoadStatus.value =
                    PromotionalListStatus(1, arrPromotionalList = response.data)
            } catch (e: Exception) {
                Log.e("PromotionalViewModel", "getPromotionalList: $e")
                // The message falls back to the exception's text when it has none, so the error
                // status always carries a message.
                _promotionalListLoadStatus.value =
                    PromotionalListStatus(2, message = e.message ?: e.toString())
            }
        }
    }

    fun promotionalContact(name: String, email: String, contact: String, message: String, promo: String) {
        // Status 0 with no message marks the send as in progress.
        _promotionalContactLoadStatus.value = ContactResponse(status = 0)
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitSingleton.promoRequest.promotionalContact(name, email, contact, message, promo)
                }
                // On success, the status carries the server's message rather than a fixed text.
                _promotionalContactLoadStatus.value = ContactResponse(response.message, 1)
            } catch (e: Exception) {
                Log.e("PromotionalViewModel", "promotionalContact: $e")
                _promotionalContactLoadStatus.value = ContactResponse(e.message ?: e.toString(), 2)
            }
        }
    }
}
