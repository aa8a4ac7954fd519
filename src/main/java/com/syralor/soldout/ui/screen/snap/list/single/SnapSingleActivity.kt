/*
 * Shows one snap, chosen by an id passed in the launching Intent, with its image pager, product
 * list, expandable title, like state and an options sheet. Loading starts in onCreated, which
 * shows a shimmer and calls the view model; observeData reacts to the view model's events by
 * filling the views, fading the content in and handling errors. Likes are applied to local state
 * before the request is sent. Edit, sign-in and delete all loop back through the view model: an
 * edit result reloads the snap, sign-in fetches the user's info, and a delete sets a result before
 * calling forceLogout.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySnapSingleBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.login.signin.SignInActivity
import com.syralor.soldout.ui.screen.report.ReportActivity
import com.syralor.soldout.ui.screen.snap.list.base.extenstions.SnapListExtensions
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.adapter.SnapExpandImageAdapter
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.adapter.SnapExpandProductAdapter
import com.syralor.soldout.ui.screen.snap.list.base.fragment.expand.options.SnapExpandOptionsBottomSheet
import com.syralor.soldout.ui.screen.snap.list.hashtag.SnapHashTagListActivity
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.findSnappedPosition
import com.syralor.soldout.utils.setColoredCountText
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

class SnapSingleActivity: BaseActivity<ActivitySnapSingleBinding, SnapSingleViewModel>(R.layout.activity_snap_single, SnapSingleViewModel::class) {

	/**
	 * Set only after onCreated passes its id check, and used by the product adapter and the
	 * profile image load.
	 */
	private lateinit var requestManager: RequestManager
	/**
	 * Kept in a field so the scroll listener can ask which page is snapped.
	 */
	private var snapHelper: PagerSnapHelper? = null
	private var optionsSheet: SnapExpandOptionsBottomSheet? = null
	/**
	 * The number of title lines shown before the title is expanded.
	 */
	private val collapsedMaxLines = 2

	override fun onPreCreateView() {
		// A missing source type falls back to "SOLDOUT"; the register flag is only checked for
		// presence, and when present the result is RESULT_OK from the start.
		viewModel.selectedSnapId = intent.getStringExtra("KEY_SNAP_DETAILED_ID")
		viewModel.sourceName = intent.getStringExtra("KEY_SNAP_DETAILED_SOURCE_TYPE")?:"SOLDOUT"
		if (intent.hasExtra("KEY_IS_CALLED_FROM_REGISTER")) {
			setResult(Activity.RESULT_OK)
		}
	}

	override fun onCreated() {
		// With no snap id, no views are wired up and no request is made.
		if (viewModel.selectedSnapId.isNullOrEmpty())
			return
		// global variables
		requestManager = Glide.with(this)
		// top bar
		viewDataBinding.toolbar.backButton.setSafeOnClickListener( onClick = { forceLogout() },)
		// A signed-in user with no cached loginId first fetches their info, and the myInfoLoaded
		// observer then opens the sheet; everyone else gets the sheet at once.
		viewDataBinding.layoutSnapItem.itemContent.setSafeOnClickListener(
			onClick = {
				if (PreferenceUtils.getBooleanPreference(this, "IS_LOGIN"))
					if (UserInfoManager.loginId.isNullOrEmpty())
						requestMyInfo()
					else
						showOption()
				else
					showOption()
			},
		)
		// data bindings
		 with(viewDataBinding) {
			//  swipe refresh layout
			srlSnapSingle.setOnRefreshListener { requestSnapInfo() }
			//	image list
			layoutSnapItem.rvImages.also {
				it.setHasFixedSize(true)
				it.itemAnimator = null
				// Pages the image list one image per swipe.
				val helper = PagerSnapHelper().also { helper -> snapHelper = helper }
				helper.attachToRecyclerView(it)
				it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
					override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
						super.onScrollStateChanged(recyclerView, newState)
						if (newState == RecyclerView.SCROLL_STATE_IDLE) {
							// Counts from one for display: with index 2 snapped out of 5 images,
							// the label is built from 3 and 5; with no snapped view, the position
							// falls back to 0.
							val pos = snapHelper?.findSnappedPosition(recyclerView) ?: 0
							layoutSnapItem.tvSnapExpandItemImageCount.setColoredCountText(
								it.resources,
								pos + 1,
								viewModel.itemData.value?.data?.images?.size ?: 0,
								2131100043,
								2131100043,
							)
						}
					}
				})
				it.adapter = SnapExpandImageAdapter(null)
			}
			//  item list
			layoutSnapItem.rvProducts.also {
				it.setHasFixedSize(true)
				it.itemAnimator = null
				it.adapter = SnapExpandProductAdapter(requestManager)
			}
			//	like
			layoutSnapItem.ivFavorite.setSafeOnClickListener(
				onClick = {
					if (PreferenceUtils.getBooleanPreference(this@SnapSingleActivity, "IS_LOGIN")) {
						// A like is set whenever favoriteYn is not "Y" in any case, null included.
						// For example, "N" with count 5 gives value "Y" and a local count of 6
						// before the request is sent.
						val willSet = viewModel.itemData.value?.data?.favoriteYn?.compareTo("Y", ignoreCase = true) != 0
						val value = (if (willSet) "Y" else "N")
						// update local state before the request
						val tempCount = (viewModel.itemData.value?.data?.favoriteCount?:0).run { if (willSet) this + 1 else this - 1 }
						viewModel.updateVote(tempCount, value)
						SnapListExtensions.updateAnimationState(layoutSnapItem.lavSnapExpandItemFavorite, value, true)
						requestFavorite(willSet)
					} else {
						launchSignIn()
					}
				},
			)
		 }
		// Runs after the adapters are attached so the first result has lists to fill.
		requestSnapInfo()
	}

	override fun onResume() {
		super.onResume()
		// Logged on every resume, not only on first display.
		TrackingManager(this).trackScreenView("snap/list", "SnapSingleActivity")
	}

	override fun observeData() {
		// view model
		with (viewModel) {
			// Every stop-loading step runs here as well, so a failed request doesn't leave the
			// refresh spinner, loading view or shimmer up.
			dialogEvent.observe(this@SnapSingleActivity) {
				viewDataBinding.srlSnapSingle.isRefreshing = false
				dismissLoading()
				stopShimmer()
				NetworkManager(this@SnapSingleActivity).showErrorDialog {}
			}
			errorEvent.observe(this@SnapSingleActivity) { pair ->
				viewDataBinding.srlSnapSingle.isRefreshing = false
				dismissLoading()
				stopShimmer()
				// The result code handler runs only when the pair carries a non-null code.
				pair.first?.let { code -> ResultCodeManager.handleResultCode(code, pair.second, this@SnapSingleActivity) }
			}
			infoLoaded.observe(this@SnapSingleActivity) {
				viewDataBinding.srlSnapSingle.isRefreshing = false
				viewDataBinding.layoutSnapItem.run {
					setItem(viewModel.itemData.value)
					requestManager.load(viewModel.itemData.value?.data?.writer?.thumbImgPath)
						.placeholder(R.drawable.default_profile)
						.error(R.drawable.default_profile)
						.into(ivProfile)
					//	nickname
					tvUserName.text = SnapListExtensions.getWriterName(this@SnapSingleActivity, viewModel.itemData.value?.data?.writer, viewModel.itemData.value?.data?.srcType)
					tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, if (viewModel.itemData.value?.data?.writer?.official == true) ContextCompat.getDrawable(this@SnapSingleActivity, R.drawable.syralor_ic_badge_28) else null, null)
					//	set the item images
					val adapter = rvImages.adapter as? SnapExpandImageAdapter
					// toList hands the adapter a new list; the scroll back to the first image runs
					// once that list has been applied.
					adapter?.submitList(viewModel.itemData.value?.data?.images?.toList()) {
						rvImages.scrollToPosition(0)
					}
					rvImages.visibility = View.GONE
					tvSnapExpandItemImageCount.setColoredCountText(resources, 1, viewModel.itemData.value?.data?.images?.size ?: 0, 2131100043, 2131100043)
					//	set the product info.
					if (viewModel.edited) {
						(rvProducts.adapter as? SnapExpandProductAdapter)?.submitList(null)
					}
					(rvProducts.adapter as? SnapExpandProductAdapter)?.submitList(viewModel.itemData.value?.data?.items?.toList()) {
						// When the snap was edited, the product list was first cleared with null,
						// so the new items are inserted fresh instead of diffed against the old
						// ones.
						rvProducts.scrollToPosition(0)
					}
					//	set the title
					tvExpandTitle.run {
						linksClickable = true
						setOnTouchListener(SnapListExtensions.TitleLinkMovementMethodOverride())
						// Copies the activity's limit of 2 into the title view.
						this.collapsedMaxLines = this@SnapSingleActivity.collapsedMaxLines
						viewModel.itemData.value?.let { itemData ->
							setExpandableText(itemData.tagSpannedText, itemData.isTitleExpanded) {
								// Marks the item as expanded so later rebinds keep the title open,
								// then redraws it expanded with no further expand callback.
								viewModel.itemData.value?.isTitleExpanded = true
								setExpandableText(itemData.tagSpannedText, true, null)
							}
						}
					}
					//	created at
					tvDate.text = SnapListExtensions.formatRelativeTime(resources, viewModel.itemData.value?.data?.createdAt)
					//	favorite count
					tvFavoriteCount.text = SnapListExtensions.formatCount(resources, viewModel.itemData.value?.data?.favoriteCount?: 0)
					//	like yn
					SnapListExtensions.updateAnimationState(lavSnapExpandItemFavorite, viewModel.itemData.value?.data?.favoriteYn, false)
					//	show contents
					root.visibility = View.VISIBLE
					//	hide the shimmer
					stopShimmer()
				}
			}
			// Sets RESULT_OK for the launching screen; an empty message shows no toast.
			blockMessage.observe(this@SnapSingleActivity) { msg ->
				setResult(Activity.RESULT_OK)
				if (msg.isNotEmpty()) {
					showPlainToast(msg)
				}
			}
			// The result carries the deleted flag set to true before forceLogout is called.
			deleteMessage.observe(this@SnapSingleActivity) { msg ->
				setResult(Activity.RESULT_OK, Intent().putExtra("KEY_SNAP_DETAILED_IS_DELETED", true))
				if (msg.isNotEmpty()) {
					showPlainToast(msg)
				}
				forceLogout()
			}
			favoriteChanged.observe(this@SnapSingleActivity) {
				// Reads a count the view model has already updated, with null shown as 0.
				val count = viewModel.itemData.value?.data?.favoriteCount ?: 0
				//	update counts in the main layout
				viewDataBinding.layoutSnapItem.tvFavoriteCount.text = SnapListExtensions.formatCount(resources, count)
			}
			yesNoChanged.observe(this@SnapSingleActivity) {
				// A false value adds one and sets "Y", and true takes one away and sets "N". For
				// example, false with count 6 gives 7; a null count gives 0 either way.
				if (it.not()) {
					val count = viewModel.itemData.value?.data?.favoriteCount?.plus(1) ?: 0
					viewModel.updateVote(count, "Y")
				} else {
					val count = viewModel.itemData.value?.data?.favoriteCount?.minus(1) ?: 0
					viewModel.updateVote(count, "N")
				}
				SnapListExtensions.updateAnimationState(viewDataBinding.layoutSnapItem.lavSnapExpandItemFavorite, if (it) "N" else "Y", true)
				viewDataBinding.layoutSnapItem.tvFavoriteCount.text = SnapListExtensions.formatCount(resources, viewModel.itemData.value?.data?.favoriteCount ?: 0)
			}
			myInfoLoaded.observe(this@SnapSingleActivity) {
				dismissLoading()
				if (it) {
					showOption()
				}
			}
			tagChanged.observe(this@SnapSingleActivity) { tagName ->
				startActivity(Intent(this@SnapSingleActivity, SnapHashTagListActivity::class.java).putExtra("KEY_SNAP_LIST_TAG", tagName))
			}
		}
	}

	private fun requestSnapInfo() {
		// Proceeds only when the network check returns true, and the check is given this same
		// method as its lambda.
		if (NetworkManager(this).checkNetworkOrShowDialog { requestSnapInfo() }) {
			// The content is hidden and the shimmer shown, so stopShimmer later has a visible
			// shimmer to fade out.
			viewDataBinding.srlSnapSingle.visibility = View.INVISIBLE
			viewDataBinding.sflSnapSingle.setVisibilityWithFade(true)
			viewModel.requestInfo()
		}
	}

	private fun requestFavorite(value: Boolean) {
		if (NetworkManager(this).checkNetworkOrShowDialog { requestFavorite(value) }) {
			// True sends a like and false removes it, to match the local change made on click.
			if (value) {
				viewModel.setFavorite()
			} else {
				viewModel.deleteFavorite()
			}
		}
	}

	private fun showOption() {
		// Owner options are used when the writer's loginId equals the cached loginId, and the
		// other options otherwise.
		optionsSheet = SnapExpandOptionsBottomSheet.newInstance(
			if (viewModel.itemData.value?.data?.writer?.loginId.equals(UserInfoManager.loginId)) viewModel.ownerOptions else viewModel.otherOptions,
			itemClick = { item, dismissFnc ->
				if (item.key == "snap_edit") {
					dismissFnc()
					viewModel.itemData.value?.let {
						if (it.data != null) {
							// Passes the id of the first product whose mainYn is "Y" in any case
							// (if there is one), mode 1 and the snap data. Launching through
							// registerLauncher means an OK result reloads the snap.
							Intent(this, SnapRegisterActivity::class.java).also { intent ->
								intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
								it.data?.items?.let { list ->
									list.firstOrNull { product -> product.mainYn?.compareTo("Y", ignoreCase = true) == 0 }?.let { product ->
										intent.putExtra("KEY_SNAP_REGISTER_ITEM_ID", product.id)
									}
								}
								intent.putExtra("KEY_SNAP_REGISTER_MODE", 1)
								intent.putExtra("KEY_SNAP_REGISTER_EDIT_DATA", it.data)
								registerLauncher.launch(intent)
							}
						}
					}
				} else if (item.key == "snap_delete") {
					dismissFnc()
					// The delete request is sent only after the user confirms.
					CommonDialog.newInstance(title = getString(R.string.snap_delete_confirm), negative = getString(R.string.m_cancel_1), positive = getString(R.string.m_confirm_1), onPositiveClick = {
						requestDelete()
					}).apply {
						// Shown only when the dialog isn't already added, so repeated taps don't
						// add it twice.
						if (!isAdded) show(
							supportFragmentManager,
							tag,
						)
					}
				} else if (item.key == "snap_report") {
					// Reporting needs a signed-in user; otherwise sign-in starts and the sheet is
					// left open.
					if (PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")) {
						dismissFnc()
						viewModel.itemData.value?.let {
							it.data?.let { data ->
								Intent(this, ReportActivity::class.java).also { intent ->
									intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
									intent.putExtra("KEY_REPORT_ITEM_ID", data.id)
									intent.putExtra("KEY_REPORT_ITEM_SOURCE_TYPE", data.srcType)
									intent.putExtra("KEY_REPORT_TYPE", "SNAP")
									startActivity(intent)
								}
							}
						}
					} else {
						launchSignIn()
					}
				} else if (item.key == "snap_block") {
					if (PreferenceUtils.getBooleanPreference(this, "IS_LOGIN")) {
						dismissFnc()
						// A deleted writer gets its own message; otherwise the confirm text
						// includes the writer's nickname.
						CommonDialog.newInstance(title = if (SnapListExtensions.isDeletedWriter(viewModel.itemData.value?.data?.writer)) getString(R.string.snap_deleted_user_message_for_block) else getString(R.string.snap_user_block_confirm,
							viewModel.itemData.value?.data?.writer?.nickName), negative = getString(R.string.m_cancel_1), positive = getString(R.string.m_confirm_1), onPositiveClick = {
							requestUserBlock()
						}).apply {
							if (!isAdded) show(
								supportFragmentManager,
								tag,
							)
						}
					} else {
						launchSignIn()
					}
				}
			},
		)
		// The sheet is shown only when it is not already added.
		if (optionsSheet?.isAdded == false) optionsSheet?.show(supportFragmentManager, optionsSheet?.tag)
	}

	// launches
	private val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		// the snap was edited: reload it
		if (result.resultCode == Activity.RESULT_OK) {
			// Tells the infoLoaded observer to clear the product list before showing the reloaded
			// snap.
			viewModel.edited = true
			requestSnapInfo()
		}
	}
	/**
	 * Sign-in from the like button or the options sheet ends here; an OK result fetches the user's
	 * info, and the myInfoLoaded observer then opens the options sheet.
	 */
	private val signInLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			// signed in: load the user info
			if (result.resultCode == Activity.RESULT_OK) {
				requestMyInfo()
			}
		}

	private fun requestMyInfo() {
		if (NetworkManager(this).checkNetworkOrShowDialog { requestMyInfo() }) {
			// The loading view is dismissed by the myInfoLoaded observer, or by the error
			// observers if the request fails.
			showLoading()
			viewModel.requestMyInfo()
		}
	}

	private fun launchSignIn() {
		signInLauncher.launch(Intent(this, SignInActivity::class.java).also { it.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP) })
	}

	private fun requestDelete() {
		if (NetworkManager(this).checkNetworkOrShowDialog { requestDelete() }) {
			// The loading view stays up until an error observer dismisses it or deleteMessage
			// calls forceLogout.
			showLoading()
			viewModel.requestDelete()
		}
	}

	private fun requestUserBlock() {
		if (NetworkManager(this).checkNetworkOrShowDialog { requestUserBlock() }) {
			viewModel.requestUserBlock()
		}
	}

	/**
	 * fades the content in and hides the shimmer when it is showing
	 */
	private fun stopShimmer() {
		// Both the success and error paths call this, and the visibility check means the content
		// is only faded in while the shimmer is still showing.
		if (viewDataBinding.sflSnapSingle.visibility == View.VISIBLE) {
			viewDataBinding.srlSnapSingle.fadeIn {
				viewDataBinding.sflSnapSingle.setVisibilityWithFade(false)
			}
		}
	}

	companion object
}
