package com.bravator.sdk.protocol.cmd;

import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CMD_CODE;

/**
 * Makes the contents of the packets that the client sends.
 */
public class WQCMDGenerator {

	public static WQHelloContent GenHello(String param) {
		return new WQHelloContent(param);
	}

	public static WQCommandContent GenCMD(WQ_NET_CMD_CMD_CODE cmdCode, String text) {
		return new WQCommandContent(cmdCode, text);
	}
}
