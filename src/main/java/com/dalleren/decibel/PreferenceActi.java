/*
 * Builds the settings screen from R.xml.preferences and attaches click handlers for the privacy
 * policy page, for sharing the store link and for the privacy options form. The English-display
 * checkbox is kept only when the device language is German, French, Korean or Japanese. The
 * privacy options entry is removed unless GdprUmp.ms_show_privacy_consent_button is set. Opening
 * the screen asks the GameApp to load an interstitial ad, and pressing back flags it to try to
 * show one.
 */
package com.dalleren.decibel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.dalleren.decibel.gdpr.GdprUmp;
import com.dalleren.decibel.object.Entity;

import java.util.Locale;

public class PreferenceActi extends PreferenceActivity
{
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState) ;

        addPreferencesFromResource(R.xml.preferences);
        
        set_listener_view_privacy_policy() ;
        set_listener_view_action_send() ;
        
        // Starts loading the interstitial on entry so it can be ready when the back press flags it
        // for showing.
        Entity.ms_gameApp.try_to_load_inter_ad();
        
        //영어 표시 설정은 일부 언어에서만 남겨둠
        
        String language = Locale.getDefault().getLanguage() ;
        // Compares ISO language codes; for example, "en" or "es" takes the else branch, which
        // removes the checkbox.
        if (language.equals("de") || language.equals("fr") || language.equals("ko") || language.equals("ja"))
        {
        	//그대로 나둠
        }
        else
        {
        	//이경우에는 영어 표시 설정 지우기
        	//카테고리 얻기
        	PreferenceCategory	category_setting = (PreferenceCategory)findPreference("category_setting") ;

			CheckBoxPreference checkBoxPreference = (CheckBoxPreference)findPreference("display_in_english") ;
        	category_setting.removePreference(checkBoxPreference);
        }
        
		//버튼 리스너 설정하기
        set_button_listener () ;
        
        // This must follow set_button_listener, which looks up the same preference; removing it
        // first would make findPreference return null there.
        remove_preference_privacy_form();
        
    }
    
    void        remove_preference_privacy_form()
    {
    	if (GdprUmp.ms_show_privacy_consent_button)
    		return ;
    	
    	//카테고리 얻기
    	PreferenceCategory	category_other_key = (PreferenceCategory)findPreference("category_other_key") ;
    	
    	
    	//개인정보 옵션 양식 항목
    	PreferenceScreen				key_open_privacy_options_form = (PreferenceScreen)findPreference("key_open_privacy_options_form") ;
    	// Reached only when no consent button is needed; the entry is dropped from its category.
    	category_other_key.removePreference(key_open_privacy_options_form);
    	
    	
    	
    }
    
 // Open Privacy Options Form
 	void open_privacy_options_form()
 	{
 		// Open Privacy Options Form on Activity
 		((DecibelApp)getApplicationContext()).OpenPrivacyOptionsFormOnActivity () ;

 		// Close PreferenceActivity
 		super.onBackPressed() ;
 	}

    
  //버튼 리스너 설정하기
  	void			set_button_listener ()
  	{
  		//개인정보 옵션 양식 열기
  		Preference		key_open_privacy_options_form = findPreference("key_open_privacy_options_form") ;
		
  		Preference.OnPreferenceClickListener				lis = new Preference.OnPreferenceClickListener()
		{
			
			@Override
			public boolean onPreferenceClick(Preference arg0)
			{
				open_privacy_options_form () ;
				
				// Returning true marks the click as handled.
				return true;
			}
		} ;
  		
		//설정하기
		key_open_privacy_options_form.setOnPreferenceClickListener(lis);

  		
  		
  	}

    
    
    //리스너 설정하기
    @SuppressWarnings("deprecation")
	void		set_listener_view_privacy_policy ()
    {
    	//버튼 얻기
    	Preference pref = (Preference)findPreference("key_view_privacy_policy") ;
    	
    	//리스너 설정
    	pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() 
    	{ 
    		public boolean onPreferenceClick(Preference preference) 
    		{ 
    			// Any exception from opening the page, such as no app handling the view intent, is
    			// swallowed, so the click does nothing.
    			try
    			{
    				view_privacy_plolicy();
    			}
    			catch(Exception e)
    			{
    			}
    	        return true; 
    		} 
    	});   
    }

	void view_privacy_plolicy()
	{
		String str_url_view_privacy_policy = "https://privacy-policy.example/blog-post.html" ;

		open_url (str_url_view_privacy_policy) ;
	}
	

    
    //리스너 설정하기
    @SuppressWarnings("deprecation")
	void		set_listener_view_action_send ()
    {
    	//버튼 얻기
    	Preference pref = (Preference)findPreference("key_view_action_send") ;
    	
    	//리스너 설정
    	pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() 
    	{ 
    		public boolean onPreferenceClick(Preference preference) 
    		{ 
    			ActionSend () ;
    	        		
    	        return true; 
    		} 
    	});   
    }
	
	
	private void ActionSend ()
	{
		try
		{
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType ("text/plain") ;

			i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.action_send_subject));
			
			String sharing_url = "https://play.google.com/store/apps/details?id=com.dalleren.decibel" ;
			i.putExtra(Intent.EXTRA_TEXT, sharing_url) ;
			Intent chooser = Intent.createChooser(i, getString(R.string.action_send_chooser_title)) ;
			// The chooser is not started once the activity is finishing.
			if (!isFinishing())
			{
				startActivity (chooser) ;
			}
		}
		catch(Exception e)
		{
		}
	}

	
	void              open_url (String url)
	{
		String full_url = url ;
		
		if ((false == url.startsWith("http://")) && (false == url.startsWith("https://")))
			full_url = "http://" + url ;
		
		// There is no catch here, so a failure to launch reaches the caller, which for the policy
		// link is the try in its click listener.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(full_url)));
	}


	@Override
	protected void onStop() 
	{
	    super.onStop() ;
	}
	
	
	
	
	
	//백키를 눌렀을때,
	@Override
	public void onBackPressed() 
	{

		// The flag is set before super.onBackPressed closes the screen.
		Entity.ms_gameApp.set_flag_try_show_inter_ad() ;

		super.onBackPressed() ;
	}

}
