package com.dalleren.decibel.gdpr;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dalleren.decibel.DecibelActivi;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GdprUmp {
	static final String TAG = "abcd";
	public static boolean ms_is_personalized_ads = true;	// 개인화 광고를 원하면 true, 그렇지 않으면 false로 설정합니다. m_can_show_ads가 true이거나 GDPR 대상이 아닐 때만 갱신됩니다.
	public static boolean ms_show_privacy_consent_button = false;

	private final AtomicBoolean  m_init_ads_once_boolean = new AtomicBoolean(false);	// Init Ads 한번만 실행하기 위한 용도
	boolean m_can_show_ads = false;
	
	DecibelActivi m_activity;
	private ConsentInformation m_consentInformation;
	
	public GdprUmp(DecibelActivi activity) {
		m_activity = activity;
	}
	
	public void Init_UMP_and_Ads() {
		ConsentRequestParameters params = new ConsentRequestParameters.Builder()
				.setTagForUnderAgeOfConsent(false) // 미성년자 대상 광고의 경우 true로 설정
				.build();

		m_consentInformation = UserMessagingPlatform.getConsentInformation(m_activity);

		// The update request is asynchronous, so the Init_ads_once call below runs at once and
		// uses whatever TCF values are already stored. The success callback may call it again
		// later.
		m_consentInformation.requestConsentInfoUpdate(
				m_activity,
				params,
				() -> {	// 성공
					Load_and_show_consent_form();
				},
				e -> {	// 실패 (오류는 무시합니다.)
				});

		// 동의 양식을 로드하는 동안 광고를 초기화할 수 있습니다.
		Init_ads_once();
	}

	void Load_and_show_consent_form() {
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(
				m_activity,
				e -> {	// 동의 양식이 닫혔습니다.
					Log.d(TAG, "GDPR - OnConsentFormDismissedListener");
					if (e != null) {
						// 동의 수집 과정에서 오류가 발생했습니다.
						Log.d(TAG, "GDPR - Consent gathering failed.");
					}

					// 동의를 다시 시작하거나 TCF 문자열을 확인한 후, 여기서 광고를 초기화합니다.
					Init_ads_once();

					// 이 값은 개인 정보 설정 버튼을 표시할 필요가 있는지 여부를 결정합니다.
					if (Is_privacy_options_required()) {
						// This flag is only ever set to true here and is never cleared.
						ms_show_privacy_consent_button = true;
					}
				}
		);
	}
	
	void Init_ads_once() {
		m_can_show_ads = canShowAds(m_activity);
		boolean load_ads = false;
		boolean is_GDPR = Is_GDPR();
		// Ads load when the stored TCF consent allows them, or when GDPR does not apply.
		if (m_can_show_ads || !is_GDPR) {
			load_ads = true;
			// Outside GDPR this is always true. Inside GDPR it follows the personalized TCF check.
			ms_is_personalized_ads = canShowPersonalizedAds(m_activity) || !is_GDPR;
		}

		if (load_ads) {
			// 광고를 로드해도 되는 경우에만 광고를 로드합니다. (GDPR) 이 플래그는 여러 번 호출될 수 있지만, Init Ads는 한 번만 실행해야 합니다.
			if (!m_init_ads_once_boolean.getAndSet(true)) {
				m_activity.OnRequestInitAndLoadAds();
			}
		}
	}
	
	// 유럽 연합(EU) 거주 설정을 확인합니다.
	// IABTCF_gdprApplies의 값은 0 또는 1입니다.
	boolean Is_GDPR() {
		// A missing key reads as 0, so a device with no stored TCF data counts as not GDPR.
		boolean isEUResident = PreferenceManager.getDefaultSharedPreferences(m_activity)
				.getInt("IABTCF_gdprApplies", 0) == 1;
		return isEUResident;
	}
	
	// 개인정보처리방침 설정 버튼을 눌렀을 때 개인정보처리방침 설정폼을 보여줍니다. 이때만 동의정보를 다시 받을 수 있습니다.
	public void Show_privacy_options_form() {
		UserMessagingPlatform.showPrivacyOptionsForm(
				m_activity,
				e -> {
					// 오류는 무시합니다.
				});
	}
	
	public boolean Is_privacy_options_required() {
		// m_consentInformation is set only in Init_UMP_and_Ads, so that method must run before
		// this one.
		return m_consentInformation.getPrivacyOptionsRequirementStatus() ==
				ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
	}

	// TCF 동의 정보를 확인해 비개인화 광고를 보여줄 수 있는지 판단합니다.
	public boolean canShowAds(Activity activity) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
		String tcString = prefs.getString("IABTCF_PurposeConsents", "");
		String vendorConsents = prefs.getString("IABTCF_VendorConsents", "");
		String purposeLegitimateInterests =
				prefs.getString("IABTCF_PurposeLegitimateInterests", "");
		String vendorLegitimateInterests =
				prefs.getString("IABTCF_VendorLegitimateInterests", "");

		boolean googleId = hasAttribute(vendorConsents, 755);
		boolean googleIdLi = hasAttribute(vendorLegitimateInterests, 755);

		// “비개인화된” 광고 전송을 위한 동의 확인
		List<Integer> purpose_1_required_indexes = new ArrayList<>();
		purpose_1_required_indexes.add(1);
		// Purpose 1 accepts consent only. Legitimate interest does not count here.
		if (!hasConsentFor(purpose_1_required_indexes, tcString, googleId)) {
			return false; // not ok to show non-personalized ads
		}

		List<Integer> purposes_2_7_9_10_indexes = new ArrayList<>();
		purposes_2_7_9_10_indexes.add(2);
		purposes_2_7_9_10_indexes.add(7);
		purposes_2_7_9_10_indexes.add(9);
		purposes_2_7_9_10_indexes.add(10);

		if (!hasConsentOrLegitimateInterestFor(
				purposes_2_7_9_10_indexes, tcString, purposeLegitimateInterests, googleId, googleIdLi)) {
			return false; // not ok to show non-personalized ads
		}
		return true; // ok to show non-personalized ads
	}

	// TCF 동의 정보를 확인해 개인화 광고를 보여줄 수 있는지 판단합니다.
	public boolean canShowPersonalizedAds(Activity activity) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
		String tcString = prefs.getString("IABTCF_PurposeConsents", "");
		String vendorConsents = prefs.getString("IABTCF_VendorConsents", "");
		String purposeLegitimateInterests =
				prefs.getString("IABTCF_PurposeLegitimateInterests", "");
		String vendorLegitimateInterests =
				prefs.getString("IABTCF_VendorLegitimateInterests", "");

		boolean googleId = hasAttribute(vendorConsents, 755);
		boolean googleIdLi = hasAttribute(vendorLegitimateInterests, 755);

		// 명시적 동의가 있는 경우 개인화 또는 컨텍스트 광고를 전송하기 위한 동의가 필요한 설정.
		List<Integer> purpose_1_3_4_required_indexes = new ArrayList<>();	// 1: 저장권 및 액세스권 / 3: 프로필 생성권 / 4: 광고 선택 권
		purpose_1_3_4_required_indexes.add(1);
		purpose_1_3_4_required_indexes.add(3);
		purpose_1_3_4_required_indexes.add(4);
		// Purposes 1, 3 and 4 accept consent only. Purposes 2, 7, 9 and 10 below also accept
		// legitimate interest.
		if (!hasConsentFor(purpose_1_3_4_required_indexes, tcString, googleId)) {
			return false; // not ok to show personalized ads
		}

		List<Integer> purposes_2_7_9_10_indexes = new ArrayList<>();
		purposes_2_7_9_10_indexes.add(2);
		purposes_2_7_9_10_indexes.add(7);
		purposes_2_7_9_10_indexes.add(9);
		purposes_2_7_9_10_indexes.add(10);

		if (!hasConsentOrLegitimateInterestFor(
				purposes_2_7_9_10_indexes, tcString, purposeLegitimateInterests, googleId, googleIdLi)) {
			return false; // not ok to show personalized ads
		}
		return true; // ok to show personalized ads
	}

	private boolean hasConsentFor(
			List<Integer> indexes, String purposeConsentString, boolean googleHasConsent) {
		for (Integer i : indexes) {
			if (!hasAttribute(purposeConsentString, i)) {
				return false;
			}
		}
		// Every listed purpose needs its consent bit, and then the vendor 755 flag decides. An
		// empty index list returns only the vendor flag.
		return googleHasConsent; // 모든 목적에 동의했다면 Google(벤더 755)의 동의 여부를 반환합니다.
	}

