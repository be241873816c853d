/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.person.services;

/**
 * Holds the person service of the whole program; the one set last is returned.
 */
public class PersonServiceFactory {

	private static PersonService personService;

	public void setPersonService(PersonService service) {
		personService = service;
	}

	public static PersonService getPersonService() {
		return personService;
	}
}
