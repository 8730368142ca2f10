// Stand-in for the ad library's AdRequest: a request with no targeting, which no ad server answers here.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
