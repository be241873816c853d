/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.person.entity;

public class PersonImpl implements Person {

	private String loginId;
	private String homeInstitution;
	private String fullName;

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getHomeInstitution() {
		return homeInstitution;
	}

	public void setHomeInstitution(String homeInstitution) {
		this.homeInstitution = homeInstitution;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
}
