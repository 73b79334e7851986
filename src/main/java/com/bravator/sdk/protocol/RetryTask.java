/*
 * Runs 3000 ms after a send that expects a reply. If none came, it resends the last message, at
 * most twice per transport. It then switches to TCP and resets the count. If TCP also fails, it
 * reopens UDP, marks the network invalid and reports failure.
 */
package com.bravator.sdk.protocol;

import android.os.Message;

import com.bravator.sdk.protocol.socket.WQSocketFactory;

import java.net.InetAddress;
import java.util.TimerTask;

final class RetryTask extends TimerTask {
	private WQSDKEngineThread engine;

	RetryTask(WQSDKEngineThread e) {
		engine = e;
	}

	@Override
	public final void run() {
		try {
			if (!engine.wqHandler.isReceiveReply()) {
				if (!engine.tcpConnected && engine.wqHandler.iTryTimes == 2) {
					try {
						engine.socket = WQSocketFactory.getSocket("tcp", InetAddress.getByName("sdk-server.example"), 62539);
					} catch (Exception tcpException) {
						engine.socket = null;
					}
					engine.tcpConnected = true;
					// Falls through to the check below, so the first TCP resend goes out at once
					// with the count becoming 1.
					engine.wqHandler.iTryTimes = 0;
				} else if (engine.tcpConnected && engine.wqHandler.iTryTimes == 2 && !engine.wqHandler.mNetworkInvalid) {
					try {
						engine.openSocket();
					} catch (Exception e2) {
						engine.socket = null;
					}
					engine.wqHandler.mNetworkInvalid = true;
					engine.tcpConnected = false;
					engine.wqHandler.doFail();
					return;
				}
				if (engine.wqHandler.iTryTimes < 2) {
					Message msg = engine.sendHandler.obtainMessage();
					msg.copyFrom(engine.lastMessage);
					engine.sendHandler.sendMessage(msg);
					engine.wqHandler.iTryTimes++;
				}
			} else {
				engine.initialState();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
