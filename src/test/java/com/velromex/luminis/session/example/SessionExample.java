/*
 * Runs the module end to end. It loads the Spring context, prints the signed-in person from the
 * wrapped session store, and switches the signed-in person through SessionHelper. It then writes
 * node session counts and lists them.
 */
package com.velromex.luminis.session.example;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonImpl;
import com.velromex.luminis.session.dao.SessionCountDao;
import com.velromex.luminis.session.entity.SessionCount;
import com.velromex.luminis.session.test.SessionHelper;
import com.velromex.luminis.session.wrapper.LuminisWrappedSessionStore;

import java.util.Date;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The README's example: loads the module's context as the portal does and uses its jobs.
 */
public class SessionExample {

	public static void main(String[] args) {
		ApplicationContext context = new ClassPathXmlApplicationContext("luminis-session-context.xml");
		LuminisWrappedSessionStore store = LuminisWrappedSessionStore.getWrappedSessionStore();

		// Building the helper signs in a seeded user, as SessionHelperTest checks, so getWhoAmI
		// has someone to find.
		SessionHelper helper = new SessionHelper();
		Person me = store.getWhoAmI();
		System.out.println("Signed in: " + me.getLoginId() + " of " + me.getHomeInstitution());

		Person visitor = new PersonImpl();
		visitor.setLoginId("visitor");
		visitor.setHomeInstitution("campus3");
		helper.setCurentPerson(visitor);
		// Drops the person held for this thread, so the next getWhoAmI resolves the newly
		// signed-in visitor instead of returning the earlier person, as WhoAmITest also shows.
		store.removeMe();
		me = store.getWhoAmI();
		System.out.println("Signed in: " + me.getLoginId() + " of " + me.getHomeInstitution());

		SessionCountDao dao = (SessionCountDao) context.getBean("sessionCountDao");
		dao.createSessionCount(new SessionCount("node1", 10, 10, new Date()));
		// Same node as the line before, so the loop should show node1 with 4 of max 10 rather than
		// two rows for it.
		dao.createOrUpdateSessionCount(new SessionCount("node1", 4, 10, new Date()));
		for (SessionCount count : dao.getAllCounts()) {
			System.out.println("Node " + count.getNodeId() + ": " + count.getCurrentCount() + " of max "
					+ count.getMaxCount());
		}
	}
}
