package com.renbevia.sportsbookModule.entities;

import android.content.Context;

/**
 * Settings taken from the device: the current language follows the device's language.
 */
public class AppSettings {

	private final LanguageTypes currentLanguageType;

	public AppSettings(Context context){
		String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
		currentLanguageType = "fa".equals(language) ? LanguageTypes.FAS : LanguageTypes.ENG;
	}

	public LanguageTypes getCurrentLanguageType(){
		return currentLanguageType;
	}
}
