package com.velromex.luminis.session.wrapper;

import com.velromex.luminis.core.spring.SpringContextUtility;
import com.velromex.luminis.person.entity.Person;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Wrapped session store holding objects that, synchronously, need to be available on
 * multiple management beans.
 * 
 */
public class LuminisWrappedSessionStore implements Serializable {
	
	/**
	 * Generated.
	 */
	private static final long serialVersionUID = 53465436L;
	/**
	 * Logger.
	 */
	private static final Log cLog = LogFactory.getLog(LuminisWrappedSessionStore.class);
	
	/**
	 * Holds person object inside thread local.
	 */
	private static ThreadLocal<Person> _threadLocal;
	
	/**
	 * Session store single instance. 
	 */
	private static LuminisWrappedSessionStore wrappedSessionStore;
	
	/**
	 * Reference to the single instance of the session store.
	 */
	private static AtomicReference<LuminisWrappedSessionStore> refwrappedSessionStore = new AtomicReference<LuminisWrappedSessionStore>();
	
	/**
	  * Hiding default no-argument constructor.
	 */
	private LuminisWrappedSessionStore() {		
		// The ThreadLocal is static, so constructing another instance would replace it and lose every
		// thread's stored person; the synchronized factory constructs only one.
		_threadLocal = new ThreadLocal<Person>() ;
		if (cLog.isDebugEnabled()) {
			cLog.debug("LuminisWrappedSessionStore initiated");
		}
	}
	
	/**
	 * Factory method for returning one instance of the wrapped store.
	 * 
	 * @return
	 */
	public static final synchronized LuminisWrappedSessionStore getWrappedSessionStore() {
		
		if (cLog.isDebugEnabled()) {
			cLog.debug("Creating single instance of LuminisWrappedSessionStore.");
		}
		
		// Created lazily on the first call, under the class lock so that concurrent first calls build one
		// instance; later calls return the stored instance.
		if (null == refwrappedSessionStore.get()) {
			wrappedSessionStore = new LuminisWrappedSessionStore();
			refwrappedSessionStore.set(wrappedSessionStore);
			
			if (cLog.isDebugEnabled()) {
				cLog.debug("Created single instance of LuminisWrappedSessionStore.");
			}
		}		
		return refwrappedSessionStore.get();		
	}
	
	public Person getWhoAmI() {

		if (cLog.isDebugEnabled()) {
			cLog.debug("Fetching login user");
		}

		// The value is per thread, so a person set on another thread is not visible here.
		Person person = _threadLocal.get();
		
		// If the thread does not have person spring context filters did not
		// run, and luminis was triggered.
		if (null == person) {
			// Calling through the Spring bean lets advice attached to setLiferayUserToLuminis run;
			// the method itself returns the signed-in user object to that advice.
			SessionPointcutNodes sessionPointcut = (SessionPointcutNodes)SpringContextUtility.getBean("luminisSessionPointcutNodes");
			sessionPointcut.setLiferayUserToLuminis();			
			// Re-read after the advised call; this is still null if no advice stored a person.
			return _threadLocal.get();
		}
		
		return person;
	 }

	/**
	 * Primary usage point.
	 * 
	 * 
	 * @param person
	 */
	public void setWhoAmI(Person person) {

		if (cLog.isDebugEnabled() && null != person) {
			cLog.debug("Setting login user: " + person.getFullName());
		}

		// Null is stored as given; getWhoAmI then treats it as missing and retries through the
		// pointcut.
		_threadLocal.set(person);
	}
	
	public void removeMe(){
		
		if (cLog.isDebugEnabled()) {
			cLog.debug("Removing user.");
		}
		
		// Clears only the calling thread's entry; a reused thread would otherwise keep the
		// previous person.
		_threadLocal.remove();
	}
}
