/*
 * Holds one customer record as plain mutable fields with snake_case names matching the table, with
 * a setter and getter pair for most of them. Setters store values as given and getters return
 * them, with no checks or parsing. Mobile numbers, birthday and dates are Strings, and counts and
 * codes are ints that read 0 when unset. The QR code and login data are fastjson JSONObjects held
 * by reference, and many fields are declared after the accessors at the end of the class.
 */
package com.renlerio.yunmai.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Customer record.
 */
public class Customer {

	/**
	 objectId	String	objectId
	 updatedAt	Date
	 apply_count	Number	报名数量
	 user_id	String
	 mobile	String	手机号
	 is_apply	Number	是否报名了某个活动
	 is_signin	Number	是否签到了某个活动
	 user_home_id	String	所属账号id
	 username	String	登陆用户名，手机号或者邮箱
	 iconUrl	String	头像
	 icon_background_url	String	主页背景图
	 user_qrcode	JSON	客户二维码，包括二维码地址和二维码内容（主键）  qrcode_url，qrcode_content
	 work_title	String	客户职位
	 working_time	String	雇佣时长
	 signin_count	Number	到场签到数量
	 client_apply_date	Date	报名日期，在客户表中为填写注册表时间，在活动表中为报名活动时间
	 browse_count	Number	客户浏览自己主页或公司主页的数量
	 realname	String	姓名
	 userId	String	登陆用户id
	 authData	JSON	QQ，微信登陆授权返回信息，包括access_token，输赢openid，expires_in
	 forms_info	JSON	个人的注册表信息，暂定
	 activity_amounts	Number	所参加的店铺活动数量
	 */
    //客户头像
	private String iconUrl;
	//手机号
	private String mobile;
	/**
	 * mobilePhoneNumber is separate from mobile; setMobile and getMobile read and write only
	 * mobile.
	 */
	private String mobilePhoneNumber;
	//客户姓名
	private String realname;
	private String address;
	private String email;
	//生日
	private String birthday;
	/**
	 * Timestamps are held as text; no Date conversion happens in this class.
	 */
	private String createdAt;
	private String updatedAt;

	/**
	 * user_id and the userId field declared near the end are distinct; setUser_id and setUserId
	 * each write only their own field.
	 */
	private String user_id;
	private String union_id;
	/**
	 * No value meanings for gender are defined here; an unset gender reads 0.
	 */
	private int gender;
	private String working_time;
	// 最近工资
	private int last_salary;
	// 从业年数
	private int years;
	//教育水平，待定
	private int education;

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
	 * Stores the given JSONObject by reference; nothing checks that it carries the qrcode_url and
	 * qrcode_content keys the table names.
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

	/**
	 * A String, so the apply date is stored in whatever format the caller supplies.
	 */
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

	/**
	 * Writes userId, not user_id; getUser_id is unaffected.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Keeps the caller's JSONObject itself, so later changes to it show through getAuthData.
	 */
	public void setAuthData(JSONObject authData) {
		this.authData = authData;
	}

	public JSONObject getAuthData() {
		return authData;
	}

	public void setForms_info(String forms_info) {
		this.forms_info = forms_info;
	}

	public String getForms_info() {
		return forms_info;
	}

	public void setActivity_amounts(int activity_amounts) {
		this.activity_amounts = activity_amounts;
	}

	public int getActivity_amounts() {
		return activity_amounts;
	}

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

	/**
	 * Takes any int; no education levels are defined in this class.
	 */
	public void setEducation(int education) {
		this.education = education;
	}

	public int getEducation() {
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
	 * The rest of the fields are declared after the accessors; Java resolves fields anywhere in
	 * the class body, so the methods above compile against them.
	 */
	private int apply_count;
	private int is_apply;
	private int is_signin;
	private String user_home_id;
	private String username;
	private String icon_background_url;
	/**
	 * user_qrcode and authData use JSONObject, while forms_info is a plain String even though the table
	 * above calls it JSON.
	 */
	private JSONObject user_qrcode;
	private String work_title;
	private int signin_count;
	private String client_apply_date;
	private int browse_count;
	private String objectId;
    private String userId;
	private JSONObject authData;
    private String forms_info;
    private int activity_amounts;


}
