/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.person.entity;

public interface Person {

	String getLoginId();

	void setLoginId(String loginId);

	String getHomeInstitution();

	void setHomeInstitution(String homeInstitution);

	String getFullName();
}
