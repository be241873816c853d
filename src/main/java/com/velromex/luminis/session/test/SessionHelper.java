/*
 * Prepares a test environment in which user lookups go to an in-memory PersonServiceTestFacade
 * holding two people, and the security context reports the first of them as signed in. The
 * constructor wires the facade into PersonServiceFactory and into the SessionUserService, creating
 * and initialising one if lookup finds none. It then seeds both users and sets the context last.
 * setCurentPerson later switches the signed-in user, adding that person first if unknown.
 */
package com.velromex.luminis.session.test;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonImpl;
import com.velromex.luminis.person.exception.PersonException;
import com.velromex.luminis.person.services.PersonService;
import com.velromex.luminis.person.services.PersonServiceFactory;
import com.velromex.luminis.session.SessionUserService;
import com.velromex.luminis.util.test.AuthenticationFacade;
import com.velromex.luminis.util.test.SecurityContextFacade;

import org.springframework.security.context.SecurityContextHolder;

public class SessionHelper {
	
	public static final String USER1 = "testuser1";
	public static final String USER2 = "testuser2";
	public static final String INST1 = "campus1";
	public static final String INST2 = "campus2";
	
	private PersonService personService;
	
	public SessionHelper() {
		super();

		PersonServiceFactory pf = new PersonServiceFactory();
		this.personService = new PersonServiceTestFacade();
		// force the user service to use this person (test only) service.
		pf.setPersonService(this.personService);
		
		// An existing service is reused and only has its person service swapped; init runs only
		// for a newly made one.
		SessionUserService sus = SessionUserService.lookup();
		if (null == sus) {
			sus = new SessionUserService();
			sus.init();
		}
		sus.setPersonservice(this.personService);
		
		try {
			this.createPerson(USER1,INST1);
			this.createPerson(USER2,INST2);
		} catch (PersonException pe) {
			// Wraps the checked exception, so a seeding failure aborts construction.
			throw new RuntimeException(pe);
		}		

		// Setup test user 
		SecurityContextHolder.setContext(new SecurityContextFacade(new AuthenticationFacade(USER1)));
	}

	/**
	 * Bootstrap minimum PersonServiceTestFacade with user information
	 * @param loginId
	 * @param institution
	 * @throws PersonException
	 */
	private void createPerson(String loginId, String institution)
			throws PersonException {
		Person person = new PersonImpl();
		person.setLoginId(loginId);
		person.setHomeInstitution(institution);
		this.personService.createPerson(person);
	}
	
	public void setCurentPerson(Person person) { 
		try {
			// A person already stored under this login id is kept rather than replaced before the
			// context switches to that login id.
			Person alreadyExisting = this.personService.findPersonByLoginId(person.getLoginId());
			if (null == alreadyExisting) {
				this.personService.createPerson(person);
			}
			SecurityContextHolder.setContext(new SecurityContextFacade(new AuthenticationFacade(person.getLoginId())));			
		} catch (PersonException pe) {
			throw new RuntimeException(pe);
		}
	}

}
