package com.bravator.sdk.protocol.cmd;

import com.bravator.sdk.protocol.WQHandler;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CODE;

/**
 * ERROR: the server refused a command, with a status code and a text.
 */
public class WQErrorContent extends WQCmdContentBase {
	/** The server does not know the session; WQHandler.RP_CMD has already cleared it. */
	public static final int SESSION_UNKNOWN = 33;
	private int statusCode;

	public WQErrorContent(int statusCode, String text) {
		super(text);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public WQCmdContentBase doAction(WQHandler handler) {
		handler.doFail();
		if (statusCode == SESSION_UNKNOWN) {
			handler.reSayHello();
		}
		return null;
	}

	@Override
	byte getCode() {
		return WQ_NET_CMD_CODE.enum_ERROR.getValue();
	}

	@Override
	byte getParam() {
		return (byte) statusCode;
	}
}
