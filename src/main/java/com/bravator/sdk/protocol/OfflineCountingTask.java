package com.bravator.sdk.protocol;

import java.util.TimerTask;

/**
 * Sends an offline ad count again, for WQHandler.sendOfflineADCounting while the handler was busy.
 */
public class OfflineCountingTask extends TimerTask {
	private WQHandler wqHandler;
	private String data;

	public OfflineCountingTask(WQHandler wqHandler, String data) {
		this.wqHandler = wqHandler;
		this.data = data;
	}

	@Override
	public void run() {
		wqHandler.sendOfflineADCounting(data);
	}
}
