/*
 * Fetches the multiradio list for an id through the shared Retrofit request and wraps the outcome
 * in ResultData as either success or error.
 */
package com.telvatro.app.promotional

import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiRadioRepository {
    suspend fun getMultiRadio(id: Int): ResultData<ArrayList<RadioModel.Multiradio>> {
        // Runs on the IO dispatcher. Any Exception is returned as
        // ResultData.Error rather than thrown.
        return withContext(Dispatchers.IO) {
            try {
                val result = RetrofitSingleton.request.getMultiRadio(id)
                ResultData.Success(result)
            } catch (e: Exception) {
                // The labelled return leaves only the withContext block, so this Error becomes the
                // function's return value.
                return@withContext ResultData.Error(e)
            }
        }
    }
}
