/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no network and no content. A
 * load answers "loaded" on the main looper; show opens and closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds
{
	public static void initialize(Context context, OnInitializationCompleteListener listener)
	{
		if (listener != null)
			listener.onInitializationComplete(new InitializationStatus());
	}
}
