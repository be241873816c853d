/*
 * Declares storage operations for per-node session counts: create, create-or-update, look up by
 * node id, and fetch all.
 */
package com.velromex.luminis.session.dao;

import com.velromex.luminis.session.entity.SessionCount;

import java.util.List;

public interface SessionCountDao {

	void createSessionCount(SessionCount sessionCount);

	SessionCount getCountByNodeId(String sessionNodeId);

	List<SessionCount> getAllCounts();

	void createOrUpdateSessionCount(SessionCount sessionCount);

}
