/*
 * Holds people and roles in two in-memory tables so tests can run against the PersonService
 * interface without a database. People are keyed by login id and roles by description.
 * createPerson and createRole fill the tables, and findPersonByLoginId, findPersonById,
 * findRoleByDescription and fetchAllRoles read them back. Every other operation does nothing or
 * returns null, false or an empty string, so only these lookups reflect earlier calls. Each facade
 * starts empty unless a person is passed to its constructor, and nothing is shared between
 * instances.
 */
package com.velromex.luminis.session.test;

import com.velromex.luminis.person.entity.ExtSystemId;
import com.velromex.luminis.person.entity.Majors;
import com.velromex.luminis.person.entity.Person;
import com.velromex.luminis.person.entity.PersonDB;
import com.velromex.luminis.person.entity.PersonMajors;
import com.velromex.luminis.person.entity.PersonPagedResult;
import com.velromex.luminis.person.entity.PersonRole;
import com.velromex.luminis.person.entity.Role;
import com.velromex.luminis.person.exception.MajorsException;
import com.velromex.luminis.person.exception.PersonException;
import com.velromex.luminis.person.exception.RoleException;
import com.velromex.luminis.person.services.PersonService;
import com.velromex.luminis.person.valueobject.ExtSystemIdReplaceValueObject;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Dummy in-memory person service used in testing.
 * 
 *
 */
public class PersonServiceTestFacade implements PersonService {
	
	/**
	 * Keyed by login id; Hashtable rejects null keys and values, so every stored entry has a
	 * non-null person under a non-null login id.
	 */
	private Hashtable<String,Person> people;
	/**
	 * Keyed by role description, holding the first role added for each description.
	 */
	private Hashtable<String,Role> roles;
	
	public PersonServiceTestFacade() {
		super();
		// Both tables must exist before the one-argument constructor, which calls this one first,
		// puts anything into them.
		people = new Hashtable<String,Person>();
		roles = new Hashtable<String,Role>();
	}

