/*
 * Runs each receive request on the receive thread's looper. It clears the engine's shared receive
 * buffer and reads the socket into it. For an async send, it parses the reply and posts the result
 * back to the send handler. For a sync send, it wakes the send thread waiting on syncLock.
 */
package com.bravator.sdk.protocol;

import android.os.Handler;
import android.os.Message;

import com.bravator.sdk.protocol.cmd.WQGlobal;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CODE;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_COMM_TYPE;

final class RecvHandler extends Handler {
	private WQSDKEngineThread.WQRecvThread recvThread;

	RecvHandler(WQSDKEngineThread.WQRecvThread recvThread) {
		this.recvThread = recvThread;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			// Zeroing first lets the send thread's zero-byte check tell a real sync reply from
			// none.
			WQGlobal.setBytesZero(recvThread.engine.recvBuf);
			if (recvThread.engine.socket != null) {
				recvThread.engine.socket.recv(recvThread.engine.recvBuf);
			}
			// 异步接收 Async
			if (msg.what == WQ_NET_COMM_TYPE.enum_SEND_ASYNC.getValue()) {
				byte[] data = recvThread.engine.wqHandler.RP_CMD(recvThread.engine.recvBuf);
				if (data != null && data[1] != WQ_NET_CMD_CODE.enum_UNKNOW.getValue()) {
					Message sendMsg = recvThread.engine.sendHandler.obtainMessage();
					sendMsg.obj = data;
					sendMsg.what = msg.what;
					recvThread.engine.sendHandler.sendMessage(sendMsg);
				}
			} else if (msg.what == WQ_NET_COMM_TYPE.enum_SEND_SYNC.getValue()) { // 同步通信
				// wake the sending thread waiting on syncLock
				synchronized (recvThread.engine.syncLock) {
					recvThread.engine.syncLock.notify();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
