/*
 * Stand-in for the ad SDK's entry point. There is no ad network here, so each request is logged
 * and the activity, when it is the SDK's listener, is told that no ad is there.
 */
package com.gkwwvtb.mgdmrvz145497;

import android.app.Activity;
import android.util.Log;

public class Main {
	private final AdListener listener;

	public Main(Activity activity) {
		listener = activity instanceof AdListener ? (AdListener) activity : null;
	}

	public void start360BannerAd(Activity activity) {
		request("360 banner");
	}

	public void startInterstitialAd(AdConfig.AdType adType) {
		request("interstitial " + adType);
	}

	public void showCachedAd(AdConfig.AdType adType) {
		request("cached " + adType);
	}

	private void request(String ad) {
		Log.i("AdSDK", "request: " + ad);
		if (listener != null) {
			listener.noAdListener();
		}
	}
}
