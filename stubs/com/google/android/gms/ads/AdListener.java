// Stand-in for the ad library's AdListener: no ad server exists here, so no ad event ever comes to a listener.
package com.google.android.gms.ads;

public abstract class AdListener {
}
