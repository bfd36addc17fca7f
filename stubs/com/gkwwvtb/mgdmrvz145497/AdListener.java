/*
 * Stand-in for the ad SDK's listener interface: the callbacks that the game implements.
 */
package com.gkwwvtb.mgdmrvz145497;

public interface AdListener {
	void noAdListener();

	void onAdCached(AdConfig.AdType adType);

	void onAdClickedListener();

	void onAdClosed();

	void onAdError(String message);

	void onAdExpandedListner();

	void onAdLoadedListener();

	void onCloseListener();

	void onAdLoadingListener();

	void onIntegrationError(String message);

	void onAdShowing();
}
