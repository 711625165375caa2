/*
 * Stand-in for the User Messaging Platform consent SDK, which no registry here serves: the update
 * succeeds, the form closes with no error, and privacy options are REQUIRED when the stored
 * IABTCF_gdprApplies is 1, else NOT_REQUIRED.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public class UserMessagingPlatform
{
	public static ConsentInformation getConsentInformation(Context context)
	{
		final Context app = context.getApplicationContext();
		return new ConsentInformation() {
			@Override
			public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
					OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure)
			{
				new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
			}

			@Override
			public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus()
			{
				return PreferenceManager.getDefaultSharedPreferences(app).getInt("IABTCF_gdprApplies", 0) == 1
						? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
			}
		};
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
	}

	public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
	}
}
