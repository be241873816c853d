/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.util.test;

import org.springframework.security.GrantedAuthority;
import org.springframework.security.providers.UsernamePasswordAuthenticationToken;

/**
 * An authenticated user whose name is the given login id.
 */
public class AuthenticationFacade extends UsernamePasswordAuthenticationToken {

	private static final long serialVersionUID = 1L;

	public AuthenticationFacade(String loginId) {
		super(loginId, null, new GrantedAuthority[0]);
	}
}
