package com.velromex.luminis.session.wrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.security.context.SecurityContextHolder;

/**
 * The method is a target for advice, so it must be called through the Spring bean, not a new
 * instance, for the advice to run.
 */
public class SessionPointcutNodes {

	/**
	 * Logger.
	 */
	private static final Log cLog = LogFactory
			.getLog(SessionPointcutNodes.class);

	/**
	 * Join point for advice that sets the current user; returns the signed-in user object.
	 */
	public Object setLiferayUserToLuminis() {
		if (cLog.isDebugEnabled()) {
			cLog.debug("Transforming and setting Liferay user to Luminis principal context.");
		}
		return SecurityContextHolder.getContext().getAuthentication();
	}
}
