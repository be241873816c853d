/*
 * Lets an intercepted call run, reads a user name from the object it returns, and records the
 * matching Person for the current thread in the sessionStore bean. The name comes from the first
 * public method named command, or getScreenName when command is unset, called with no arguments.
 * The name is tried as login id, then person id, then portal user id, stopping at the first
 * non-null result. Failures in the first two lookups are logged and passed over. The advice
 * returns the user name in place of the call's own result.
 */
package com.velromex.luminis.session.wrapper;

import com.velromex.luminis.core.spring.SpringContextUtility;
import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.exception.PersonException;
import com.velromex.luminis.person.services.PersonService;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserObjectAdvisor implements MethodInterceptor {
	
	/**
	 * Logger.
	 */
	private static final Log cLog = LogFactory.getLog(UserObjectAdvisor.class);
	
	/**
	 * Method name containing user name.
	 */
	private String command = null; 
	
	/* (non-Javadoc)
	 * @see org.aopalliance.intercept.MethodInterceptor#invoke(org.aopalliance.intercept.MethodInvocation)
	 */
	public Object invoke(MethodInvocation method) throws Throwable {
		String userName = null;
		Person person = null;
		
		if (cLog.isDebugEnabled()) {
			cLog.debug("Invoking " + method.getClass().getCanonicalName() + "."
					+ method.getMethod().getName());
		}
		
		// The target runs first; a null result makes getClass throw NullPointerException.
		Object obj = method.proceed();
		Method[] userObjectMethods = obj.getClass().getMethods();
		for(Method targetMethod : userObjectMethods) { 
			// getMethods includes inherited public methods. With overloads only the first match is
			// tried, and invoke throws if it needs arguments.
			if(targetMethod.getName().equals(null != command ? command : "getScreenName")) { 
				Object userNameValue = targetMethod.invoke(obj, (Object[]) null);
				userName = null != userNameValue ? userNameValue.toString() : null;
				if (null != userName) {
					if (cLog.isDebugEnabled()) {
						cLog.debug("Fetching Person object for user: "
								+ userName);
					}
					PersonService personService = (PersonService) SpringContextUtility
							.getBean("personService");
					try {
						try {
						  person = personService.findPersonByLoginId(userName);
						} catch (PersonException pe) {
							cLog.error("Unable to find person by LoginId: "+userName+", now trying to fetch person by PersonId.",pe);
						}
						if ( null == person ) {
							try {
							  person = personService.findPersonById(userName);
							} catch (PersonException pe) {
								cLog.error("Unable to find person by PersonId: "+userName+", now trying to fetch person by PortalUserId.",pe);
							}
						}
						// An exception from this last lookup jumps to the outer catch and skips
						// setWhoAmI, leaving the thread's earlier person in place.
						if ( null == person ) {
						  person = personService.findPortalUserByUserId(userName);
						}

						LuminisWrappedSessionStore sessionStore = (LuminisWrappedSessionStore)SpringContextUtility.getBean("sessionStore");
						// A null person is still stored, clearing any person this thread held
						// before.
						sessionStore.setWhoAmI(person);
						
						if ( cLog.isDebugEnabled() ) {
							cLog.debug("Person "+ (null != person ? person.getFullName() : "NULL") + " identified and set.");
						}
					} catch (PersonException e) {
						cLog.error("Can not found the person.",e);
					}	
				}
				break;
			}
		}	
		// Callers of the advised method receive this string, not the target's result. It is null
		// when no method matches or the name is null.
		return userName;		
	}

	/**
	 * Optional method name. If null, getScreenName will be called.
	 *  
	 * @param command
	 */
	public void setCommand(String command) {
		this.command = command;
	}

}
