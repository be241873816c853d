/*
 * Checks the store's factory and its per-thread person. A person set on one thread is not seen on
 * another. Several threads that make their first call to getWrappedSessionStore at the same moment
 * must all get the same instance. The second test loads a fresh copy of the class on each trial,
 * so every trial starts before any instance exists.
 */
package com.velromex.luminis.session.wrapper;

import static org.junit.Assert.assertSame;

import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonImpl;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.CyclicBarrier;

import org.junit.Test;

public class LuminisWrappedSessionStoreTest {

	@Test
	public void eachThreadSeesOnlyItsOwnPerson() throws InterruptedException {
		final LuminisWrappedSessionStore store = LuminisWrappedSessionStore.getWrappedSessionStore();
		// Repeated calls return one shared instance.
		assertSame(store, LuminisWrappedSessionStore.getWrappedSessionStore());
		Person mine = new PersonImpl();
		final Person theirs = new PersonImpl();
		// One-element array so the anonymous thread can hand its result back; join makes that
		// write visible before the assertion.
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
		// Clears this thread's person so later tests on the same thread start empty.
		store.removeMe();
	}

	@Test
	public void concurrentFirstCallsShareOneInstance() throws Exception {
		final String name = LuminisWrappedSessionStore.class.getName();
		URL classes = LuminisWrappedSessionStore.class.getProtectionDomain().getCodeSource().getLocation();
		for (int trial = 0; trial < 20; trial++) {
			// A fresh copy of the class, so that no instance exists yet.
			ClassLoader fresh = new URLClassLoader(new URL[] { classes }, getClass().getClassLoader()) {
				// Only this one class is defined anew from the same location; every other class,
				// such as Person, still comes from the parent loader and stays shared.
				protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
					return n.equals(name) ? findClass(n) : super.loadClass(n, resolve);
				}
			};
			// Reflection is needed because the freshly loaded class differs from the one this test
			// was compiled against.
			final Method factory = Class.forName(name, true, fresh).getMethod("getWrappedSessionStore");
			// All eight threads wait here and are released together, which widens the race on
			// first creation; twenty trials repeat it.
			final CyclicBarrier start = new CyclicBarrier(8);
			final Object[] got = new Object[8];
			Thread[] threads = new Thread[8];
			for (int i = 0; i < 8; i++) {
				final int index = i;
				threads[i] = new Thread() {
					public void run() {
						try {
							start.await();
							got[index] = factory.invoke(null);
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				};
				threads[i].start();
			}
			for (int i = 0; i < 8; i++) {
				threads[i].join();
				// Joined before reading got[i] so each thread's write is visible.
				assertSame(got[0], got[i]);
			}
		}
	}
}
