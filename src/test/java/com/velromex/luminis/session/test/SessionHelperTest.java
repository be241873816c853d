/*
 * Checks what constructing SessionHelper sets up: a registered SessionUserService, two seeded
 * users in the installed person service, and USER1 signed in through Spring Security's context
 * holder. It then signs in a person whose login id already exists.
 */
package com.velromex.luminis.session.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonImpl;
import com.velromex.luminis.person.services.PersonService;
import com.velromex.luminis.person.services.PersonServiceFactory;
import com.velromex.luminis.session.SessionUserService;

import org.junit.Test;
import org.springframework.security.context.SecurityContextHolder;

public class SessionHelperTest {

	@Test
	public void seedsTwoUsersAndKeepsAnExistingPersonOnSignIn() throws Exception {
		SessionHelper helper = new SessionHelper();
		PersonService service = PersonServiceFactory.getPersonService();
		assertNotNull(SessionUserService.lookup());
		assertEquals(SessionHelper.INST2, service.findPersonByLoginId(SessionHelper.USER2).getHomeInstitution());
		assertEquals(SessionHelper.USER1, SecurityContextHolder.getContext().getAuthentication().getName());

		// Carries only USER2's login id, no institution. The stored INST2 must survive, so an
		// existing person is not replaced, while the signed-in name still switches to USER2.
		Person again = new PersonImpl();
		again.setLoginId(SessionHelper.USER2);
		helper.setCurentPerson(again);
		assertEquals(SessionHelper.INST2, service.findPersonByLoginId(SessionHelper.USER2).getHomeInstitution());
		assertEquals(SessionHelper.USER2, SecurityContextHolder.getContext().getAuthentication().getName());
	}
}
