/*
 * Carries three strings, a bucket, a domain and an uptoken, which start null and are stored and
 * returned unchanged by plain get/set pairs.
 */
package com.renlerio.yunmai.bean;

public class QiNiuResult {
	private String bucket;
	private String domain;
	private String uptoken;
	
	public void setBucket(String bucket) {
		this.bucket = bucket;
	}

	public String getBucket() {
		return bucket;
	}
	
	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getDomain() {
		return domain;
	}
	
	public void setUptoken(String uptoken) {
		this.uptoken = uptoken;
	}

	public String getUptoken() {
		return uptoken;
	}
}