	public PersonServiceTestFacade(Person person) {
		this();
		if (null != person) {
			// A null person leaves the table empty, but a person whose login id is null makes
			// Hashtable.put throw NullPointerException here, unlike createPerson, which skips such
			// a person.
			people.put(person.getLoginId(), person);
		}
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#setPerson(com.velromex.luminis.person.entity.Person)
	 */
	public void setPerson(Person person) {
		
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#createPerson(com.velromex.luminis.person.entity.Person)
	 */
	@Override
	public void createPerson(Person person) throws PersonException {
		// A person with no login id is dropped without error; a later person with the same login
		// id replaces the earlier one.
		if (null != person.getLoginId()) {
			people.put(person.getLoginId(), person);			
		}
	}

	public String createPortalUser(Person person) throws PersonException {
		// No portal user is recorded, and the returned id is always an empty string.
		return "";
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#createRole(com.velromex.luminis.person.entity.Role)
	 */
	public void createRole(Role role) throws RoleException {
		// Unlike createPerson, a duplicate is ignored: the first role stored under a description
		// stays, and later ones with the same description are discarded. A null description makes
		// Hashtable.get throw NullPointerException.
		Role already = this.roles.get(role.getRoleDesc());
		if (null == already) {
			this.roles.put(role.getRoleDesc(), role);
		}
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#deleteAllPersonRole(java.util.List)
	 */
	public void deleteAllPersonRole(List<PersonRole> personRoles)
			throws PersonException {
		
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#deletePerson(com.velromex.luminis.person.entity.Person)
	 */
	public void deletePerson(Person person) throws PersonException {
		
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#deletePersonRole(com.velromex.luminis.person.entity.PersonRole)
	 */
	public void deletePersonRole(PersonRole personRole) throws PersonException {
		
	}

	public void deletePortalUser(Person person) throws PersonException {
		
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#deleteRole(com.velromex.luminis.person.entity.Role)
	 */
	public void deleteRole(Role role) throws RoleException {
		
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#fetchAllRoles()
	 */
	public List<Role> fetchAllRoles() throws RoleException {
		// Copies the values into a new list, so callers can change it without touching the table.
		// The order follows Hashtable enumeration, not insertion order, and an empty table gives
		// an empty list rather than null.
		List<Role> theRoles = new ArrayList<Role>();
		Enumeration<Role> en = roles.elements();
		while (en.hasMoreElements()) {
			theRoles.add(en.nextElement());
		}
		return theRoles;
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#fetchPersons(com.velromex.luminis.person.entity.Person)
	 */
	public List<Person> fetchPersons(Person person) throws PersonException {
		// Always null, not an empty list.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#findPersonById(java.lang.String)
	 */
	@Override
	public Person findPersonById(String personId) throws PersonException {
		// Person ids and login ids share one key here, so a person is found by id only under its
		// login id.
		return this.findPersonByLoginId(personId);
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#findPersonByLoginId(java.lang.String)
	 */
	@Override
	public Person findPersonByLoginId(String loginId) throws PersonException {
		// Null for an unknown login id; a null login id makes Hashtable.get throw
		// NullPointerException.
		return this.people.get(loginId);
	}

	/**
	 * Not implemented yet.
	 * 
	 * @param Person person
	 * @throws PersonException
	 */
	public boolean checkCurrentPassword(Person person) throws PersonException {
		// Every password check fails.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#findPortalUserByUserId(java.lang.String)
	 */
	@Override
	public Person findPortalUserByUserId(String screenName) throws PersonException {
		// Always null, so no user is ever found by screen name.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#findRoleByDescription(java.lang.String)
	 */
	public Role findRoleByDescription(String roleDesc) throws RoleException {
		// Uses the same key as createRole; null for an unknown description.
		return roles.get(roleDesc);
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#findRoleByRoleCode(java.lang.String)
	 */
	public Role findRoleByRoleCode(String roleCode) throws RoleException {
		// Roles are indexed only by description, so lookups by code or id always return null.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#findRoleById(int)
	 */
	public Role findRoleById(int mrolid) throws RoleException {
		return null;
	}


	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#updatePerson(com.velromex.luminis.person.entity.Person)
	 */
	public Person updatePerson(Person sghePerson) throws PersonException {
		// Nothing is changed; the stored person stays as first created, and callers get null back.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.velromex.luminis.person.services.PersonService#updateRole(com.velromex.luminis.person.entity.Role)
	 */
	public Role updateRole(Role role) throws RoleException {
		// Nothing is changed; the stored role stays as first created, and null is returned.
		return null;
	}
	
	/**
	 * Not implemented yet.
	 * 
	 * @param ExtSystemId extSystemId
	 * @throws PersonException
	 */
	public void addExtSystemId(ExtSystemId extSystemId)
			throws PersonException {
    }

	/**
	 * Not implemented yet.
	 * 
	 * @param ExtSystemId extSystemId
	 * @throws PersonException
	 */
	public void deleteExtSystemId(ExtSystemId extSystemId)
			throws PersonException {
		
	}

	/**
	 * Not implemented yet.
	 * 
	 * @param ExtSystemId extSystemId
	 * @return List<ExtSystemId>
	 * @throws PersonException
	 */
	public List<ExtSystemId> getExtSystemIds(ExtSystemId extSystemId)
			throws PersonException {
		// External system ids are never stored, so this is always null rather than an empty list.
		return null;
	}

	/**
	 * Not implemented yet.
	 * 
	 * @param ExtSystemIdReplaceValueObject esir
	 * @return ExtSystemId
	 * @throws PersonException
	 */
	public ExtSystemId replaceExtSystemId(
			ExtSystemIdReplaceValueObject esir) throws PersonException {
		return null;
	}

	/**
	 * Role membership and person searches are not tracked. From here to the majors group, each
	 * method returns null or does nothing.
	 */
	public String[] findRolePersonIds(int roleid) throws RoleException {
		return null;
	}

	public List<Person> findPersonsByRoleDescription(
			String description) throws PersonException {
		return null;
	}

	public Person buildValidPerson() throws PersonException {
		return null;
	}

	public void updateLastLoginDate(Person person)
			throws PersonException {
		
	}

	public void updatePortalUser(Person person) throws PersonException {
		
	}

	public void savePortalUser(Person person) throws PersonException {
	
	}

	public void deleteAllPersonRole(Person person)
			throws PersonException {
	
	}

	public Person findByimsSrcIdAndextPersonId(String imsSrcId,
			String personId) throws PersonException {
		return null;
	}

	public PersonPagedResult fetchPagedPersons(String firstName, String lastName, int pageSize, String pageStartReference)
	throws PersonException {
return null;
}

	public List<Person> fetchPersons(Map<String, String> parameters, Locale locale)
			throws PersonException {
		return null;
	}

	public List<Person> fetchPersonsByLoginFirstAndLastName(String loginId,
			String firstName, String lastName) throws PersonException {
		return null;
	}

	public PersonDB fetchPersonDbByPersonId(String personId)
			throws PersonException {
		return null;
	}

	/**
	 * Majors are not stored. Every majors operation below does nothing or returns null, never an
	 * empty list.
	 */
	public void createMajors(Majors majors) throws MajorsException {
		
	}

	public void deleteAllPersonMajors(List<PersonMajors> personMajorss)
			throws PersonException {
		
	}

	public void deleteAllPersonMajors(Person person) throws PersonException {
		
	}

	public void deleteMajors(Majors majors) throws MajorsException {
		
	}

	public void deletePersonMajors(PersonMajors personMajors)
			throws PersonException {
		
	}

	public List<Majors> fetchAllMajors() throws MajorsException {
		return null;
	}

	public String[] findMajorsPersonIds(int majorsId) throws MajorsException {
		return null;
	}

	public List<Person> findPersonsByMajorsDescription(String description)
			throws PersonException {
		return null;
	}

	public Majors updateMajors(Majors majors) throws MajorsException {
		return null;
	}

	public Majors findMajorsByDescription(String majorDesc)
			throws MajorsException {
		return null;
	}

	public Majors findMajorsById(int majorid) throws MajorsException {
		return null;
	}

}
