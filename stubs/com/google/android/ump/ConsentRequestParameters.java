/*
 * Stand-in for the User Messaging Platform consent SDK, which no registry here serves: the update
 * succeeds, the form closes with no error, and privacy options are REQUIRED when the stored
 * IABTCF_gdprApplies is 1, else NOT_REQUIRED.
 */
package com.google.android.ump;

public class ConsentRequestParameters
{
	final boolean m_tag_for_under_age;

	ConsentRequestParameters(boolean tag) { m_tag_for_under_age = tag; }

	public static class Builder
	{
		boolean m_tag = false;

		public Builder setTagForUnderAgeOfConsent(boolean tag)
		{
			m_tag = tag;
			return this;
		}

		public ConsentRequestParameters build()
		{
			return new ConsentRequestParameters(m_tag);
		}
	}
}
