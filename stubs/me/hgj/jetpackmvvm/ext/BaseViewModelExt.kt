// Working replacement of JetpackMvvm's request extensions: run an ApiResponse call on IO, failures reach the error path.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brirarel.lib.net.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    call(block, isShowDialog, loadingMessage).mapCatching(success).onFailure { error(it.toAppException()) }
}

fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = call(block, false, loadingMessage)
        .fold({ ResultState.Success(it) }, { ResultState.Error(it.toAppException()) })
}

private suspend fun <T> BaseViewModel.call(block: suspend () -> ApiResponse<T>, isShowDialog: Boolean, loadingMessage: String): Result<T> {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = runCatching { withContext(Dispatchers.IO) { block() } }
        .mapCatching { if (it.isSucces) it.data else throw AppException(it.code, it.message ?: "请求失败") }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    // Cancellation is rethrown here, while JetpackMvvm's request catches it with runCatching and
    // reports it as an error.
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    return result
}

/**
 * Any exception that is not an AppException becomes code -1 with one fixed message; JetpackMvvm
 * instead picks a code from the exception type through ExceptionHandle.
 */
private fun Throwable.toAppException() = this as? AppException ?: AppException(-1, "网络异常，请稍后重试", this)
