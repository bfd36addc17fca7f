/*
 * Stand-in for the ad SDK's settings, which the real SDK sends with each ad request. Here they are
 * only kept.
 */
package com.gkwwvtb.mgdmrvz145497;

public class AdConfig {
	public enum EulaLanguage { ENGLISH }

	public enum AdType { smartwall }

	static int appId, placementId;
	static String apiKey;
	static boolean cachingEnabled;
	static EulaLanguage eulaLanguage;

	public static void setAppId(int pAppId) {
		appId = pAppId;
	}

	public static void setApiKey(String pApiKey) {
		apiKey = pApiKey;
	}

	public static void setCachingEnabled(boolean pCachingEnabled) {
		cachingEnabled = pCachingEnabled;
	}

	public static void setPlacementId(int pPlacementId) {
		placementId = pPlacementId;
	}

	public static void setEulaLanguage(EulaLanguage pEulaLanguage) {
		eulaLanguage = pEulaLanguage;
	}
}
