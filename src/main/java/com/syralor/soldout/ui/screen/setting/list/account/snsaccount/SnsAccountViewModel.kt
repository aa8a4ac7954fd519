/*
 * Keeps the list of social-account links for the account settings screen and asks the server to
 * load, link and unlink them. requestLinkList fills linkItems through LinkListObserver and then
 * fires linkListLoaded. Link and unlink calls report back through updateLinkStatus, which flips
 * the matching item's linked flag and posts the server's message. requestSnsLoginUrl delivers a
 * provider login URL through loginUrlEvent. Every request runs and calls back on the IO scheduler,
 * so results are handed over with postValue rather than set directly.
 */
package com.syralor.soldout.ui.screen.setting.list.account.snsaccount

import android.app.Application
import androidx.core.util.Pair
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.account.AccountSnsLinkApi
import com.syralor.soldout.data.api.account.LoginApi
import com.syralor.soldout.domain.body.account.AccountSnsLinkBody
import com.syralor.soldout.domain.model.account.AccountSnsLinkResponse
import com.syralor.soldout.domain.model.account.AccountUserLinkItem
import com.syralor.soldout.domain.model.common.OneMessageResponse
import com.syralor.soldout.domain.model.login.SnsLoginUrlResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.login.data.SignInType
import com.syralor.soldout.utils.CommonUtils
import io.reactivex.schedulers.Schedulers

class SnsAccountViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The screen reads this list by reference. LinkListObserver replaces its contents and
     * updateLinkStatus changes items in place, so readers should look at it again after
     * linkListLoaded or a message.
     */
    val linkItems = ArrayList<AccountUserLinkItem>()
    val linkListLoaded = SingleLiveEvent<Any>()

    /**
     * First is the fixed provider name; second is the login URL, which is null when the response
     * or its URL is null.
     */
    val loginUrlEvent = SingleLiveEvent<Pair<String, String?>>()

    /**
     * The sign-in type is saved only for a successful link with a non-empty code. If no item
     * carries snsCode, nothing changes and no message is posted, so linking a provider that the
     * list filtered out shows no message.
     */
    fun updateLinkStatus(snsCode: String?, message: String?, isLinked: Boolean) {
        if (!snsCode.isNullOrEmpty() && isLinked) {
            CommonUtils.saveSignInType(appContext, snsCode)
        }
        val update = linkItems.withIndex().firstOrNull { it.value.snsCode == snsCode }
        update?.let {
            it.value.linked = isLinked
            messageEvent.postValue(message)
        }
    }

    fun requestSnsUnlink(snsCode: String) {
        ApiService.getRetrofit().create(AccountSnsLinkApi::class.java)
            .unlinkSns(snsCode)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : BaseDisposableObserver<OneMessageResponse>(this) {
                // Marks the item unlinked; the saved sign-in type is left as it was.
                override fun onSuccess(response: OneMessageResponse?) {
                    updateLinkStatus(snsCode, response?.message, false)
                }
            })
    }

    class LinkListObserver(val viewModel: SnsAccountViewModel) :
        BaseDisposableObserver<AccountSnsLinkResponse>(viewModel) {
        override fun onSuccess(response: AccountSnsLinkResponse?) {
            viewModel.apply {
                linkItems.clear()
                val filtered = ArrayList<AccountUserLinkItem>()
                // Keeps each item whose snsCode equals the value of some SignInType other than
                // SOLDOUT, in server order; the break stops an item being added twice. For
                // example, codes [A, SOLDOUT's value, X], where only A is a known type, give [A].
                response?.list?.forEach { item ->
                    for (type in SignInType.values()) {
                        if (type == SignInType.SOLDOUT) {
                            continue
                        }
                        if (type.value == item.snsCode) {
                            filtered.add(item)
                            break
                        }
                    }
                }
                linkItems.addAll(filtered)

                // Fires even when the response or its list is null, in which case the list is left
                // empty.
                linkListLoaded.refreshAsync()
            }
        }
    }

    class RequestSnsLoginUrlObserver(val viewModel: SnsAccountViewModel) :
        BaseDisposableObserver<SnsLoginUrlResponse>(viewModel) {
        private val provider = "SYRALOR"

        override fun onSuccess(response: SnsLoginUrlResponse?) {
            viewModel.loginUrlEvent.postValue(Pair(provider, response?.loginUrl))
        }
    }

    fun requestLinkList() {
        ApiService.getRetrofit().create(AccountSnsLinkApi::class.java).getSnsLinks()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(LinkListObserver(this))
    }

    fun requestSnsLoginUrl() {
        // Always asks for the SYRALOR sign-in type's URL, which matches the fixed provider name
        // the observer pairs with it.
        ApiService.getRetrofit().create(LoginApi::class.java).getSnsLoginUrl(SignInType.SYRALOR.value)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestSnsLoginUrlObserver(this))
    }

    companion object {
        fun requestSnsLink(
            viewModel: SnsAccountViewModel,
            memUid: String? = null,
            accessToken: String? = null,
            email: String? = null,
            mobilePhoneNo: String? = null,
            snsCode: String,
            isSyralorAdult: Boolean? = null,
            isTncConsentY: Boolean? = null,
            code: String? = null,
            redirectUrl: String? = null
        ) {
            // The body's fields in the order its constructor declares them: the provider's id token
            // (memUid) and access token, or the authorization code with its redirect URL.
            val body = AccountSnsLinkBody(
                isSyralorAdult,
                isTncConsentY,
                accessToken,
                memUid,
                snsCode,
                code,
                redirectUrl
            )
            ApiService.getRetrofit().create(AccountSnsLinkApi::class.java)
                .linkSns(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(object : BaseDisposableObserver<OneMessageResponse>(viewModel) {
                    override fun onSuccess(response: OneMessageResponse?) {
                        // Marks the item linked and, through updateLinkStatus, stores snsCode as
                        // the saved sign-in type.
                        viewModel.updateLinkStatus(snsCode, response?.message, true)
                    }
                })
        }
    }
}
