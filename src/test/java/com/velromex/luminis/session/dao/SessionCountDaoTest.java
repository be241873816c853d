/*
 * Checks the session-count DAO bean taken from the module's Spring context. A count is created and
 * read back by node id, then overwritten and added through createOrUpdateSessionCount, and an
 * unknown node id gives null. getAllCounts is expected to hold the latest max for each node.
 */
package com.velromex.luminis.session.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velromex.luminis.session.entity.SessionCount;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SessionCountDaoTest {

	@Test
	public void countsAreStoredUpdatedFoundAndListed() {
		SessionCountDao dao = (SessionCountDao) new ClassPathXmlApplicationContext(
				"luminis-session-context.xml").getBean("sessionCountDao");

		dao.createSessionCount(new SessionCount("dao-node1", 3, 5, new Date()));
		SessionCount found = dao.getCountByNodeId("dao-node1");
		assertEquals(3, found.getCurrentCount());
		assertEquals(5, found.getMaxCount());

		// Same node id as the row created above; the read that follows expects the new current
		// count of 7, so the call updates the existing node.
		dao.createOrUpdateSessionCount(new SessionCount("dao-node1", 7, 9, new Date()));
		dao.createOrUpdateSessionCount(new SessionCount("dao-node2", 1, 1, new Date()));
		assertEquals(7, dao.getCountByNodeId("dao-node1").getCurrentCount());
		assertNull(dao.getCountByNodeId("dao-unknown"));

		// Keyed by node id, so the check ignores list order and any other rows already in the
		// store.
		Map<String, Integer> maxByNode = new HashMap<String, Integer>();
		for (SessionCount count : dao.getAllCounts()) {
			maxByNode.put(count.getNodeId(), count.getMaxCount());
		}
		assertEquals(Integer.valueOf(9), maxByNode.get("dao-node1"));
		assertEquals(Integer.valueOf(1), maxByNode.get("dao-node2"));
	}
}
