/*
 * Lists the user's restock notifications and deletes one of them, with both replies wrapped in the
 * shared BaseResponse envelope.
 */
package com.syralor.soldout.data.api.restocknotification

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationListResponse
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface RestockNotificationApi {

    @GET("/api/item/v1/item/notification/restock")
    fun fetchRestockNotifications(): Observable<BaseResponse<RestockNotificationListResponse>>

    /**
     * Both ids are put into the path, so a delete needs the item id as well as the notification's
     * own id.
     */
    @DELETE("/api/item/v1/item/{item_id}/notification/restock/{id}")
    fun deleteRestockNotification(
        @Path("item_id") itemId: Int,
        @Path("id") restockNotificationId: Int
    ): Observable<BaseResponse<OneMsgResponse>>
}
