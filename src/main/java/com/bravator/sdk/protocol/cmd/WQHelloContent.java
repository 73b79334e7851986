package com.bravator.sdk.protocol.cmd;

import com.bravator.sdk.protocol.WQHandler;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CODE;

/**
 * HELLO: going out its text is the hello parameter, coming back the new session id.
 */
public class WQHelloContent extends WQCmdContentBase {

	public WQHelloContent(String text) {
		super(text);
	}

	@Override
	public WQCmdContentBase doAction(WQHandler handler) {
		if (getText().length() > 0) {
			// Taken before the caller wakes, as in WQCommandContent.
			handler.receiveReply();
			synchronized (handler.mTransferData.m_SessionID) {
				handler.mTransferData.setSessionID(getText());
				handler.mTransferData.m_SessionID.notifyAll();
			}
		}
		return null;
	}

	@Override
	byte getCode() {
		return WQ_NET_CMD_CODE.enum_HELLO.getValue();
	}
}
