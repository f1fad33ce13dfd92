/*
 * Holds one entry of a list result as a mutable record of profile, contact and activity-count
 * fields, each read and written through a plain get/set pair with no validation or conversion. No
 * constructor is declared, so the implicit public no-argument one yields an instance whose int
 * fields read 0 and whose String and JSONObject fields read null until set. Each setter simply
 * overwrites its field, so the last call wins. Some fields look alike but are stored separately,
 * such as user_id and userId, so updating one never changes the other.
 */
package com.renlerio.yunmai.bean;

import com.alibaba.fastjson.JSONObject;

public class ListBean {
	/**
	 * Keeps whatever identifier string it is given; nothing here checks that it is non-null or
	 * unique.
	 */
	private String objectId;
	/**
	 * apply_count, signin_count, browse_count and activity_amounts are plain ints that start at 0,
	 * accept negatives and are not linked to each other or to the is_ flags.
	 */
	private int apply_count;
	private String user_id;
	private String mobile;
	/**
	 * is_apply and is_signin are ints, not booleans, so any int value is stored as given and no
	 * range is enforced.
	 */
	private int is_apply;
	private int is_signin;
	private String user_home_id;
	private String username;
	private String iconUrl;
	private String icon_background_url;
	/**
	 * user_qrcode, authData, forms_info and activity_info hold free-form JSONObject values whose
	 * keys this class never reads.
	 */
	private JSONObject user_qrcode;
	private String work_title;
	private String working_time;
	private int signin_count;
	private String client_apply_date;
	private int browse_count;
	private String realname;
	/**
	 * Independent of user_id above, so a caller that needs both filled must set each one.
	 */
	private String userId;
	private JSONObject authData;
	private int activity_amounts;
	private int gender;
	private String email;
	private JSONObject forms_info;
	private String education;
	/**
	 * Held as a whole int, so any fractional amount has to be rounded or scaled before it is set.
	 */
	private int last_salary;
	private String address;
	private int years;
	/**
	 * birthday, working_time and client_apply_date are unparsed strings, so their format is
	 * whatever the caller supplies and no date check happens here.
	 */
	private String birthday;
	private JSONObject activity_info;
	private String union_id;
	private String updatedAt;
	private String mobilePhoneNumber;
	private String createdAt;
	
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectId() {
		return objectId;
	}
	
	public void setApply_count(int apply_count) {
		this.apply_count = apply_count;
	}

	public int getApply_count() {
		return apply_count;
	}
	
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_id() {
		return user_id;
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return mobile;
	}
	
	public void setIs_apply(int is_apply) {
		this.is_apply = is_apply;
	}

	public int getIs_apply() {
		return is_apply;
	}
	
	public void setIs_signin(int is_signin) {
		this.is_signin = is_signin;
	}

	public int getIs_signin() {
		return is_signin;
	}
	
	public void setUser_home_id(String user_home_id) {
		this.user_home_id = user_home_id;
	}

	public String getUser_home_id() {
		return user_home_id;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}
	
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}
	
	public void setIcon_background_url(String icon_background_url) {
		this.icon_background_url = icon_background_url;
	}

	public String getIcon_background_url() {
		return icon_background_url;
	}
	
	/**
	 * The JSONObject setters keep the caller's instance and the getters return that same instance,
	 * so changes made through either side are shared.
	 */
	public void setUser_qrcode(JSONObject user_qrcode) {
		this.user_qrcode = user_qrcode;
	}

	public JSONObject getUser_qrcode() {
		return user_qrcode;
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
	
	public void setSignin_count(int signin_count) {
		this.signin_count = signin_count;
	}

	public int getSignin_count() {
		return signin_count;
	}
	
	public void setClient_apply_date(String client_apply_date) {
		this.client_apply_date = client_apply_date;
	}

	public String getClient_apply_date() {
		return client_apply_date;
	}
	
	public void setBrowse_count(int browse_count) {
		this.browse_count = browse_count;
	}

	public int getBrowse_count() {
		return browse_count;
	}
	
	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getRealname() {
		return realname;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
	
	public void setAuthData(JSONObject authData) {
		this.authData = authData;
	}

	public JSONObject getAuthData() {
		return authData;
	}
	
	public void setActivity_amounts(int activity_amounts) {
		this.activity_amounts = activity_amounts;
	}

	public int getActivity_amounts() {
		return activity_amounts;
	}
	
	/**
	 * Accepts any int; the class defines no set of allowed values.
	 */
	public void setGender(int gender) {
		this.gender = gender;
	}

	public int getGender() {
		return gender;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
	
	public void setForms_info(JSONObject forms_info) {
		this.forms_info = forms_info;
	}

	public JSONObject getForms_info() {
		return forms_info;
	}
	
	public void setEducation(String education) {
		this.education = education;
	}

	public String getEducation() {
		return education;
	}
	
	public void setLast_salary(int last_salary) {
		this.last_salary = last_salary;
	}

	public int getLast_salary() {
		return last_salary;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}
	
	public void setYears(int years) {
		this.years = years;
	}

	public int getYears() {
		return years;
	}
	
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBirthday() {
		return birthday;
	}
	
	/**
	 * Passing null is accepted and makes getActivity_info return null afterwards.
	 */
	public void setActivity_info(JSONObject activity_info) {
		this.activity_info = activity_info;
	}

	public JSONObject getActivity_info() {
		return activity_info;
	}
}
