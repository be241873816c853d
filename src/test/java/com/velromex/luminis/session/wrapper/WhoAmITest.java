/*
 * Exercises getWhoAmI when the current thread holds no person. The store should resolve one from
 * the Spring Security authentication name through the installed person service, first by login id,
 * and by person id when that lookup throws. Each test first clears the thread's person so the
 * lookup really runs.
 */
package com.velromex.luminis.session.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonImpl;
import com.velromex.luminis.person.exception.PersonException;
import com.velromex.luminis.person.services.PersonService;
import com.velromex.luminis.person.services.PersonServiceFactory;
import com.velromex.luminis.session.test.SessionHelper;
import com.velromex.luminis.util.test.AuthenticationFacade;
import com.velromex.luminis.util.test.SecurityContextFacade;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.security.context.SecurityContextHolder;

/**
 * getWhoAmI on a thread that holds no person, through the module's context.
 */
public class WhoAmITest {

	private static LuminisWrappedSessionStore store;

	@BeforeClass
	public static void loadContext() {
		// Loaded only for the beans it sets up; the context reference is not kept.
		new ClassPathXmlApplicationContext("luminis-session-context.xml");
		store = LuminisWrappedSessionStore.getWrappedSessionStore();
	}

	@Before
	public void emptyThread() {
		// Tests may share a thread, and a person left from an earlier test would otherwise be
		// returned with no lookup.
		store.removeMe();
	}

	@Test
	public void findsTheSignedInPerson() {
		// Building the helper signs in USER1 of INST1.
		SessionHelper helper = new SessionHelper();
		store.setWhoAmI(new PersonImpl());
		// The person just set is dropped, so the result must come from the signed-in USER1 rather
		// than from the empty PersonImpl.
		store.removeMe();
		Person person = store.getWhoAmI();
		assertEquals(SessionHelper.USER1, person.getLoginId());
		assertEquals(SessionHelper.INST1, person.getHomeInstitution());

		Person newcomer = new PersonImpl();
		newcomer.setLoginId("whoami-newcomer");
		helper.setCurentPerson(newcomer);
		store.removeMe();
		assertSame(newcomer, store.getWhoAmI());

		// A signed-in name the person service does not know: the lookup is expected to yield null.
		SecurityContextHolder.setContext(new SecurityContextFacade(new AuthenticationFacade("whoami-nobody")));
		store.removeMe();
		assertNull(store.getWhoAmI());
	}

	@Test
	public void fallsBackToThePersonIdWhenTheLoginIdLookupFails() {
		final Person found = new PersonImpl();
		// This service's login id lookup always throws, so the store must fall back to
		// findPersonById with the name p42. The factory keeps one static service, so this replaces
		// it for any later code in the same JVM.
		new PersonServiceFactory().setPersonService(new PersonService() {
			public void createPerson(Person person) {
			}

			public Person findPersonByLoginId(String loginId) throws PersonException {
				throw new PersonException();
			}

			public Person findPersonById(String personId) {
				return "p42".equals(personId) ? found : null;
			}

			public Person findPortalUserByUserId(String screenName) {
				return null;
			}
		});
		SecurityContextHolder.setContext(new SecurityContextFacade(new AuthenticationFacade("p42")));
		assertSame(found, store.getWhoAmI());
	}
}
