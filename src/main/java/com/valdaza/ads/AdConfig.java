package com.valdaza.ads;

/**
 * Holds the ad settings returned by AdParser.loadAdSettings, which AdManager.applyConfig and
 * AdHandler read. The settings decide whether ads are active, whether an AdMob banner or a linked
 * image is shown, and the text, target and action of a one-time popup dialog. Until set, fields
 * are false, zero or null.
 */
public class AdConfig {
	/**
	 * Fixed list of API levels. AdManager.isSdkSupported matches any such array exactly against
	 * the running API level.
	 */
	public static final int[] SUPPORTED_SDKS = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17 };
	public static String AD_UNIT_ID = "YOUR_ADMOB_PUBLISHER_ID";

	private boolean active;
	/**
	 * When true, applyConfig tries an AdMob banner, but only if the SDK check and
	 * AdUtils.canLoadAds also pass.
	 */
	private boolean connectionRequired;
	private int displayMode;
	/**
	 * API levels on which the AdMob banner may be shown; a null array matches none.
	 */
	private int[] sdkVersions;
	private String adMobUnitId;

	/**
	 * Checked only when the AdMob branch is not taken. It shows the image at imageUrl linked to
	 * linkUrl, or the fallback resource image.
	 */
	private boolean linkEnabled;
	private String linkUrl;

	/**
	 * An empty string, not null, selects the fallback resource image instead of a download.
	 */
	private String imageUrl;

	private boolean popupEnabled;
	/**
	 * Stored in preferences once the popup is scheduled; a popup whose id equals the stored one is
	 * not shown again.
	 */
	private int popupAdId;
	/**
	 * The popup waits until the app's start counter reaches this value.
	 */
	private int minStartCount;
	private String title;
	private String message;
	private String positiveText;
	private String negativeText;
	/**
	 * 0 makes the positive button open url, 1 makes the negative button open it, and any other
	 * value opens nothing.
	 */
	private int dialogType;
	private String url;

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isConnectionRequired() {
		return connectionRequired;
	}

	public void setConnectionRequired(boolean connectionRequired) {
		this.connectionRequired = connectionRequired;
	}

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	public int[] getSdkVersions() {
		return sdkVersions;
	}

	public void setSdkVersions(int[] sdkVersions) {
		this.sdkVersions = sdkVersions;
	}

	public String getAdMobUnitId() {
		return adMobUnitId;
	}

	public void setAdMobUnitId(String adMobUnitId) {
		this.adMobUnitId = adMobUnitId;
	}

	public boolean isLinkEnabled() {
		return linkEnabled;
	}

	public void setLinkEnabled(boolean linkEnabled) {
		this.linkEnabled = linkEnabled;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public boolean isPopupEnabled() {
		return popupEnabled;
	}

	public void setPopupEnabled(boolean popupEnabled) {
		this.popupEnabled = popupEnabled;
	}

	public int getPopupAdId() {
		return popupAdId;
	}

	public void setPopupAdId(int popupAdId) {
		this.popupAdId = popupAdId;
	}

	public int getMinStartCount() {
		return minStartCount;
	}

	public void setMinStartCount(int minStartCount) {
		this.minStartCount = minStartCount;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPositiveText() {
		return positiveText;
	}

	public void setPositiveText(String positiveText) {
		this.positiveText = positiveText;
	}

	public String getNegativeText() {
		return negativeText;
	}

	public void setNegativeText(String negativeText) {
		this.negativeText = negativeText;
	}

	public int getDialogType() {
		return dialogType;
	}

	public void setDialogType(int dialogType) {
		this.dialogType = dialogType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
