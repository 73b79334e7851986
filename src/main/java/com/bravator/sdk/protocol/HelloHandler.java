package com.bravator.sdk.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the hello thread of WQHandler.reSayHello: says hello again with the last parameters and,
 * when a session comes back, refreshes the app settings so that ads can flow again.
 */
public class HelloHandler extends Handler {
	private WQHandler wqHandler;

	public HelloHandler(WQHandler wqHandler, Looper looper) {
		super(looper);
		this.wqHandler = wqHandler;
	}

	@Override
	public void handleMessage(Message msg) {
		wqHandler.mHandlerStatus = WQHandler.HANDLER_STATUS.START;
		if (wqHandler.SAY_HELLO()) {
			wqHandler.refreshAppSetting();
		}
	}
}
