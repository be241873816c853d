/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.person.exception;

public class PersonException extends Exception {

	private static final long serialVersionUID = 1L;
}
