/*
 * Acts on the result of an SNS join check. For SYRALOR, KAKAO and TOSS, it stores the agreement
 * URLs in the join view model. For SYRALOR and TOSS, it also stores the access token there. It
 * then either continues the join with the certification number or opens a certification web view.
 * For APPLE, it launches JoinBySnsActivity through loginResultLauncher with the SNS identity and
 * agreements. Any other type, or a null type, does nothing.
 */
package com.syralor.soldout.ui.screen.login.signin

import android.content.Intent
import com.syralor.soldout.ui.screen.login.join.sns.JoinBySnsActivity
import com.syralor.soldout.ui.screen.login.join.sns.data.JoinBySnsData
import com.syralor.soldout.utils.DeepLinkManager

class JoinBySnsResultHandler(
    private val activity: SignInActivity
) : (JoinBySnsData) -> Unit {
    override fun invoke(joinBySnsData: JoinBySnsData) {
        val isSnsJoinAvailable =
            joinBySnsData.snsType == "SYRALOR" ||
                joinBySnsData.snsType == "KAKAO" ||
                joinBySnsData.snsType == "TOSS"

        joinBySnsData.agreementUrls?.also {
            if (isSnsJoinAvailable) {
                activity.joinViewModel.agreementResult.value = it
            }
        }

        // The access token is kept in snsEmail, and KAKAO skips this step.
        joinBySnsData.snsType?.also {
            if (!isSnsJoinAvailable)
                return@also
            when (it) {
                "SYRALOR",
                "TOSS" -> {
                    activity.joinViewModel.snsEmail = joinBySnsData.accessToken
                }
                // KAKAO 동의 정보는 조인뷰 모델에 아래 signInWithKakao 내부에서 onSuccess 되는 시점에 이미 전달
            }
        }

        // A null or empty certNum means the user is not certified yet.
        val isCertificated = !joinBySnsData.certNum.isNullOrEmpty()

        if (isSnsJoinAvailable) {
            if (isCertificated) {
                activity.requestJoin(joinBySnsData.certNum)
            } else {
                // With no certification URL, the web view is given an empty string.
                val webViewIntent = DeepLinkManager.webViewIntent(
                    activity, joinBySnsData.agreementUrls?.certificationWvUrl.orEmpty(), openStyle = 2, nativeHeader = 2
                )
                activity.historyResultLauncher.launch(webViewIntent)
            }
        } else if (joinBySnsData.snsType == "APPLE") {
            val findAccountIntent = Intent(activity, JoinBySnsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("KEY_JOIN_SNS_TYPE", joinBySnsData.snsType)
                putExtra("KEY_JOIN_SNS_ID", joinBySnsData.snsId)
                putExtra("KEY_JOIN_SNS_ID_TOKEN", joinBySnsData.idToken)
                putExtra("KEY_JOIN_SNS_AGREEMENTS", joinBySnsData.agreementUrls)
            }
            activity.loginResultLauncher.launch(findAccountIntent)
        }
    }
}
