/*
 * Handles the review sheet's primary button by sheet type and review state. A Main sheet marks the
 * review as given. A Sub sheet then opens the store page, or routes to an inquiry if no review was
 * given.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import android.content.Intent
import android.net.Uri
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.PreferenceUtils

internal class ReviewPrimaryAction(private val sheet: MainReviewSheet) : () -> Unit {
    override fun invoke() {
        val context = sheet.context ?: return
        // isReviewed is nullable, and null falls into the not-reviewed Sub branch; without a
        // context, or for any other type, nothing happens.
        if(sheet.viewModel.sheetType == MainReviewSheet.Type.Main) {
            sheet.viewModel.isReviewed = true
            sheet.dismiss()
        } else if(sheet.viewModel.sheetType == MainReviewSheet.Type.Sub && sheet.viewModel.isReviewed == true) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName ?: "com.syralor.soldout"}")

                // 3. 플레이스토어 앱으로만 열리도록 설정
                setPackage("com.android.vending")
            }
            // 4. 인텐트를 처리할 수 있는 플레이스토어 앱이 있는지 확인하고 실행
            if (intent.resolveActivity(context.packageManager) != null) {
                // The flag is stored only after the store activity starts. With no store app, the
                // sheet closes and a common dialog is shown instead.
                sheet.startActivity(intent)
                PreferenceUtils.putBooleanPreference(context, "IS_REVIEW_WRITTEN", true)
                sheet.dismiss()
            } else {
                sheet.dismiss()
                // 플레이스토어 앱을 찾을 수 없는 경우
                CommonUtils.showCommonDialog(context)
            }
        } else if(sheet.viewModel.sheetType == MainReviewSheet.Type.Sub && sheet.viewModel.isReviewed != true) {
            // For logged-in users, account info is requested and the sheet is not dismissed here;
            // other users get an inquiry email and the sheet closes.
            if(PreferenceUtils.getBooleanPreference(context, "IS_LOGIN")) {
                MainReviewSheet.requestMyInfo(sheet)
            } else {
                CommonUtils.sendEmailInquiry(6, context, null, null)
                sheet.dismiss()
            }
        }
    }
}