// 동의 및 법적 이해 관계자가 있는지 확인하는 설정 (법적 이해 관계 설정은 선택 사항입니다. 기기에 없는 경우 false를 반환할 수 있습니다.)
	private boolean hasConsentOrLegitimateInterestFor(
			List<Integer> indexes,
			String purposeConsentString,
			String purposeLegitimateInterestString,
			boolean googleHasConsent,
			boolean googleHasLegitimateInterest) {
		// Each purpose may pass by a different route: purpose LI bit plus vendor LI, or purpose
		// consent bit plus vendor consent. An empty list returns true.
		for (Integer i : indexes) {
			boolean hasLegitimateInterest =
					hasAttribute(purposeLegitimateInterestString, i) && googleHasLegitimateInterest;
			boolean hasConsent = hasAttribute(purposeConsentString, i) && googleHasConsent;
			if (!hasLegitimateInterest && !hasConsent) {
				return false;   // 법적 이해 관계 또는 동의 설정이 없는 경우 종료합니다.
			}
		}
		return true; // 주어진 모든 목적에 대한 정당한 이해 관계 또는 동의를 가지고 있습니다.
	}

	private boolean hasAttribute(String input, int index) {
		if(input == null) return false;
		// Index is 1-based: index 3 reads charAt(2). An empty or short string gives false. Index
		// must be at least 1, or charAt(-1) throws.
		return input.length() >= index && input.charAt(index - 1) == '1';
	}	
}
