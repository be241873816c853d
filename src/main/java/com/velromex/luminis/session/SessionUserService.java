package com.velromex.luminis.session;

import com.velromex.luminis.person.services.PersonService;
import com.velromex.luminis.person.services.PersonServiceFactory;

/**
 * Registered user service of the session module, holding the person service it works with.
 */
public class SessionUserService {

	/**
	 * The instance registered by init; null before any.
	 */
	private static SessionUserService registered;

	private PersonService personService;

	public static SessionUserService lookup() {
		return registered;
	}

	/**
	 * Registers this instance and takes the person service installed in PersonServiceFactory.
	 */
	public void init() {
		this.personService = PersonServiceFactory.getPersonService();
		registered = this;
	}

	public void setPersonservice(PersonService personService) {
		this.personService = personService;
	}
}
