/*
 * Turns the redirect URI this activity is started with into a login result. A non-empty code query
 * parameter means success. An error value of cancelled means cancellation. Any other error becomes
 * an Error carrying its description and error URI. The result is emitted on the controller's
 * shared flow, and then the activity finishes.
 */
package com.alrivik.loginsdk.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.alrivik.loginsdk.TossLoginController
import com.alrivik.loginsdk.foundation.LoginError
import com.alrivik.loginsdk.foundation.getAuthCodeFromUri
import com.alrivik.loginsdk.foundation.getErrorDescriptionFromUri
import com.alrivik.loginsdk.foundation.getErrorFromUri
import com.alrivik.loginsdk.foundation.getErrorUriFromUri
import com.alrivik.loginsdk.foundation.isAuthCodeExist
import com.alrivik.loginsdk.model.TossLoginResult
import kotlinx.coroutines.launch

/**
 * TossAuthCodeHandlerActivity extracts the authorization code or error from the URI it was started with and emits the result through TossLoginController.
 */
internal class TossAuthCodeHandlerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // emit is a suspend call, so it has to run inside a coroutine. finish is reached only
        // after emit returns.
        lifecycleScope.launch {
            // With no data URI nothing is emitted and the activity simply finishes.
            intent.data?.let { uri ->
                val result = when {
                    uri.isAuthCodeExist() -> TossLoginResult.Success(uri.getAuthCodeFromUri())
                    else -> uri.getErrorFromUri().let { error ->
                        if (error == "cancelled") TossLoginResult.Cancelled
                        else TossLoginResult.Error(
                            LoginError(
                                error,
                                uri.getErrorDescriptionFromUri(),
                                uri.getErrorUriFromUri(),
                            )
                        )
                    }
                }
                TossLoginController.loginResultFlow.emit(result)
            }
            finish()
        }
    }
}
