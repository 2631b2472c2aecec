/*
 * Runnable that sets its BusyGuard's busy flag back to false when run.
 */
package com.lanrora.dota.util;

class ResetTask implements Runnable {
	final BusyGuard owner;
	
	ResetTask(BusyGuard guard){
		this.owner = guard;
	}

	@Override
	public void run() {
		owner.busy = false;
	}

}
