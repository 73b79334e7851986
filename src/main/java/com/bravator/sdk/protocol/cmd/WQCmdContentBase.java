package com.bravator.sdk.protocol.cmd;

import com.bravator.sdk.protocol.WQHandler;

/**
 * The content of one packet: its command, the byte that goes with it and its text.
 */
public abstract class WQCmdContentBase {
	private String text;

	protected WQCmdContentBase(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/**
	 * What to do when this content arrives from the server.
	 * @return the reply to send, or null
	 */
	public abstract WQCmdContentBase doAction(WQHandler handler);

	/** The command code, byte 1 of the packet. */
	abstract byte getCode();

	/** Byte 22 of the packet. */
	byte getParam() {
		return 0;
	}
}
