/*
 * Stand-in for the User Messaging Platform consent SDK, which no registry here serves: the update
 * succeeds, the form closes with no error, and privacy options are REQUIRED when the stored
 * IABTCF_gdprApplies is 1, else NOT_REQUIRED.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation
{
	enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

	interface OnConsentInfoUpdateSuccessListener
	{
		void onConsentInfoUpdateSuccess();
	}

	interface OnConsentInfoUpdateFailureListener
	{
		void onConsentInfoUpdateFailure(FormError error);
	}

	void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure);

	PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();
}
