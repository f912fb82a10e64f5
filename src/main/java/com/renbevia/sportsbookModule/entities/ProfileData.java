package com.renbevia.sportsbookModule.entities;

import com.renbevia.loginregistration.entity.UserProfileGlobal;

/**
 * Holds the signed-in player's profile; null while nobody is signed in.
 */
public class ProfileData {

	private UserProfileGlobal userProfileGlobal;

	public void setUserProfileGlobal(UserProfileGlobal userProfileGlobal){
		this.userProfileGlobal = userProfileGlobal;
	}

	public UserProfileGlobal getUserProfileGlobal(){
		return userProfileGlobal;
	}
}
