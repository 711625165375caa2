/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no network and no content. A
 * load answers "loaded" on the main looper; show opens and closes at once.
 */
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize();
}
