package com.bravator.sdk.protocol.cmd;

/**
 * Codes of the packet and helpers for the all-zero buffers that mean "nothing".
 */
public class WQGlobal {

	public static void setBytesZero(byte[] data) {
		java.util.Arrays.fill(data, (byte) 0);
	}

	public static boolean isZeroByte(byte[] data) {
		for (byte b : data) {
			if (b != 0) {
				return false;
			}
		}
		return true;
	}

	/** Byte 1 of a packet. */
	public enum WQ_NET_CMD_CODE {
		enum_UNKNOW(0), enum_HELLO(1), enum_CMD(2), enum_ERROR(3);

		private final byte value;

		WQ_NET_CMD_CODE(int value) {
			this.value = (byte) value;
		}

		public byte getValue() {
			return value;
		}
	}

	/** How a packet is sent; it travels as Message.what. */
	public enum WQ_NET_COMM_TYPE {
		enum_SEND_ASYNC(1), enum_SEND_SYNC(2), enum_SEND_NO_RECV(3);

		private final int value;

		WQ_NET_COMM_TYPE(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/** Byte 22 of a CMD packet. */
	public enum WQ_NET_CMD_CMD_CODE {
		enum_CMD_GET_AD(1), enum_CMD_GET_NEXT_AD(2), enum_CMD_GET_OFFLINE_AD(3), enum_CMD_USER_ACTION(4),
		enum_CMD_CLIENT_APP_SETTING(5), enum_CMD_OFFLINE_AD_COUNT(6);

		private final byte value;

		WQ_NET_CMD_CMD_CODE(int value) {
			this.value = (byte) value;
		}

		public byte getValue() {
			return value;
		}

		/** The code of this value, or null for a value that no code has. */
		public static WQ_NET_CMD_CMD_CODE valueOf(byte value) {
			for (WQ_NET_CMD_CMD_CODE code : values()) {
				if (code.value == value) {
					return code;
				}
			}
			return null;
		}
	}
}
