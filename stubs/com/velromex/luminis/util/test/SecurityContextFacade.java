/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.util.test;

import org.springframework.security.Authentication;
import org.springframework.security.context.SecurityContextImpl;

/**
 * A security context holding the given authentication.
 */
public class SecurityContextFacade extends SecurityContextImpl {

	private static final long serialVersionUID = 1L;

	public SecurityContextFacade(Authentication authentication) {
		setAuthentication(authentication);
	}
}
