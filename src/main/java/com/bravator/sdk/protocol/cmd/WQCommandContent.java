package com.bravator.sdk.protocol.cmd;

import com.bravator.sdk.protocol.WQHandler;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CMD_CODE;
import com.bravator.sdk.protocol.cmd.WQGlobal.WQ_NET_CMD_CODE;
import com.bravator.sdk.protocol.entity.WQAdEntity;

/**
 * CMD: a command of WQ_NET_CMD_CMD_CODE and its text.
 */
public class WQCommandContent extends WQCmdContentBase {
	private WQ_NET_CMD_CMD_CODE cmdCode;

	public WQCommandContent(WQ_NET_CMD_CMD_CODE cmdCode, String text) {
		super(text);
		this.cmdCode = cmdCode;
	}

	public WQ_NET_CMD_CMD_CODE getCmdCode() {
		return cmdCode;
	}

	@Override
	public WQCmdContentBase doAction(WQHandler handler) {
		switch (cmdCode) {
		case enum_CMD_CLIENT_APP_SETTING:
			handler.mSrvAppSetting = getText();
			// Taken before the caller wakes, so that it cannot mark the caller's next command
			// answered and cancel that command's retry timer.
			handler.receiveReply();
			synchronized (handler.mAppSettingLock) {
				handler.mAppSettingLock.notifyAll();
			}
			break;
		case enum_CMD_GET_AD:
		case enum_CMD_GET_NEXT_AD:
		case enum_CMD_GET_OFFLINE_AD:
			// WQHandler.getAd waits on this entity and hands it on once it holds an ad.
			WQAdEntity ad = handler.mCurrAdEntity;
			synchronized (ad) {
				ad.setText(getText());
				ad.notifyAll();
			}
			break;
		case enum_CMD_OFFLINE_AD_COUNT:
			handler.receiveReply();
			handler.mHandlerStatus = WQHandler.HANDLER_STATUS.IDLE;
			break;
		default:
			break;
		}
		return null;
	}

	@Override
	byte getCode() {
		return WQ_NET_CMD_CODE.enum_CMD.getValue();
	}

	@Override
	byte getParam() {
		return cmdCode.getValue();
	}
}
