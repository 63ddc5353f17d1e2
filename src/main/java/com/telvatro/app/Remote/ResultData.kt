/*
 * Represents an operation's state: success carrying data, error carrying its Throwable, loading,
 * or none.
 */
package com.telvatro.app.Remote

sealed class ResultData<out R> {
    data class Success<out T>(val data: T) : ResultData<T>()
    data class Error(val error: Throwable) : ResultData<Nothing>()
    object Loading : ResultData<Nothing>()
    object None : ResultData<Nothing>()
}
