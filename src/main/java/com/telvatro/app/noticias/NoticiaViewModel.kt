/*
 * Loads an RSS channel into noticias: Loading at once, then Success with the channel or Error with
 * the exception.
 */
package com.telvatro.app.noticias

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prof.rssparser.Channel
import com.prof.rssparser.Parser
import com.telvatro.app.Remote.ResultData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NoticiaViewModel : ViewModel() {
    private val _noticias = MutableStateFlow<ResultData<Channel>>(ResultData.None)
    val noticias: StateFlow<ResultData<Channel>> = _noticias

    fun getNoticias(url: String, parser: Parser) {
        _noticias.value = ResultData.Loading
        // Each call starts its own coroutine, so calls that overlap set noticias in the order they
        // finish.
        viewModelScope.launch {
            _noticias.value = try {
                ResultData.Success(parser.getChannel(url))
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
    }
}
