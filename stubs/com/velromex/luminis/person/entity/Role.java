/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.person.entity;

public class Role {

	private String roleDesc;

	public String getRoleDesc() {
		return roleDesc;
	}

	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}
}
