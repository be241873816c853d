package com.velromex.luminis.session.dao;

import com.velromex.luminis.core.dao.hibernate.impl.BaseHibernateDAO;
import com.velromex.luminis.session.entity.SessionCount;

import java.util.List;

public class SessionCountDaoImpl<T> extends BaseHibernateDAO<T>  implements SessionCountDao {
	
	/**
	 * Create a Session Count for a given server node Id.
	 * 
	 * @param sessionCount The session count entry to save.
	 */
	public void createSessionCount(SessionCount sessionCount) {
		
		// save always inserts a new row; use createOrUpdateSessionCount when the node may already
		// have an entry.
		getHibernateTemplate().save(sessionCount);
	}
	
	/**
	 * Create or update a Session Count for a given server node Id.
	 * 
	 * @param sessionCount The session count entry to save or update.
	 */
	public void createOrUpdateSessionCount(SessionCount sessionCount) {
		
		// Inserts when no entry with this node id exists, otherwise updates it.
		getHibernateTemplate().saveOrUpdate(sessionCount);
	}
	
	/**
	 * Returns a SessionCount entry for a given server node Id.
	 * 
	 * @param nodeId A string representing the server on which the module was started.
	 */
	
	public SessionCount getCountByNodeId(String nodeId) {
		
		// get returns null rather than throwing when no row has this node id, so callers must
		// check for null.
		return (SessionCount) getHibernateTemplate().get(
				SessionCount.class, nodeId);
	}
	
	/**
	 * Fetch all session count entries from the database.
	 * 
	 * @return A List of SessionCount objects.
	 */
	
	public List<SessionCount> getAllCounts() {
		
		// Returns an empty list, not null, when no entries are stored.
		return getHibernateTemplate().loadAll(SessionCount.class);
	}
}
