package com.velromex.luminis.session.entity;

import java.util.Date;

/**
 * Responsible for maintaining the current number of session counts for a 
 * particular cluster of application servers.  The maximum count is maintained
 * for quick reference.  The timestamp helps us track the most ecent update 
 * from the cluster.
 * 
 */

public class SessionCount {
	
	/**
	 * Identifier of the entry: the DAO looks entries up by node id.
	 */
	private String nodeId;
	private int currentCount;
	private int maxCount;
	/**
	 * Stored and returned by reference, so changing the Date outside also changes this entry.
	 */
	private Date timestamp;
	
	public SessionCount (){
		
	}
	
	/**
	 * Argument order is node id, current count, maximum count, timestamp.
	 */
	public SessionCount (String NodeId, int count, int maxcount, Date timestamp){
		
		this.nodeId = NodeId;
		this.currentCount = count;
		this.maxCount = maxcount;
		this.timestamp = timestamp;
		
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public int getCurrentCount() {
		return currentCount;
	}

	public void setCurrentCount(int currentCount) {
		this.currentCount = currentCount;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
	

}
