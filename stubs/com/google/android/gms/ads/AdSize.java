// Stand-in for the ad library's AdSize: only the banner size, which nothing here draws.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
