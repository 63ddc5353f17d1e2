/*
 * Sends one message as a multipart request and reports its progress in mess. sendMessage sets
 * Loading and builds plain-text parts for the name, the text and the stored user id. It adds one
 * file part each for photo and audio and calls sendMensaje on the IO dispatcher. The result or the
 * exception then lands in mess.
 */
package com.telvatro.app.new_m.mensaje

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.Remote.RetrofitSingleton
import com.telvatro.app.utilities.Log
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MensajeVM(application: Application) : AndroidViewModel(application) {
    private val _mess = MutableStateFlow<ResultData<MensajeModel>>(ResultData.None)
    val mess: StateFlow<ResultData<MensajeModel>> = _mess

    /**
     * The endpoint takes both file parts, so a missing photo or audio goes as an empty part.
     */
    fun sendMessage(nom: String, mess: String, fileFoto: File?, fileAudio: File?) {
        // Read once, before the request starts, so the id sent is the one stored when sending
        // began.
        val usuarioId = PreferencesTelvaTro.getIdSelect(getApplication<Application>())
        _mess.value = ResultData.Loading
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // Inside this method, mess is the String parameter, which shadows the
                    // StateFlow property of the same name.
                    RetrofitSingleton.request.sendMensaje(
                        text(nom),
                        text(mess),
                        text(usuarioId.toString()),
                        filePart("mensaje_foto", fileFoto, "image/*"),
                        filePart("mensaje_audio", fileAudio, "audio/*")
                    )
                }
                _mess.value = ResultData.Success(result)
            } catch (e: Exception) {
                Log.e("MensajeVM", "sendMessage: $e")
                _mess.value = ResultData.Error(e)
            }
        }
    }

    private fun text(value: String) = value.toRequestBody("text/plain".toMediaTypeOrNull())

    private fun filePart(name: String, file: File?, type: String): MultipartBody.Part =
        if (file != null) {
            MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
        } else {
            MultipartBody.Part.createFormData(name, "", ByteArray(0).toRequestBody(null))
        }
}
