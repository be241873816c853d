package com.velromex.luminis.session.wrapper;

import static org.junit.Assert.assertSame;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonImpl;

import org.junit.Test;

public class LuminisWrappedSessionStoreTest {

	@Test
	public void eachThreadSeesOnlyItsOwnPerson() throws InterruptedException {
		final LuminisWrappedSessionStore store = LuminisWrappedSessionStore.getWrappedSessionStore();
		assertSame(store, LuminisWrappedSessionStore.getWrappedSessionStore());
		Person mine = new PersonImpl();
		final Person theirs = new PersonImpl();
		final Person[] seenThere = new Person[1];

		store.setWhoAmI(mine);
		Thread other = new Thread() {
			public void run() {
				store.setWhoAmI(theirs);
				seenThere[0] = store.getWhoAmI();
			}
		};
		other.start();
		other.join();

		assertSame(theirs, seenThere[0]);
		assertSame(mine, store.getWhoAmI());
		store.removeMe();
	}
}
