/*
 * Holds a user account as a mutable bean: login and session data, profile details, contact lists
 * and daily and weekly activity counters, each behind a plain get/set pair. Nothing is validated,
 * converted or derived; every setter overwrites its field and every getter returns it as stored.
 * With only the implicit no-argument constructor, int fields begin at 0 and reference fields at
 * null. The class keeps no links between fields, so a change to one counter, such as
 * today_activity_amounts, never touches another, such as week_activity_amounts.
 */
package com.renlerio.yunmai.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class User {
	private String createdAt;
	/**
	 * currentVersion and regVersion are kept as strings, so no numeric or ordered comparison of
	 * versions happens in this class.
	 */
	private String currentVersion;
	private int easemob;
	/**
	 * Held as an int code, unlike the string-based profile fields; any int is accepted without a
	 * range check.
	 */
	private int educational_background;
	private String fromSource;
	private int gender;
	private String lastLoginTime;
	private String mobilePhoneNumber;
	private String objectId;
	/**
	 * getPassword returns exactly the string given to setPassword; this class applies no hashing,
	 * masking or clearing to it.
	 */
	private String password;
	private String realname;
	private String regVersion;
	private String site;
	private int years;
	private String updatedAt;
	/**
	 * Like password, secretKey and sessionToken are plain strings with public getters, so any code
	 * that reads the bean's properties through its getters sees them too.
	 */
	private String secretKey;
	private String sessionToken;
	private int resume_count;
	/**
	 * contact_number and honor keep the caller's ArrayList itself, so adding to that list later,
	 * or to the one a getter returns, changes what this bean holds.
	 */
	private ArrayList<String> contact_number;
	private String email;
	private String history_premium;
	private ArrayList<String> honor;
	private String icon_background_url;
	private String iconUrl;
	private String organization;
	private String personalized_signature;
	/**
	 * The today_ and week_ counters are independent ints; nothing in this class resets them at a
	 * period boundary or carries a value from one period to the next.
	 */
	private int today_activity_amounts;
	private int today_add_activity_amounts;
	/**
	 * A separate string from createdAt, so setting one leaves the other unchanged.
	 */
	private String user_createad_at;
	/**
	 * user_id and userId are two distinct fields with their own accessors; a caller that needs
	 * them to match has to set both.
	 */
	private String user_id;
	private String userId;
	private int week_activity_amounts;
	private int week_activity_apply_amounts;
	private int week_activity_browse_amounts;
	private int week_activity_signin_amounts;
	private String work_title;
	private String working_time;
	private JSONObject user_qrcode;
	/**
	 * Stored as unparsed text, so an invalid date string is kept without any error.
	 */
	private String birthday;
	
	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedAt() {
		return createdAt;
	}
	
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public String getCurrentVersion() {
		return currentVersion;
	}
	
	public void setEasemob(int easemob) {
		this.easemob = easemob;
	}

	public int getEasemob() {
		return easemob;
	}
	
	public void setEducational_background(int educational_background) {
		this.educational_background = educational_background;
	}

	public int getEducational_background() {
		return educational_background;
	}
	
	public void setFromSource(String fromSource) {
		this.fromSource = fromSource;
	}

	public String getFromSource() {
		return fromSource;
	}
	
	public void setGender(int gender) {
		this.gender = gender;
	}

	public int getGender() {
		return gender;
	}
	
	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}
	
	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}

	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}
	
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectId() {
		return objectId;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}
	
	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getRealname() {
		return realname;
	}
	
	public void setRegVersion(String regVersion) {
		this.regVersion = regVersion;
	}

	public String getRegVersion() {
		return regVersion;
	}
	
	public void setSite(String site) {
		this.site = site;
	}

	public String getSite() {
		return site;
	}
	
	public void setYears(int years) {
		this.years = years;
	}

	public int getYears() {
		return years;
	}
	
	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}
	
	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public String getSecretKey() {
		return secretKey;
	}
	
	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public String getSessionToken() {
		return sessionToken;
	}
	
	public void setResume_count(int resume_count) {
		this.resume_count = resume_count;
	}

	public int getResume_count() {
		return resume_count;
	}
	
	/**
	 * A null list is accepted and getContact_number then returns null, so callers should check
	 * before iterating.
	 */
	public void setContact_number(ArrayList<String> contact_number) {
		this.contact_number = contact_number;
	}

	public ArrayList<String> getContact_number() {
		return contact_number;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
	
	public void setHistory_premium(String history_premium) {
		this.history_premium = history_premium;
	}

	public String getHistory_premium() {
		return history_premium;
	}
	
	/**
	 * As with contact_number, passing null clears the list and getHonor returns null until a new
	 * list is set.
	 */
	public void setHonor(ArrayList<String> honor) {
		this.honor = honor;
	}

	public ArrayList<String> getHonor() {
		return honor;
	}
	
	public void setIcon_background_url(String icon_background_url) {
		this.icon_background_url = icon_background_url;
	}

	public String getIcon_background_url() {
		return icon_background_url;
	}
	
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}
	
	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getOrganization() {
		return organization;
	}
	
	public void setPersonalized_signature(String personalized_signature) {
		this.personalized_signature = personalized_signature;
	}

	public String getPersonalized_signature() {
		return personalized_signature;
	}
	
	/**
	 * Any int is stored, including negatives; no total across the today_ and week_ counters is
	 * kept.
	 */
	public void setToday_activity_amounts(int today_activity_amounts) {
		this.today_activity_amounts = today_activity_amounts;
	}

	public int getToday_activity_amounts() {
		return today_activity_amounts;
	}
	
	public void setToday_add_activity_amounts(int today_add_activity_amounts) {
		this.today_add_activity_amounts = today_add_activity_amounts;
	}

	public int getToday_add_activity_amounts() {
		return today_add_activity_amounts;
	}
	
	public void setUser_createad_at(String user_createad_at) {
		this.user_createad_at = user_createad_at;
	}

	public String getUser_createad_at() {
		return user_createad_at;
	}
	
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_id() {
		return user_id;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
	
	public void setWeek_activity_amounts(int week_activity_amounts) {
		this.week_activity_amounts = week_activity_amounts;
	}

	public int getWeek_activity_amounts() {
		return week_activity_amounts;
	}
	
	public void setWeek_activity_apply_amounts(int week_activity_apply_amounts) {
		this.week_activity_apply_amounts = week_activity_apply_amounts;
	}

	public int getWeek_activity_apply_amounts() {
		return week_activity_apply_amounts;
	}
	
	public void setWeek_activity_browse_amounts(int week_activity_browse_amounts) {
		this.week_activity_browse_amounts = week_activity_browse_amounts;
	}

	public int getWeek_activity_browse_amounts() {
		return week_activity_browse_amounts;
	}
	
	public void setWeek_activity_signin_amounts(int week_activity_signin_amounts) {
		this.week_activity_signin_amounts = week_activity_signin_amounts;
	}

	public int getWeek_activity_signin_amounts() {
		return week_activity_signin_amounts;
	}
	
	public void setWork_title(String work_title) {
		this.work_title = work_title;
	}

	public String getWork_title() {
		return work_title;
	}
	
	public void setWorking_time(String working_time) {
		this.working_time = working_time;
	}

	public String getWorking_time() {
		return working_time;
	}
	
	/**
	 * Stores the caller's JSONObject instance. Changes made to it after setting are visible
	 * through the getter.
	 */
	public void setUser_qrcode(JSONObject user_qrcode) {
		this.user_qrcode = user_qrcode;
	}

	public JSONObject getUser_qrcode() {
		return user_qrcode;
	}
	
	/**
	 * No date parsing happens, so the getter returns the same text that was set.
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBirthday() {
		return birthday;
	}
}
