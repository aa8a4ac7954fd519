package com.syralor.soldout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Maps data binding ids to the names the androidx data binding library looks up through
 * DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 627 is only an initial capacity that sizes the backing arrays up front. It is not a limit:
   * SparseIntArray grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(627);

  /** Maps data binding BR ids to their variable names. */
  public static class InnerBrLookup {
    /**
     * The capacity of 153 matches the ids 0 to 152 put below, so filling the array in the static
     * block needs no resize. SparseArray.get returns null for any id outside that range.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(153);

    static {
      // Id 0 is "_all", which data binding uses to mean every property changed. No variable name
      // may take this id.
      sKeys.put(0, "_all");
      // Ids are dense and follow the alphabetical order of the names. Inserting a name in the
      // middle shifts every later id, so this table must stay in step with the BR constants that
      // bindings pass in.
      sKeys.put(1, "additionDescription");
      sKeys.put(2, "address");
      sKeys.put(3, "afterData");
      sKeys.put(4, "agreementChecked");
      sKeys.put(5, "agreementText");
      sKeys.put(6, "backButton");
      sKeys.put(7, "bannerItem");
      sKeys.put(8, "beforeData");
      sKeys.put(9, "bgColor");
      sKeys.put(10, "btnTitle");
      sKeys.put(11, "buttonName");
      sKeys.put(12, "buttonText");
      sKeys.put(13, "buttonTitle");
      sKeys.put(14, "caption");
      sKeys.put(15, "careInfo");
      sKeys.put(16, "contentLiveData");
      sKeys.put(17, "contentText");
      sKeys.put(18, "count");
      sKeys.put(19, "countColor");
      sKeys.put(20, "currentOrderLevel");
      sKeys.put(21, "currentStatusText");
      sKeys.put(22, "dateTitle");
      sKeys.put(23, "deepLink");
      sKeys.put(24, "delivery");
      sKeys.put(25, "deliveryItem");
      sKeys.put(26, "description");
      sKeys.put(27, "descriptionSub");
      sKeys.put(28, "displayDiscountRate");
      sKeys.put(29, "displayID");
      sKeys.put(30, "displayMinBuyPrice");
      sKeys.put(31, "displayPrice");
      sKeys.put(32, "emptyDescription");
      sKeys.put(33, "emptyTitle");
      sKeys.put(34, "endBtnName");
      sKeys.put(35, "guideLiveLiveData");
      sKeys.put(36, "guideText");
      sKeys.put(37, "headerNickName");
      sKeys.put(38, "headerTitle");
      sKeys.put(39, "height");
      sKeys.put(40, "hintText");
      sKeys.put(41, "htmlTitle");
      sKeys.put(42, "idTitle");
      sKeys.put(43, "imagePath");
      sKeys.put(44, "inputLength");
      sKeys.put(45, "invoiceNum");
      sKeys.put(46, "isAgreementChecked");
      sKeys.put(47, "isBadge");
      sKeys.put(48, "isBadgeEnabled");
      sKeys.put(49, "isBlackButton");
      sKeys.put(50, "isBottomBadgeExisted");
      sKeys.put(51, "isButtonEnabled");
      sKeys.put(52, "isButtonVisible");
      sKeys.put(53, "isBuyDealType");
      sKeys.put(54, "isCare");
      sKeys.put(55, "isConfirmable");
      sKeys.put(56, "isContentWhite");
      sKeys.put(57, "isCustody");
      sKeys.put(58, "isDeletable");
      sKeys.put(59, "isDividerVisible");
      sKeys.put(60, "isFavorite");
      sKeys.put(61, "isFooter");
      sKeys.put(62, "isGeneralMode");
      sKeys.put(63, "isLoggedIn");
      sKeys.put(64, "isMonthVisible");
      sKeys.put(65, "isMoreButtonEnabled");
      sKeys.put(66, "isPreInventory");
      sKeys.put(67, "isPreInventoryMode");
      sKeys.put(68, "isProgress");
      sKeys.put(69, "isRequired");
      sKeys.put(70, "isSaleComplete");
      sKeys.put(71, "isSelectAll");
      sKeys.put(72, "isSelected");
      sKeys.put(73, "isSortListExisted");
      sKeys.put(74, "isTypeSelected");
      sKeys.put(75, "isVisible");
      sKeys.put(76, "isVisibleViewType");
      sKeys.put(77, "isWhiteMode");
      sKeys.put(78, "item");
      sKeys.put(79, "itemCount");
      sKeys.put(80, "itemTitle");
      sKeys.put(81, "key");
      sKeys.put(82, "keyword");
      sKeys.put(83, "label");
      sKeys.put(84, "leftBtn");
      sKeys.put(85, "link");
      sKeys.put(86, "linkItemDeepLink");
      sKeys.put(87, "linkItemTitle");
      sKeys.put(88, "logoImage");
      sKeys.put(89, "logoName");
      sKeys.put(90, "logoNameEng");
      sKeys.put(91, "maxLevel");
      sKeys.put(92, "message");
      sKeys.put(93, "modelName");
      sKeys.put(94, "monthTitle");
      sKeys.put(95, "msg");
      sKeys.put(96, "name");
      sKeys.put(97, "nameEng");
      sKeys.put(98, "nameKor");
      sKeys.put(99, "navImage");
      sKeys.put(100, "navText");
      sKeys.put(101, "negativeBtn");
      sKeys.put(102, "newMemberPromotion");
      sKeys.put(103, "onEvent");
      sKeys.put(104, "optionKorName");
      sKeys.put(105, "orderId");
      sKeys.put(106, "orderLevel");
      sKeys.put(107, "orderNumber");
      sKeys.put(108, "orderStatus");
      sKeys.put(109, "orderType");
      sKeys.put(110, "positiveBtn");
      sKeys.put(111, "productGrade");
      sKeys.put(112, "pwHintText");
      sKeys.put(113, "pwTitleText");
      sKeys.put(114, "registeredDate");
      sKeys.put(115, "registeredId");
      sKeys.put(116, "registeredSnsType");
      sKeys.put(117, "relatedKeyword");
      sKeys.put(118, "remaining");
      sKeys.put(119, "reportUrl");
      sKeys.put(120, "requestCancelDate");
      sKeys.put(121, "requestDate");
      // "subTitle" and "subtitle" are separate variables, since names are matched
      // case-sensitively. Merging them would break any binding that uses one spelling.
      sKeys.put(122, "requestNumber");
      sKeys.put(123, "rightBtn");
      sKeys.put(124, "rightButtonTitle");
      sKeys.put(125, "rightText");
      sKeys.put(126, "selectedCompany");
      sKeys.put(127, "selectedType");
      sKeys.put(128, "sharedViewModel");
      sKeys.put(129, "sheetDescription");
      sKeys.put(130, "sheetTitle");
      sKeys.put(131, "showOriginalPrice");
      sKeys.put(132, "snackBarTitle");
      sKeys.put(133, "sortName");
      sKeys.put(134, "startBtnName");
      sKeys.put(135, "status");
      sKeys.put(136, "statusCode");
      sKeys.put(137, "subDescription");
      sKeys.put(138, "subTitle");
      sKeys.put(139, "subtitle");
      sKeys.put(140, "tabName");
      sKeys.put(141, "thumbnailSizePx");
      sKeys.put(142, "title");
      sKeys.put(143, "titleText");
      sKeys.put(144, "toolbarTitle");
      sKeys.put(145, "type");
      sKeys.put(146, "viewModel");
      sKeys.put(147, "vm");
      sKeys.put(148, "withCareBadge");
      sKeys.put(149, "wordsToHighlightBackColorResId");
      sKeys.put(150, "wordsToHighlightForeColorResId");
      sKeys.put(151, "wordsToHighlightFullText");
      sKeys.put(152, "wordsToHighlightWords");
    }
  }
}
