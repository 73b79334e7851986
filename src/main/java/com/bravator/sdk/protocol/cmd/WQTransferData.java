package com.bravator.sdk.protocol.cmd;

import com.bravator.sdk.protocol.WQHandler;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CMD_CODE;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CODE;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * One packet, all numbers big-endian: version (1 byte), command code (1), conversation number (4),
 * session id (16, ASCII, zero-padded), the content's byte (1), text length N (2), text (N, UTF-8).
 */
public class WQTransferData {
	public static final byte VERSION = 1;
	private static final int HEADER_LENGTH = 25;
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final Charset ASCII = Charset.forName("US-ASCII");

	/** WQHandler waits on this array, so its bytes are changed and the array never replaced. */
	public byte[] m_SessionID = new byte[16];
	private volatile int conversation;
	private byte cmdCode = WQ_NET_CMD_CODE.enum_UNKNOW.getValue();
	private WQCmdContentBase cmdContent;

	public WQTransferData() {
	}

	/** Reads a received buffer; an all-zero one reads as enum_UNKNOW. */
	public WQTransferData(byte[] data) {
		ByteBuffer buf = ByteBuffer.wrap(data);
		buf.get();
		cmdCode = buf.get();
		conversation = buf.getInt();
		buf.get(m_SessionID);
		byte param = buf.get();
		int length = buf.getShort() & 0xFFFF;
		String text = new String(data, HEADER_LENGTH, length, UTF8);
		if (cmdCode == WQ_NET_CMD_CODE.enum_HELLO.getValue()) {
			cmdContent = new WQHelloContent(text);
		} else if (cmdCode == WQ_NET_CMD_CODE.enum_CMD.getValue()) {
			cmdContent = new WQCommandContent(WQ_NET_CMD_CMD_CODE.valueOf(param), text);
		} else if (cmdCode == WQ_NET_CMD_CODE.enum_ERROR.getValue()) {
			cmdContent = new WQErrorContent(param & 0xFF, text);
		} else {
			cmdContent = new WQCmdContentBase(text) {
				@Override
				public WQCmdContentBase doAction(WQHandler handler) {
					return null;
				}

				@Override
				byte getCode() {
					return WQ_NET_CMD_CODE.enum_UNKNOW.getValue();
				}
			};
		}
	}

	/** Takes the conversation and the session of another packet. */
	public void copyInfo(WQTransferData other) {
		conversation = other.conversation;
		System.arraycopy(other.m_SessionID, 0, m_SessionID, 0, m_SessionID.length);
	}

	public void importCMDContent(WQCmdContentBase content) {
		cmdContent = content;
		cmdCode = content.getCode();
	}

	/** The bytes to send. */
	public byte[] getCmd() {
		byte[] text = cmdContent.getText().getBytes(UTF8);
		ByteBuffer buf = ByteBuffer.allocate(HEADER_LENGTH + text.length);
		buf.put(VERSION).put(cmdCode).putInt(conversation).put(m_SessionID).put(cmdContent.getParam());
		buf.putShort((short) text.length).put(text);
		return buf.array();
	}

	/** The session id, or "" when there is none. */
	public String getSessionID() {
		int length = 0;
		while (length < m_SessionID.length && m_SessionID[length] != 0) {
			length++;
		}
		return new String(m_SessionID, 0, length, ASCII);
	}

	public void setSessionID(String sessionID) {
		WQGlobal.setBytesZero(m_SessionID);
		byte[] id = sessionID.getBytes(ASCII);
		System.arraycopy(id, 0, m_SessionID, 0, Math.min(id.length, m_SessionID.length));
	}

	public boolean isSameConversation(WQTransferData other) {
		return conversation == other.conversation;
	}

	public byte getCMDCode() {
		return cmdCode;
	}

	public WQCmdContentBase getCmdContent() {
		return cmdContent;
	}

	public void moveToNextConversation() {
		conversation++;
	}
}
