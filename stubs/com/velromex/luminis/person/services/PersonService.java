/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.person.services;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.exception.PersonException;

public interface PersonService {

	void createPerson(Person person) throws PersonException;

	Person findPersonByLoginId(String loginId) throws PersonException;

	Person findPersonById(String personId) throws PersonException;

	Person findPortalUserByUserId(String screenName) throws PersonException;
}
