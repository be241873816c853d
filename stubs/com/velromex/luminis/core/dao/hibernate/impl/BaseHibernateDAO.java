/* Stand-in for the portal's class of this name, which hosts this module; see README. */
package com.velromex.luminis.core.dao.hibernate.impl;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class BaseHibernateDAO<T> extends HibernateDaoSupport {
}
