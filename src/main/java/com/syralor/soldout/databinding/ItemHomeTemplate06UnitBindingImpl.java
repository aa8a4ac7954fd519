/*
 * Fills a product unit cell from a HomeSectionDataItem: the thumbnail, the title, brand and
 * description text, and the new, sold-out and sale badges. setVariable or invalidateAll set dirty
 * bits and schedule executeBindings, which takes and clears the flags under the lock before it
 * reads mItem. Some visibility rules combine several fields: the brand text and the sale badge
 * both need a non-empty description, and an empty description is replaced by a fallback string
 * resource.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ScreenHelpers;

import com.syralor.soldout.domain.model.common.BadgeItemResponse;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomeTemplate06UnitBindingImpl extends ItemHomeTemplate06UnitBinding {

	/**
	 * Places the badge Flow in slot 8 and the inner ConstraintLayout in slot 9 by view id, because
	 * neither view has a binding tag.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363329, 8);
		sViewsWithIds.put(2131362808, 9);
	}

	public ItemHomeTemplate06UnitBindingImpl(View root, DataBindingComponent bindingComponent) {
		// Ten slots: the root goes in 0, tagged views in 1 to 7, and id-mapped views in 8 and 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private ItemHomeTemplate06UnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order does not follow field order. For example, the sale badge comes from slot 5
		// and the title text from slot 4, so changing the layout tags means updating these
		// indexes.
		super(bindingComponent, root
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[3]
			, (AppCompatImageView) bindings[5]
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[7]
			, (AppCompatTextView) bindings[6]
			, (AppCompatTextView) bindings[4]
			);
		// the container and the badge flow have no fields; their views are only type-checked
		ConstraintLayout container = (ConstraintLayout) bindings[9];
		Flow badgeFlow = (Flow) bindings[8];
		this.newBadge.setTag(null);
		this.soldOutBadge.setTag(null);
		this.saleBadge.setTag(null);
		this.thumbnail.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.brandText.setTag(null);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Starts a full bind with a null item, so every badge starts hidden and the subtitle
		// starts with the fallback text.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 77 is accepted. Any other id returns false and changes nothing.
		if (77 == variableId) {
			this.mItem = (HomeSectionDataItem) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(77);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HomeSectionDataItem item = mItem;
		// This is nonzero when the item was set (0x1) or the whole binding was invalidated (0x2).
		// Every view update below depends on it.
		long itemChanged = dirtyFlags & 0x3L;
		String itemThumbnailUrl;
		String itemTitle;
		String itemSubtitle;
		String itemBrand;
		String itemShortDescription;
		boolean itemBadgeSoldoutYnEquals1;
		boolean itemQuantityLimitCountEquals1;
		boolean itemBrandPresent;
		boolean itemShortDescriptionPresent;
		boolean itemBadgeNewYnEquals1;

		if (itemChanged != 0) {
			BadgeItemResponse itemBadge;
			int itemQuantityLimitCount;
			if (item != null) {
				// read item.thumbnailUrl
				itemThumbnailUrl = item.getImgPath();
				// read item.title
				itemTitle = item.getTitle();
				// read item.subtitle
				itemSubtitle = item.getSubTitle();
				// read item.brand
				itemBrand = item.getBrandName();
				// read item.badge
				itemBadge = item.getBadge();
				// read item.quantityLimitCount
				itemQuantityLimitCount = item.getQuantityLimitCount();
				// read item.shortDescription
				itemShortDescription = item.getDescription();
			} else {
				// With a null item, every string is null, the limit count is 0 and the badge is
				// null. The result matches an item whose fields are all empty.
				itemShortDescription = null;
				itemQuantityLimitCount = 0;
				itemThumbnailUrl = null;
				itemTitle = null;
				itemSubtitle = null;
				itemBrand = null;
				itemBadge = null;
			}

			// TextUtils.isEmpty treats null and "" the same, so a missing brand and an empty brand
			// behave alike.
			boolean itemBrandIsEmpty = TextUtils.isEmpty(itemBrand);
			// read item.quantityLimitCount == 1
			itemQuantityLimitCountEquals1 = itemQuantityLimitCount == 1;
			boolean itemShortDescriptionIsEmpty = TextUtils.isEmpty(itemShortDescription);
			if (itemChanged != 0) {
				if (itemQuantityLimitCountEquals1) {
					// The bits ORed in here and below lie above the 0x3 mask, so they never change
					// which later branches run.
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}

			int itemBadgeNewYn;
			int itemBadgeSoldoutYn;
			// A null badge object counts as 0 for both flags, so neither the new badge nor the
			// sold-out badge shows.
			if (itemBadge != null) {
				// read item.badge.newYn
				itemBadgeNewYn = itemBadge.getNewYn();
				// read item.badge.soldoutYn
				itemBadgeSoldoutYn = itemBadge.getSoldoutYn();
			} else {
				itemBadgeNewYn = 0;
				itemBadgeSoldoutYn = 0;
			}
			itemBrandPresent = !itemBrandIsEmpty;
			itemShortDescriptionPresent = !itemShortDescriptionIsEmpty;
			// Only the exact value 1 turns a badge on. Values such as 0 or 2 hide it.
			itemBadgeNewYnEquals1 = itemBadgeNewYn == 1;
			itemBadgeSoldoutYnEquals1 = itemBadgeSoldoutYn == 1;
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemBrandPresent) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemShortDescriptionPresent) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
		} else {
			itemShortDescription = null;
			itemBadgeNewYnEquals1 = false;
			itemBadgeSoldoutYnEquals1 = false;
			itemQuantityLimitCountEquals1 = false;
			itemThumbnailUrl = null;
			itemTitle = null;
			itemSubtitle = null;
			itemBrand = null;
			itemBrandPresent = false;
			itemShortDescriptionPresent = false;
		}

		// The ORed bits never touch 0x3, so this always equals itemChanged.
		long bindingChanged = dirtyFlags & 0x3L;
		boolean brandTextVisible;
		boolean saleBadgeVisible;
		// Brand "Acme" with description "" hides the brand text. A limit count of 1 with
		// description "Sale" shows the sale badge, while a count of 2 or an empty description
		// hides it.
		if (bindingChanged != 0) {
			// read !item.brand.isEmpty() && !item.shortDescription.isEmpty()
			brandTextVisible = itemBrandPresent ? itemShortDescriptionPresent : false;
			// read item.quantityLimitCount == 1 && !item.shortDescription.isEmpty()
			saleBadgeVisible = itemQuantityLimitCountEquals1 ? itemShortDescriptionPresent : false;
			if (!itemShortDescriptionPresent) {
				// The fallback is read through subtitleText's resources. It replaces only the
				// local value, not the item's field.
				itemShortDescription = subtitleText.getResources().getString(2132017656);
			}
		} else {
			// Reached only when neither change bit was set. The update block below is then
			// skipped, so the views keep what they showed before.
			itemShortDescription = null;
			brandTextVisible = false;
			saleBadgeVisible = false;
		}
		if (bindingChanged != 0) {

			BindingAdaptersKt.setVisible(this.newBadge, itemBadgeNewYnEquals1);
			BindingAdaptersKt.setVisible(this.soldOutBadge, itemBadgeSoldoutYnEquals1);
			BindingAdaptersKt.setVisible(this.saleBadge, saleBadgeVisible);
			BindingAdaptersKt.setThumbnail(this.thumbnail, itemThumbnailUrl);
			// Width and height come from the same dimension resource, so the requested image size
			// is square.
			BindingAdaptersKt.loadImage(this.thumbnail, itemThumbnailUrl, null, ScreenHelpers.getDimension(this.thumbnail, 2131165627), ScreenHelpers.getDimension(this.thumbnail, 2131165627));
			TextViewBindingAdapter.setText(this.brandText, itemBrand);
			BindingAdaptersKt.setVisible(this.brandText, brandTextVisible);
			// The subtitle view shows the item's description, or the fallback when the description
			// is empty.
			TextViewBindingAdapter.setText(this.subtitleText, itemShortDescription);
			TextViewBindingAdapter.setText(this.titleText, itemTitle);
		}
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
		flag 2 (0x4L): !item.brand.isEmpty()
		flag 3 (0x8L): !item.brand.isEmpty()
		flag 4 (0x10L): item.quantityLimitCount == 1
		flag 5 (0x20L): item.quantityLimitCount == 1
		flag 6 (0x40L): !item.shortDescription.isEmpty()
		flag 7 (0x80L): !item.shortDescription.isEmpty()
	flag mapping end*/
}
