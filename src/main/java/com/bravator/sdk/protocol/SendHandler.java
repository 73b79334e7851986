package com.bravator.sdk.protocol;

import android.os.Handler;
import android.os.Message;

import com.bravator.sdk.protocol.cmd.WQGlobal;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_COMM_TYPE;

import java.io.IOException;
import java.util.Timer;

/**
 * Runs on the engine thread; sends the payload, then arms a 3000 ms retry timer and asks the
 * receive thread to read.
 */
final class SendHandler extends Handler {
	private WQSDKEngineThread engine;

	SendHandler(WQSDKEngineThread engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
			byte[] data = (byte[]) msg.obj;
			// 保存上次发送的信息
			engine.lastMessage = new Message();
			engine.lastMessage.copyFrom(msg);
			if (engine.socket != null) {
				try {
					engine.socket.send(data);
				} catch (IOException ex) {
					// Not sent is as good as lost: the retry timer below still resends it, goes over
					// to TCP and at last reports the failure.
					ex.printStackTrace();
				}
			}
			if (msg.what == WQ_NET_COMM_TYPE.enum_SEND_NO_RECV.getValue()) {
				return;
			}
			// 异步通信 Async
			 else if (msg.what == WQ_NET_COMM_TYPE.enum_SEND_ASYNC.getValue()) {
				if (engine.recvHandler != null) {
					// Retry Monitor
					if (engine.wqHandler.m_RetryTimer != null)
						engine.wqHandler.m_RetryTimer.cancel();
					engine.wqHandler.m_RetryTimer = new Timer();
					engine.retryTask = new RetryTask(engine);
					// Any earlier timer is cancelled first, so only one retry is pending per send.
					engine.wqHandler.m_RetryTimer.schedule(engine.retryTask, 3000);
					// Send Message to Receive Handler
					Message recvMsg = engine.recvHandler.obtainMessage();
					recvMsg.what = msg.what;
					engine.recvHandler.sendMessage(recvMsg);
				}
			} 
			// 同步通信 Sync
			else if (msg.what == WQ_NET_COMM_TYPE.enum_SEND_SYNC.getValue()) {
				if (engine.recvHandler != null) {
					// Retry Monitor
					if (engine.wqHandler.m_RetryTimer != null)
						engine.wqHandler.m_RetryTimer.cancel();
					engine.wqHandler.m_RetryTimer = new Timer();
					engine.retryTask = new RetryTask(engine);
					engine.wqHandler.m_RetryTimer.schedule(engine.retryTask, 3000);
					// Lock to wait Receive Message
					synchronized (WQHandler.lock) {
						synchronized (engine.syncLock) {
							try {
								// Send Message to Receive Handler
								Message recvMsg = engine.recvHandler.obtainMessage();
								recvMsg.what = msg.what;
								engine.recvHandler.sendMessage(recvMsg);
								// 2900 ms is below the 3000 ms retry delay, so the wait ends
								// before RetryTask fires even if no reply arrives.
								engine.syncLock.wait(2900);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						// Call back Caller function
						if (!WQGlobal.isZeroByte(engine.recvBuf)) {
							engine.wqHandler.setRecvBuf(engine.recvBuf.clone());
							WQHandler.lock.notify();
						}
					}
				}
			}
	}
}
