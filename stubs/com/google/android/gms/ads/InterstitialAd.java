// Stand-in for the ad library's full-screen ad: no ad server exists here, so no ad ever finishes loading.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("Set the ad unit id before loadAd.");
		}
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		throw new IllegalStateException("No ad has loaded.");
	}
}
