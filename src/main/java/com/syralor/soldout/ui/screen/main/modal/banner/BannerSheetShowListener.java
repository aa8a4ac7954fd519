/*
 * Show listener that clears the background of a bottom sheet's child view, ignoring any other kind
 * of dialog.
 */
package com.syralor.soldout.ui.screen.main.modal.banner;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BannerSheetShowListener implements DialogInterface.OnShowListener {
	// Makes the bottom sheet's container transparent once it is shown.
	@Override // android.content.DialogInterface.OnShowListener
	public final void onShow(DialogInterface dialogInterface) {
		AppCompatDialog dialog;
		// For a dialog that is not a BottomSheetDialog, dialog stays null and the listener does
		// nothing.
		if (dialogInterface instanceof BottomSheetDialog) {
			dialog = (BottomSheetDialog) dialogInterface;
		} else {
			dialog = null;
		}
		if (dialog != null) {
			View view = dialog.findViewById(2131363321);
			if (view != null) {
				// Color value 0 has zero alpha, so the view's background becomes fully
				// transparent.
				view.setBackgroundColor(0);
			}
		}
	}
}
