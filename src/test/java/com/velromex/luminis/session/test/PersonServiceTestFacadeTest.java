/*
 * Checks the in-memory person service used by the session tests. Persons are kept by login id and
 * found by either lookup, and of two roles with one description only the first is kept.
 */
package com.velromex.luminis.session.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonImpl;
import com.velromex.luminis.person.entity.Role;

import java.util.Collections;

import org.junit.Test;

public class PersonServiceTestFacadeTest {

	@Test
	public void keepsPersonsByLoginIdAndTheFirstRoleOfADescription() throws Exception {
		PersonServiceTestFacade service = new PersonServiceTestFacade();
		Person person = new PersonImpl();
		person.setLoginId("jdoe");
		service.createPerson(person);
		// A person without a login id is stored as well; the lookups that follow must still return
		// the jdoe person.
		service.createPerson(new PersonImpl());
		assertSame(person, service.findPersonByLoginId("jdoe"));
		// findPersonById is expected to match on the login id too.
		assertSame(person, service.findPersonById("jdoe"));

		Role first = new Role();
		first.setRoleDesc("admin");
		Role second = new Role();
		second.setRoleDesc("admin");
		service.createRole(first);
		service.createRole(second);
		// Both roles say admin; the first one stored wins and the second is not added to the list.
		assertSame(first, service.findRoleByDescription("admin"));
		assertEquals(Collections.singletonList(first), service.fetchAllRoles());
	}
}
