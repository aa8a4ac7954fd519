/*
 * Runs a suspend Retrofit call and folds its outcome into an ApiState: Success for an HTTP success
 * whose body code is 200, Failed for any other server answer, and Error for an exception or a
 * reply with nothing to read. The chosen state is both returned and sent to the matching method of
 * an optional ApiStateCallback, so callers may use either style.
 */
package com.syralor.soldout.data

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.utils.CommonContext
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

object ApiCoroutine {
    sealed class ApiState<out T> {
        data class Success<out T>(val response: BaseResponse<T>?) : ApiState<T>()
        data class Failed(val code: Int, val errorData: ErrorData?) : ApiState<Nothing>()
        data class Error(val e: Throwable) : ApiState<Nothing>()
    }

    interface ApiStateCallback<T> {
        fun onSuccess(response: BaseResponse<T>?)
        fun onFailed(code: Int, errorData: ErrorData?)
        fun onError(e: Throwable)
    }

    suspend fun <T> requestApi(
        function: suspend () -> Response<BaseResponse<T>>?, responseCallback: ApiStateCallback<T>?
    ): ApiState<T> {
        // runCatching turns any exception other than cancellation thrown by function(), such as
        // a network failure, into ApiState.Error instead of letting it propagate.
        return runCatching {
            // 서버에서 받아온 응답 데이터
            function()
        }.fold(onSuccess = { response ->
            val body = response?.body()
            val errorBody = response?.errorBody()

            return@fold if (response?.isSuccessful == true && body != null && body.code == 200) {
                // Runs only on the Success path, before any callback fires.
                ResultCodeManager.saveLoginInfo(
                    CommonContext.appContext, body
                )
                ApiState.Success(body)
            } else if (response?.isSuccessful == true) {
                // This is an HTTP 2xx reply whose body is null or whose code is not 200. For
                // example, body code 401 gives Failed(401, errorData), and a null body gives
                // Failed(0, null).
                ApiState.Failed(
                    body?.code ?: 0, body?.errorData
                )
            } else if (errorBody != null) {
                // For a non-2xx reply, the code and errorData come from the parsed error body,
                // falling back to 0 and null if parsing yields null.
                val errorBaseResponse = ResultCodeManager.parseResponseBody(errorBody)
                ApiState.Failed(
                    errorBaseResponse?.code ?: 0, errorBaseResponse?.errorData
                )
            } else {
                // Reached for a null response or a non-2xx reply without an error body. The
                // Throwable carries no message.
                ApiState.Error(Throwable())
            }
        }, onFailure = {
            if (it is CancellationException) throw it
            ApiState.Error(it)
        }).also {
            // The callback receives the same state that requestApi returns, and a null callback is
            // simply skipped.
            when (it) {
                is ApiState.Success -> {
                    responseCallback?.onSuccess(it.response)
                }

                is ApiState.Failed -> {
                    responseCallback?.onFailed(it.code, it.errorData)
                }

                is ApiState.Error -> {
                    responseCallback?.onError(it.e)
                }

                else -> {
                    responseCallback?.onError(Throwable())
                }
            }
        }
    }


}
