/*
 * Serializable holder for one active-user count, exposed through a plain getter and setter.
 */
package game;

import java.io.Serializable;

public class ActiveUserStats implements Serializable {

	private int activeUsers;

	public int getActiveUsers() {
		return activeUsers;
	}

	public void setActiveUsers(int activeUsers) {
		this.activeUsers = activeUsers;
	}    
    
}
