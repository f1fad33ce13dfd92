/*
 * Holds one activity entry with the same field names as Action and the same store-and-return
 * setters and getters, except that components is kept as raw String text instead of a JSONObject.
 * Nothing here converts between the two classes or parses any value. Code moving data from one
 * class to the other must copy each field and turn the components text into JSON itself. Int
 * fields read 0 and object fields read null until set.
 */
package com.renlerio.yunmai.bean;

import java.util.ArrayList;

public class ActionList {

	/**
	 * title_name : 新活动
	 * signin_count : 0
	 * apply_count : 0
	 * intro : 介绍2
	 * picURL : [{}]
	 * work_title : 培训机构
	 * share_details : 分享内容
	 * components : {}
	 */

	private String title_name;
	private int signin_count;
	private int apply_count;
	private int browse_count;
	/**
	 * activityCode and activity_code are distinct fields; each pair of accessors touches only its
	 * own.
	 */
	private String activityCode;
	private String user_id;
	private String iconUrl;
	private String intro;
	private String realname;
	private String address;
	/**
	 * Start and end times arrive and leave as unparsed Strings.
	 */
	private String activity_start_time;
	/**
	 * The list handed to setPicURL is kept by reference, so the caller and this object share it.
	 */
	private ArrayList<String> picURL;
	private String work_title;

	/**
	 activity_details_qrcode	String	活动详情二维码
	 activity_origin	String	活动源，复制时代入活动code
	 activity_signin_qrcode	String	活动签到二维码
	 share_cover_url	String	分享封面图
	 share_title	String	分享标题
	 replicate_activity_code	String
	 replicate_activity_create_user_id	String
	 replicate_activity_id	String
	 activity_details_qrcode_content	String	活动信息二维码内容，方便修改活动时生成新的二维码使用
	 activity_end_time	Date	活动结束时间
	 activity_code	String	活动代码
	 */

	private String activity_details_qrcode;
	private String activity_origin;
	private String activity_signin_qrcode;
	private String activity_signin_qrcode_content;
	private String share_cover_url;
	private String share_title;
	private String replicate_activity_code;
	private String replicate_activity_create_user_id;
	private String replicate_activity_id;
	private String activity_details_qrcode_content;
	private String activity_end_time;
	private String activity_code;

	/**
	 is_new_activity	Number	是否是新活动,1是0否	otherwise
	 objectId	String	objectId
	 createdAt	Date
	 updatedAt	Date
	 pv	Number	浏览量，每次点击都增加
	 uv	Number	浏览量，按账号计算，每个账号每天最多只能对浏览量贡献1
	 */

	private int is_new_activity;
	private String objectId;
	private int pv;
	private int uv;

	/**
	 * createdAt and updatedAt stay Strings although the table types them as Date.
	 */
	private String createdAt;
	private String updatedAt;

	/**
	 components	JSON	内容均有(* 是和activities下的components一一对应的)：3,5*,4,6,1,2*以活动content里components的下标为准
	 share_details	String	分享内容
	 template_id	String	模板ID
	 */

	private String user_home_id;
	/**
	 * A plain String here, unlike the JSONObject type Action uses for the same field. Any JSON it holds
	 * is not parsed in this class.
	 */
	private String components;
	private String template_id;
	private String share_details;

	/**
	 * Touches activity_code only; activityCode is set through setActivityCode.
	 */
	public void setActivity_code(String activity_code) {
		this.activity_code = activity_code;
	}

	public String getActivity_code() {
		return activity_code;
	}

	public void setActivity_details_qrcode(String activity_details_qrcode) {
		this.activity_details_qrcode = activity_details_qrcode;
	}

	public String getActivity_details_qrcode() {
		return activity_details_qrcode;
	}

	public void setActivity_details_qrcode_content(String activity_details_qrcode_content) {
		this.activity_details_qrcode_content = activity_details_qrcode_content;
	}

	public String getActivity_details_qrcode_content() {
		return activity_details_qrcode_content;
	}

	public void setActivity_end_time(String activity_end_time) {
		this.activity_end_time = activity_end_time;
	}

	public String getActivity_end_time() {
		return activity_end_time;
	}

	public void setActivity_origin(String activity_origin) {
		this.activity_origin = activity_origin;
	}

	public String getActivity_origin() {
		return activity_origin;
	}

	public void setActivity_signin_qrcode(String activity_signin_qrcode) {
		this.activity_signin_qrcode = activity_signin_qrcode;
	}

	public String getActivity_signin_qrcode() {
		return activity_signin_qrcode;
	}

	public void setShare_cover_url(String share_cover_url) {
		this.share_cover_url = share_cover_url;
	}

	public String getShare_cover_url() {
		return share_cover_url;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public String getShare_title() {
		return share_title;
	}



	public void setTitle_name(String title_name) {
		this.title_name = title_name;
	}

	public String getTitle_name() {
		return title_name;
	}

	public void setBrowse_count(int browse_count) {
		this.browse_count = browse_count;
	}

	public int getBrowse_count() {
		return browse_count;
	}

	public void setApply_count(int apply_count) {
		this.apply_count = apply_count;
	}

	public int getApply_count() {
		return apply_count;
	}

	public void setSignin_count(int signin_count) {
		this.signin_count = signin_count;
	}

	public int getSignin_count() {
		return signin_count;
	}

	/**
	 * Sets the camelCase field; getActivity_code still returns its own value.
	 */
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setUser_home_id(String user_home_id) {
		this.user_home_id = user_home_id;
	}

	public String getUser_home_id() {
		return user_home_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getIntro() {
		return intro;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getRealname() {
		return realname;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setActivity_start_time(String activity_start_time) {
		this.activity_start_time = activity_start_time;
	}

	public String getActivity_start_time() {
		return activity_start_time;
	}

	/**
	 * No copy is made; null is stored as null and returned as null by getPicURL.
	 */
	public void setPicURL(ArrayList<String> picURL) {
		this.picURL = picURL;
	}

	public ArrayList<String> getPicURL() {
		return picURL;
	}

	public void setWork_title(String work_title) {
		this.work_title = work_title;
	}

	public String getWork_title() {
		return work_title;
	}

	public void setShare_details(String share_details) {
		this.share_details = share_details;
	}

	public String getShare_details() {
		return share_details;
	}

	/**
	 * Stores the text as passed with no JSON check, so malformed or empty text is only found when
	 * a caller parses it.
	 */
	public void setComponents(String components) {
		this.components = components;
	}

	/**
	 * Returns the raw text; turning it into a JSONObject like the one Action holds is up to the
	 * caller.
	 */
	public String getComponents() {
		return components;
	}


}
