/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.person.entity;

public class PersonDB {
}
